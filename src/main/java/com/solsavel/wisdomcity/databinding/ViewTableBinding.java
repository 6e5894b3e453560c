/*
 * Binds the view_table layout to typed fields. bind looks up six child views by ID under a
 * ConstraintLayout root and stores them. Both inflate overloads create the layout and pass its
 * root to bind. Callers then reach the chart, tab row, barrier, inner layout and the two texts
 * through the public final fields, and getRoot returns the root given to bind.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

public final class ViewTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TableChartView chartSitePollutantTrend;

  @NonNull
  public final ConstraintLayout clAirQualityMain;

  @NonNull
  public final TabLayout tabLayoutSitePollutantTrend;

  @NonNull
  public final TextView tvPollutantUnit;

  @NonNull
  public final TextView tvSitePollutantTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ViewTableBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TableChartView chartSitePollutantTrend,
      @NonNull ConstraintLayout clAirQualityMain, @NonNull TabLayout tabLayoutSitePollutantTrend,
      @NonNull TextView tvPollutantUnit, @NonNull TextView tvSitePollutantTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chartSitePollutantTrend = chartSitePollutantTrend;
    this.clAirQualityMain = clAirQualityMain;
    this.tabLayoutSitePollutantTrend = tabLayoutSitePollutantTrend;
    this.tvPollutantUnit = tvPollutantUnit;
    this.tvSitePollutantTitle = tvSitePollutantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; parent still
    // supplies layout params when given. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up. Each break leaves the labeled block
    // with that name set, so the exception after the block names the first absent view. For
    // example, a layout lacking tv_pollutant_unit fails with "Missing required view with ID:
    // tvPollutantUnit".
    String missingId;
    missingId: {
      missingId = "barrier";
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "chartSitePollutantTrend";
      TableChartView chartSitePollutantTrend = rootView.findViewById(R.id.chart_site_pollutant_trend);
      if (chartSitePollutantTrend == null) {
        break missingId;
      }

      missingId = "clAirQualityMain";
      ConstraintLayout clAirQualityMain = rootView.findViewById(R.id.cl_air_quality_main);
      if (clAirQualityMain == null) {
        break missingId;
      }

      missingId = "tabLayoutSitePollutantTrend";
      TabLayout tabLayoutSitePollutantTrend = rootView.findViewById(R.id.tabLayout_site_pollutant_trend);
      if (tabLayoutSitePollutantTrend == null) {
        break missingId;
      }

      missingId = "tvPollutantUnit";
      TextView tvPollutantUnit = rootView.findViewById(R.id.tv_pollutant_unit);
      if (tvPollutantUnit == null) {
        break missingId;
      }

      missingId = "tvSitePollutantTitle";
      TextView tvSitePollutantTitle = rootView.findViewById(R.id.tv_site_pollutant_title);
      if (tvSitePollutantTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewTableBinding((ConstraintLayout) rootView, barrier, chartSitePollutantTrend,
          clAirQualityMain, tabLayoutSitePollutantTrend, tvPollutantUnit, tvSitePollutantTitle);
    }
    // Reached only through a break, since a complete lookup returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
