/*
 * Gives typed, non-null references to the views of the fragment_airq_analysis layout, so callers
 * need no lookups of their own. Both inflate variants build the view tree and hand its root to
 * bind. Bind resolves the eleven child views by ID in a fixed order and stops at the first one it
 * cannot find. Bind is the only caller of the private constructor, so any instance holds every
 * view, and it keeps no other state.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.AreaPollutantView;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CardAirQAnaRealTimeViewCL;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CardAirRealTimeViewCL;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CardCityRankCL;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CardWeatherViewCL;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CityControllCL;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.CityPollutantView;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.SitePollutantView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 空气质量——实况分析
 */
public final class FragmentAirqAnalysisBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the very view it was given, so it is
   * the object passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor; because bind constructs only after
   * every lookup returned non-null, the NonNull markers hold for any instance.
   */
  @NonNull
  public final LinearLayout clAirqCur;

  @NonNull
  public final NestedScrollView nsvAirqCurrent;

  @NonNull
  public final SmartRefreshLayout smartrefreshAirCurent;

  @NonNull
  public final AreaPollutantView viewAirqAreaPollutant;

  @NonNull
  public final CityControllCL viewAirqCityCopontrol;

  @NonNull
  public final CityPollutantView viewAirqCityPollutant;

  @NonNull
  public final CardCityRankCL viewAirqCityRank;

  @NonNull
  public final CardAirRealTimeViewCL viewAirqCurCurrent;

  @NonNull
  public final CardAirQAnaRealTimeViewCL viewAirqCurToday;

  @NonNull
  public final SitePollutantView viewAirqSitePollutant;

  @NonNull
  public final CardWeatherViewCL viewAirqWeather;

  /**
   * Private so that bind is the only route to an instance; it stores its arguments without checks,
   * relying on bind having rejected nulls.
   */
  private FragmentAirqAnalysisBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clAirqCur,
      @NonNull NestedScrollView nsvAirqCurrent, @NonNull SmartRefreshLayout smartrefreshAirCurent,
      @NonNull AreaPollutantView viewAirqAreaPollutant, @NonNull CityControllCL viewAirqCityCopontrol,
      @NonNull CityPollutantView viewAirqCityPollutant, @NonNull CardCityRankCL viewAirqCityRank,
      @NonNull CardAirRealTimeViewCL viewAirqCurCurrent,
      @NonNull CardAirQAnaRealTimeViewCL viewAirqCurToday,
      @NonNull SitePollutantView viewAirqSitePollutant, @NonNull CardWeatherViewCL viewAirqWeather) {
    this.rootView = rootView;
    this.clAirqCur = clAirqCur;
    this.nsvAirqCurrent = nsvAirqCurrent;
    this.smartrefreshAirCurent = smartrefreshAirCurent;
    this.viewAirqAreaPollutant = viewAirqAreaPollutant;
    this.viewAirqCityCopontrol = viewAirqCityCopontrol;
    this.viewAirqCityPollutant = viewAirqCityPollutant;
    this.viewAirqCityRank = viewAirqCityRank;
    this.viewAirqCurCurrent = viewAirqCurCurrent;
    this.viewAirqCurToday = viewAirqCurToday;
    this.viewAirqSitePollutant = viewAirqSitePollutant;
    this.viewAirqWeather = viewAirqWeather;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirqAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the XML root, so its layout_
    // attributes are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirqAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout's own root, which is what bind needs; the parent is still used to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_airq_analysis, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirqAnalysisBinding bind(@NonNull View rootView) {
    // missingId always holds the field name of the lookup in progress, so a break out of the
    // labelled block carries exactly the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "clAirqCur";
      // findViewById searches rootView and all its descendants; a view found under this ID but of
      // another class fails the cast with ClassCastException, not this method's
      // NullPointerException.
      LinearLayout clAirqCur = (LinearLayout) rootView.findViewById(R.id.cl_airq_cur);
      if (clAirqCur == null) {
        break missingId;
      }

      missingId = "nsvAirqCurrent";
      NestedScrollView nsvAirqCurrent = (NestedScrollView) rootView.findViewById(R.id.nsv_airq_current);
      if (nsvAirqCurrent == null) {
        break missingId;
      }

      missingId = "smartrefreshAirCurent";
      SmartRefreshLayout smartrefreshAirCurent = (SmartRefreshLayout) rootView.findViewById(R.id.smartrefresh_air_curent);
      if (smartrefreshAirCurent == null) {
        break missingId;
      }

      missingId = "viewAirqAreaPollutant";
      AreaPollutantView viewAirqAreaPollutant = (AreaPollutantView) rootView.findViewById(R.id.view_airq_area_pollutant);
      if (viewAirqAreaPollutant == null) {
        break missingId;
      }

      missingId = "viewAirqCityCopontrol";
      CityControllCL viewAirqCityCopontrol = (CityControllCL) rootView.findViewById(R.id.view_airq_city_copontrol);
      if (viewAirqCityCopontrol == null) {
        break missingId;
      }

      missingId = "viewAirqCityPollutant";
      CityPollutantView viewAirqCityPollutant = (CityPollutantView) rootView.findViewById(R.id.view_airq_city_pollutant);
      if (viewAirqCityPollutant == null) {
        break missingId;
      }

      missingId = "viewAirqCityRank";
      CardCityRankCL viewAirqCityRank = (CardCityRankCL) rootView.findViewById(R.id.view_airq_city_rank);
      if (viewAirqCityRank == null) {
        break missingId;
      }

      missingId = "viewAirqCurCurrent";
      CardAirRealTimeViewCL viewAirqCurCurrent = (CardAirRealTimeViewCL) rootView.findViewById(R.id.view_airq_cur_current);
      if (viewAirqCurCurrent == null) {
        break missingId;
      }

      missingId = "viewAirqCurToday";
      CardAirQAnaRealTimeViewCL viewAirqCurToday = (CardAirQAnaRealTimeViewCL) rootView.findViewById(R.id.view_airq_cur_today);
      if (viewAirqCurToday == null) {
        break missingId;
      }

      missingId = "viewAirqSitePollutant";
      SitePollutantView viewAirqSitePollutant = (SitePollutantView) rootView.findViewById(R.id.view_airq_site_pollutant);
      if (viewAirqSitePollutant == null) {
        break missingId;
      }

      missingId = "viewAirqWeather";
      CardWeatherViewCL viewAirqWeather = (CardWeatherViewCL) rootView.findViewById(R.id.view_airq_weather);
      if (viewAirqWeather == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentAirqAnalysisBinding((FrameLayout) rootView, clAirqCur, nsvAirqCurrent,
          smartrefreshAirCurent, viewAirqAreaPollutant, viewAirqCityCopontrol,
          viewAirqCityPollutant, viewAirqCityRank, viewAirqCurCurrent, viewAirqCurToday,
          viewAirqSitePollutant, viewAirqWeather);
    }
    // Reached only through a break. For example, if view_airq_city_rank is absent, the first six
    // lookups pass and the message ends in viewAirqCityRank. Later lookups are never tried, so
    // only one name is reported even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
