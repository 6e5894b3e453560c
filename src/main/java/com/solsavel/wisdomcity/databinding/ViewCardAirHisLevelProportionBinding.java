/*
 * Binds the view_card_air_his_level_proportion layout, whose root is a LinearLayout. It exposes
 * the title text, pie chart, label view, error view, two time-selection views and an inner
 * LinearLayout. Both inflate overloads end in bind, which finds the seven views by ID and only
 * then calls the private constructor, so a returned instance never has a null field. Callers that
 * already hold an inflated tree of this layout can call bind directly.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.history.view.ViewRadioGroupDoubleItem;
import com.solsavel.wisdomcity.fun_air_quality.history.view.ViewTimeSelArrowView;
import com.solsavel.wisdomcity.view.ErrorView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChart;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLableHorView;

public final class ViewCardAirHisLevelProportionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPolSouSourceMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PieChart viewChart;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final PieChartLableHorView viewLabel;

  @NonNull
  public final ViewRadioGroupDoubleItem viewRgSelTime;

  @NonNull
  public final ViewTimeSelArrowView viewSelTime;

  private ViewCardAirHisLevelProportionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPolSouSourceMain, @NonNull TextView tvTitle,
      @NonNull PieChart viewChart, @NonNull ErrorView viewError,
      @NonNull PieChartLableHorView viewLabel, @NonNull ViewRadioGroupDoubleItem viewRgSelTime,
      @NonNull ViewTimeSelArrowView viewSelTime) {
    this.rootView = rootView;
    this.clPolSouSourceMain = clPolSouSourceMain;
    this.tvTitle = tvTitle;
    this.viewChart = viewChart;
    this.viewError = viewError;
    this.viewLabel = viewLabel;
    this.viewRgSelTime = viewRgSelTime;
    this.viewSelTime = viewSelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardAirHisLevelProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardAirHisLevelProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root, not the parent, and is then
    // attached by hand if asked.
    View root = inflater.inflate(R.layout.view_card_air_his_level_proportion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardAirHisLevelProportionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "clPolSouSourceMain";
      // If the root view itself carries cl_pol_sou_source_main, this returns the root, so
      // clPolSouSourceMain and rootView would be the same object.
      LinearLayout clPolSouSourceMain = rootView.findViewById(R.id.cl_pol_sou_source_main);
      if (clPolSouSourceMain == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is also used by the toolbar layout; findViewById searches only this root's
      // subtree, so it resolves to the first match inside this card.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewChart";
      PieChart viewChart = rootView.findViewById(R.id.view_chart);
      if (viewChart == null) {
        break missingId;
      }

      missingId = "viewError";
      ErrorView viewError = rootView.findViewById(R.id.view_error);
      if (viewError == null) {
        break missingId;
      }

      missingId = "viewLabel";
      PieChartLableHorView viewLabel = rootView.findViewById(R.id.view_label);
      if (viewLabel == null) {
        break missingId;
      }

      missingId = "viewRgSelTime";
      ViewRadioGroupDoubleItem viewRgSelTime = rootView.findViewById(R.id.view_rg_sel_time);
      if (viewRgSelTime == null) {
        break missingId;
      }

      missingId = "viewSelTime";
      ViewTimeSelArrowView viewSelTime = rootView.findViewById(R.id.view_sel_time);
      if (viewSelTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ViewCardAirHisLevelProportionBinding((LinearLayout) rootView, clPolSouSourceMain,
          tvTitle, viewChart, viewError, viewLabel, viewRgSelTime, viewSelTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
