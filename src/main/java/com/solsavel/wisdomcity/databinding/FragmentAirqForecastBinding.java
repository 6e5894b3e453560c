/*
 * Binds the fragment_airq_forecast layout to typed fields. Inflate builds the view tree and passes
 * its root to bind, which resolves seven child views by ID in a fixed order. Bind either returns a
 * fully filled instance or throws, naming the first view it could not find.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.CardWeekPollutantViewCL;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.ForecastWeekChangeControllCL;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.FutureHourLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAirqForecastBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up separately from the root; if the root itself carries cl_airq_forecast_main,
   * findViewById returns the root, and both fields then refer to one object.
   */
  @NonNull
  public final CoordinatorLayout clAirqForecastMain;

  @NonNull
  public final LinearLayout llAirqfcContent;

  @NonNull
  public final NestedScrollView nsvAirqFor;

  @NonNull
  public final SmartRefreshLayout smartrefreshAirFor;

  @NonNull
  public final FutureHourLineView viewAirqfcFutuer48hour;

  @NonNull
  public final CardWeekPollutantViewCL viewAirqfcWeather;

  @NonNull
  public final ForecastWeekChangeControllCL viewAirqfcWeekChange;

  /**
   * Private, so every instance comes from bind with all seven views already checked non-null.
   */
  private FragmentAirqForecastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clAirqForecastMain, @NonNull LinearLayout llAirqfcContent,
      @NonNull NestedScrollView nsvAirqFor, @NonNull SmartRefreshLayout smartrefreshAirFor,
      @NonNull FutureHourLineView viewAirqfcFutuer48hour,
      @NonNull CardWeekPollutantViewCL viewAirqfcWeather,
      @NonNull ForecastWeekChangeControllCL viewAirqfcWeekChange) {
    this.rootView = rootView;
    this.clAirqForecastMain = clAirqForecastMain;
    this.llAirqfcContent = llAirqfcContent;
    this.nsvAirqFor = nsvAirqFor;
    this.smartrefreshAirFor = smartrefreshAirFor;
    this.viewAirqfcFutuer48hour = viewAirqfcFutuer48hour;
    this.viewAirqfcWeather = viewAirqfcWeather;
    this.viewAirqfcWeekChange = viewAirqfcWeekChange;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirqForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout_ attributes get no LayoutParams to land in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirqForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than the
    // parent; that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_airq_forecast, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirqForecastBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves in it the field name of the view that failed.
    String missingId;
    missingId: {
      missingId = "clAirqForecastMain";
      CoordinatorLayout clAirqForecastMain = (CoordinatorLayout) rootView.findViewById(R.id.cl_airq_forecast_main);
      if (clAirqForecastMain == null) {
        break missingId;
      }

      missingId = "llAirqfcContent";
      LinearLayout llAirqfcContent = (LinearLayout) rootView.findViewById(R.id.ll_airqfc_content);
      if (llAirqfcContent == null) {
        break missingId;
      }

      missingId = "nsvAirqFor";
      NestedScrollView nsvAirqFor = (NestedScrollView) rootView.findViewById(R.id.nsv_airq_for);
      if (nsvAirqFor == null) {
        break missingId;
      }

      missingId = "smartrefreshAirFor";
      SmartRefreshLayout smartrefreshAirFor = (SmartRefreshLayout) rootView.findViewById(R.id.smartrefresh_air_for);
      if (smartrefreshAirFor == null) {
        break missingId;
      }

      missingId = "viewAirqfcFutuer48hour";
      // The ID is looked up under this exact spelling; renaming it in the layout without changing
      // this line makes bind throw with viewAirqfcFutuer48hour.
      FutureHourLineView viewAirqfcFutuer48hour = (FutureHourLineView) rootView.findViewById(R.id.view_airqfc_futuer_48hour);
      if (viewAirqfcFutuer48hour == null) {
        break missingId;
      }

      missingId = "viewAirqfcWeather";
      CardWeekPollutantViewCL viewAirqfcWeather = (CardWeekPollutantViewCL) rootView.findViewById(R.id.view_airqfc_weather);
      if (viewAirqfcWeather == null) {
        break missingId;
      }

      missingId = "viewAirqfcWeekChange";
      ForecastWeekChangeControllCL viewAirqfcWeekChange = (ForecastWeekChangeControllCL) rootView.findViewById(R.id.view_airqfc_week_change);
      if (viewAirqfcWeekChange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentAirqForecastBinding((CoordinatorLayout) rootView, clAirqForecastMain,
          llAirqfcContent, nsvAirqFor, smartrefreshAirFor, viewAirqfcFutuer48hour,
          viewAirqfcWeather, viewAirqfcWeekChange);
    }
    // For example, if view_airqfc_weather is absent, the first five lookups pass and the message
    // ends in viewAirqfcWeather; view_airqfc_week_change is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
