/*
 * Gives typed access to the views of the view_foc_week_change layout: a vertical bar chart, a
 * table chart, a tab strip, a title and a unit label under a ConstraintLayout root. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so an instance
 * exists only once every view has been found. Callers either inflate a new tree or pass an already
 * inflated one to bind. The fields are final, and the binding holds no other state.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.BarVerticalChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

public final class ViewFocWeekChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarVerticalChartView barchartFocWeekChange;

  @NonNull
  public final ConstraintLayout clFocWeekChangeMain;

  @NonNull
  public final TabLayout tabLayoutFocWeekChange;

  @NonNull
  public final TableChartView tablechartFocWeekChange;

  @NonNull
  public final TextView tvFocWeekChangeTitle;

  @NonNull
  public final TextView tvFocWeekChangeUnit;

  private ViewFocWeekChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarVerticalChartView barchartFocWeekChange,
      @NonNull ConstraintLayout clFocWeekChangeMain, @NonNull TabLayout tabLayoutFocWeekChange,
      @NonNull TableChartView tablechartFocWeekChange, @NonNull TextView tvFocWeekChangeTitle,
      @NonNull TextView tvFocWeekChangeUnit) {
    this.rootView = rootView;
    this.barchartFocWeekChange = barchartFocWeekChange;
    this.clFocWeekChangeMain = clFocWeekChangeMain;
    this.tabLayoutFocWeekChange = tabLayoutFocWeekChange;
    this.tablechartFocWeekChange = tablechartFocWeekChange;
    this.tvFocWeekChangeTitle = tvFocWeekChangeTitle;
    this.tvFocWeekChangeUnit = tvFocWeekChangeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocWeekChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so whoever adds the returned root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFocWeekChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams, while attaching is left to
    // the next step; if attachToParent is true and the parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_foc_week_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFocWeekChangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "barchartFocWeekChange";
      BarVerticalChartView barchartFocWeekChange = rootView.findViewById(R.id.barchart_foc_week_change);
      if (barchartFocWeekChange == null) {
        break missingId;
      }

      missingId = "clFocWeekChangeMain";
      ConstraintLayout clFocWeekChangeMain = rootView.findViewById(R.id.cl_foc_week_change_main);
      if (clFocWeekChangeMain == null) {
        break missingId;
      }

      missingId = "tabLayoutFocWeekChange";
      TabLayout tabLayoutFocWeekChange = rootView.findViewById(R.id.tabLayout_foc_week_change);
      if (tabLayoutFocWeekChange == null) {
        break missingId;
      }

      missingId = "tablechartFocWeekChange";
      TableChartView tablechartFocWeekChange = rootView.findViewById(R.id.tablechart_foc_week_change);
      if (tablechartFocWeekChange == null) {
        break missingId;
      }

      missingId = "tvFocWeekChangeTitle";
      TextView tvFocWeekChangeTitle = rootView.findViewById(R.id.tv_foc_week_change_title);
      if (tvFocWeekChangeTitle == null) {
        break missingId;
      }

      missingId = "tvFocWeekChangeUnit";
      TextView tvFocWeekChangeUnit = rootView.findViewById(R.id.tv_foc_week_change_unit);
      if (tvFocWeekChangeUnit == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new ViewFocWeekChangeBinding((ConstraintLayout) rootView, barchartFocWeekChange,
          clFocWeekChangeMain, tabLayoutFocWeekChange, tablechartFocWeekChange,
          tvFocWeekChangeTitle, tvFocWeekChangeUnit);
    }
    // This line is reached only by a break, so missingId names the failed lookup. For example, if
    // the bar chart is found but R.id.cl_foc_week_change_main is not, the message ends in
    // clFocWeekChangeMain, which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
