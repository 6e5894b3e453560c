/*
 * Binds the fragment_airq_kpi layout to typed fields. Inflate creates the view tree and passes its
 * root to bind, which finds eight child views by ID in order. Bind returns an instance only when
 * all eight are present, otherwise it throws, naming the first one missing. The first three IDs
 * have the same names as those in the analysis binding, but each bind searches only the root it is
 * given.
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
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.CardAirAutWinPerViewCL;
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.CardAirHeavilyPollutantViewCL;
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.CardAirKPIGoodViewCL;
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.CardAirKPIPM2_5ViewCL;
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.CardAirKPISummerO3ViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 空气质量——指标监控
 */
public final class FragmentAirqKpiBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind sets it by casting its argument.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final and set once; NonNull holds because bind rejects a null lookup before construction.
   */
  @NonNull
  public final LinearLayout clAirqCur;

  @NonNull
  public final NestedScrollView nsvAirqCurrent;

  @NonNull
  public final SmartRefreshLayout smartrefreshAirCurent;

  @NonNull
  public final CardAirAutWinPerViewCL viewAirqAutumnWinterPre;

  @NonNull
  public final CardAirHeavilyPollutantViewCL viewAirqHeavilyPollutant;

  @NonNull
  public final CardAirKPIGoodViewCL viewAirqKpiGood;

  @NonNull
  public final CardAirKPISummerO3ViewCL viewAirqO3;

  @NonNull
  public final CardAirKPIPM2_5ViewCL viewAirqPm25;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentAirqKpiBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clAirqCur,
      @NonNull NestedScrollView nsvAirqCurrent, @NonNull SmartRefreshLayout smartrefreshAirCurent,
      @NonNull CardAirAutWinPerViewCL viewAirqAutumnWinterPre,
      @NonNull CardAirHeavilyPollutantViewCL viewAirqHeavilyPollutant,
      @NonNull CardAirKPIGoodViewCL viewAirqKpiGood,
      @NonNull CardAirKPISummerO3ViewCL viewAirqO3, @NonNull CardAirKPIPM2_5ViewCL viewAirqPm25) {
    this.rootView = rootView;
    this.clAirqCur = clAirqCur;
    this.nsvAirqCurrent = nsvAirqCurrent;
    this.smartrefreshAirCurent = smartrefreshAirCurent;
    this.viewAirqAutumnWinterPre = viewAirqAutumnWinterPre;
    this.viewAirqHeavilyPollutant = viewAirqHeavilyPollutant;
    this.viewAirqKpiGood = viewAirqKpiGood;
    this.viewAirqO3 = viewAirqO3;
    this.viewAirqPm25 = viewAirqPm25;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirqKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirqKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_airq_kpi, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirqKpiBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress, so the exception after a break names the failed
    // view.
    String missingId;
    missingId: {
      missingId = "clAirqCur";
      // cl_airq_cur is also an ID name in the analysis layout; this lookup sees only views under
      // this rootView, so the two layouts are resolved independently.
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

      missingId = "viewAirqAutumnWinterPre";
      CardAirAutWinPerViewCL viewAirqAutumnWinterPre = (CardAirAutWinPerViewCL) rootView.findViewById(R.id.view_airq_autumn_winter_pre);
      if (viewAirqAutumnWinterPre == null) {
        break missingId;
      }

      missingId = "viewAirqHeavilyPollutant";
      CardAirHeavilyPollutantViewCL viewAirqHeavilyPollutant = (CardAirHeavilyPollutantViewCL) rootView.findViewById(R.id.view_airq_heavily_pollutant);
      if (viewAirqHeavilyPollutant == null) {
        break missingId;
      }

      missingId = "viewAirqKpiGood";
      CardAirKPIGoodViewCL viewAirqKpiGood = (CardAirKPIGoodViewCL) rootView.findViewById(R.id.view_airq_kpi_good);
      if (viewAirqKpiGood == null) {
        break missingId;
      }

      missingId = "viewAirqO3";
      CardAirKPISummerO3ViewCL viewAirqO3 = (CardAirKPISummerO3ViewCL) rootView.findViewById(R.id.view_airq_o3);
      if (viewAirqO3 == null) {
        break missingId;
      }

      missingId = "viewAirqPm25";
      // The field name is viewAirqPm25 while the layout ID is pm2_5; when this lookup fails, the
      // reported name and the ID to search for in the layout differ in form.
      CardAirKPIPM2_5ViewCL viewAirqPm25 = (CardAirKPIPM2_5ViewCL) rootView.findViewById(R.id.view_airq_pm2_5);
      if (viewAirqPm25 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; it runs only
      // after all eight lookups pass.
      return new FragmentAirqKpiBinding((FrameLayout) rootView, clAirqCur, nsvAirqCurrent,
          smartrefreshAirCurent, viewAirqAutumnWinterPre, viewAirqHeavilyPollutant, viewAirqKpiGood,
          viewAirqO3, viewAirqPm25);
    }
    // For example, if view_airq_o3 is absent, the first six lookups pass and the message ends in
    // viewAirqO3, and the PM2.5 view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
