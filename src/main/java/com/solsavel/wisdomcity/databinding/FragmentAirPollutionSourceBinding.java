/*
 * Collects the six views of the fragment_air_pollution_source layout, a refresh container, five
 * project card views and a title view, into typed final fields under a LinearLayout root. Either
 * inflate overload builds the tree and delegates to bind. bind looks up each child by id in
 * declaration order and constructs the instance only after all six are found. Otherwise it throws
 * NullPointerException with the name of the first field that failed. Callers fill each card
 * through its field and use smartrefreshPollutionSource to handle refresh gestures on the page.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPolSouAreaView;
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPolSouEnterpriseView;
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPolSouIndustryPieChart;
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPolSouSourcePieChart;
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPollutionSourceTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 污染源页面数据绑定
 */
public final class FragmentAirPollutionSourceBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to this type without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshPollutionSource;

  @NonNull
  public final CardPolSouAreaView viewArea;

  @NonNull
  public final CardPolSouEnterpriseView viewEnterprise;

  @NonNull
  public final CardPolSouSourcePieChart viewPieChart;

  @NonNull
  public final CardPolSouIndustryPieChart viewPieChartIndustry;

  @NonNull
  public final CardPollutionSourceTitleView viewTitle;

  /**
   * Private so that instances are made only by bind, after all six lookups have succeeded.
   */
  private FragmentAirPollutionSourceBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshPollutionSource, @NonNull CardPolSouAreaView viewArea,
      @NonNull CardPolSouEnterpriseView viewEnterprise,
      @NonNull CardPolSouSourcePieChart viewPieChart,
      @NonNull CardPolSouIndustryPieChart viewPieChartIndustry,
      @NonNull CardPollutionSourceTitleView viewTitle) {
    this.rootView = rootView;
    this.smartrefreshPollutionSource = smartrefreshPollutionSource;
    this.viewArea = viewArea;
    this.viewEnterprise = viewEnterprise;
    this.viewPieChart = viewPieChart;
    this.viewPieChartIndustry = viewPieChartIndustry;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirPollutionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets the parent provide layout params without attaching; the
   * view is then added explicitly, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentAirPollutionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_pollution_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains all six ids, including one inflated by other code, as long as
   * its root is a LinearLayout.
   */
  @NonNull
  public static FragmentAirPollutionSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // missingId is updated before each lookup so that a break leaves it naming the failed view.
      // The order is fixed, so a tree that lacks both view_pie_chart and view_title reports
      // "Missing required view with ID: viewPieChart" and never reaches the later checks.
      missingId = "smartrefreshPollutionSource";
      SmartRefreshLayout smartrefreshPollutionSource = rootView.findViewById(R.id.smartrefresh_pollution_source);
      if (smartrefreshPollutionSource == null) {
        break missingId;
      }

      missingId = "viewArea";
      CardPolSouAreaView viewArea = rootView.findViewById(R.id.view_area);
      if (viewArea == null) {
        break missingId;
      }

      missingId = "viewEnterprise";
      CardPolSouEnterpriseView viewEnterprise = rootView.findViewById(R.id.view_enterprise);
      if (viewEnterprise == null) {
        break missingId;
      }

      missingId = "viewPieChart";
      CardPolSouSourcePieChart viewPieChart = rootView.findViewById(R.id.view_pie_chart);
      if (viewPieChart == null) {
        break missingId;
      }

      missingId = "viewPieChartIndustry";
      CardPolSouIndustryPieChart viewPieChartIndustry = rootView.findViewById(R.id.view_pie_chart_industry);
      if (viewPieChartIndustry == null) {
        break missingId;
      }

      missingId = "viewTitle";
      CardPollutionSourceTitleView viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six references are non-null; the root cast can still throw
      // ClassCastException.
      return new FragmentAirPollutionSourceBinding((LinearLayout) rootView,
          smartrefreshPollutionSource, viewArea, viewEnterprise, viewPieChart,
          viewPieChartIndustry, viewTitle);
    }
    // Only entered through a break, so the message always names a real field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
