/*
 * Binds the view_bar_city_pollutant layout and gives typed access to ten of its views: a vertical
 * bar chart, a table chart, a tab strip, a radio group with two ShapeRadioButtons, two TextViews,
 * a Barrier and an inner ConstraintLayout. inflate produces the view tree and passes its root to
 * bind. bind resolves each view by ID in field order and builds the binding only after all ten are
 * found. The fields are final and set once, so a binding keeps pointing at the same views;
 * re-inflating means creating a new binding.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.BarVerticalChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

public final class ViewBarCityPollutantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarVerticalChartView barchartCityPollutantTrend;

  /**
   * A ConstraintLayout helper that is still a View, so it is found by findViewById like the others
   * and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clAirQualityMain;

  /**
   * The two ShapeRadioButtons are looked up separately from rgCityPollutant; bind does not check
   * that they sit inside that group.
   */
  @NonNull
  public final ShapeRadioButton rbCityPollutantLeft;

  @NonNull
  public final ShapeRadioButton rbCityPollutantRight;

  @NonNull
  public final RadioGroup rgCityPollutant;

  @NonNull
  public final TabLayout tabLayoutCityPollutantTrend;

  @NonNull
  public final TableChartView tablechartCityPollutant;

  @NonNull
  public final TextView tvCityPollutantTitle;

  @NonNull
  public final TextView tvPollutantUnit;

  /**
   * Private, so bind is the only way to create an instance; it copies the references without
   * checking them.
   */
  private ViewBarCityPollutantBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarVerticalChartView barchartCityPollutantTrend, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clAirQualityMain, @NonNull ShapeRadioButton rbCityPollutantLeft,
      @NonNull ShapeRadioButton rbCityPollutantRight, @NonNull RadioGroup rgCityPollutant,
      @NonNull TabLayout tabLayoutCityPollutantTrend, @NonNull TableChartView tablechartCityPollutant,
      @NonNull TextView tvCityPollutantTitle, @NonNull TextView tvPollutantUnit) {
    this.rootView = rootView;
    this.barchartCityPollutantTrend = barchartCityPollutantTrend;
    this.barrier = barrier;
    this.clAirQualityMain = clAirQualityMain;
    this.rbCityPollutantLeft = rbCityPollutantLeft;
    this.rbCityPollutantRight = rbCityPollutantRight;
    this.rgCityPollutant = rgCityPollutant;
    this.tabLayoutCityPollutantTrend = tabLayoutCityPollutantTrend;
    this.tablechartCityPollutant = tablechartCityPollutant;
    this.tvCityPollutantTitle = tvCityPollutantTitle;
    this.tvPollutantUnit = tvPollutantUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarCityPollutantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarCityPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind needs; the parent, if any,
    // only shapes the root's layout params until addView below.
    View root = inflater.inflate(R.layout.view_bar_city_pollutant, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarCityPollutantBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its field name.
    String missingId;
    // Lookups run in field order, so when several views are absent only the first is named; with
    // both barrier and tv_pollutant_unit missing, the message ends in barrier.
    missingId: {
      missingId = "barchartCityPollutantTrend";
      BarVerticalChartView barchartCityPollutantTrend = rootView.findViewById(R.id.barchart_city_pollutant_trend);
      if (barchartCityPollutantTrend == null) {
        break missingId;
      }

      missingId = "barrier";
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "clAirQualityMain";
      // If the root itself has the id cl_air_quality_main, findViewById returns the root, making
      // clAirQualityMain and rootView the same object.
      ConstraintLayout clAirQualityMain = rootView.findViewById(R.id.cl_air_quality_main);
      if (clAirQualityMain == null) {
        break missingId;
      }

      missingId = "rbCityPollutantLeft";
      ShapeRadioButton rbCityPollutantLeft = rootView.findViewById(R.id.rb_city_pollutant_left);
      if (rbCityPollutantLeft == null) {
        break missingId;
      }

      missingId = "rbCityPollutantRight";
      ShapeRadioButton rbCityPollutantRight = rootView.findViewById(R.id.rb_city_pollutant_right);
      if (rbCityPollutantRight == null) {
        break missingId;
      }

      missingId = "rgCityPollutant";
      RadioGroup rgCityPollutant = rootView.findViewById(R.id.rg_city_pollutant);
      if (rgCityPollutant == null) {
        break missingId;
      }

      missingId = "tabLayoutCityPollutantTrend";
      TabLayout tabLayoutCityPollutantTrend = rootView.findViewById(R.id.tabLayout_city_pollutant_trend);
      if (tabLayoutCityPollutantTrend == null) {
        break missingId;
      }

      missingId = "tablechartCityPollutant";
      TableChartView tablechartCityPollutant = rootView.findViewById(R.id.tablechart_city_pollutant);
      if (tablechartCityPollutant == null) {
        break missingId;
      }

      missingId = "tvCityPollutantTitle";
      TextView tvCityPollutantTitle = rootView.findViewById(R.id.tv_city_pollutant_title);
      if (tvCityPollutantTitle == null) {
        break missingId;
      }

      missingId = "tvPollutantUnit";
      TextView tvPollutantUnit = rootView.findViewById(R.id.tv_pollutant_unit);
      if (tvPollutantUnit == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast throws ClassCastException unless the
      // bound view is a ConstraintLayout.
      return new ViewBarCityPollutantBinding((ConstraintLayout) rootView,
          barchartCityPollutantTrend, barrier, clAirQualityMain, rbCityPollutantLeft,
          rbCityPollutantRight, rgCityPollutant, tabLayoutCityPollutantTrend,
          tablechartCityPollutant, tvCityPollutantTitle, tvPollutantUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
