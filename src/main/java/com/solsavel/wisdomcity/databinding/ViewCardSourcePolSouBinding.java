/*
 * Exposes the views of a card whose root is a LinearLayout: an inner LinearLayout, a title
 * TextView, an ErrorView, a PieChart and a PieChartLableHorView. Either inflate overload inflates
 * the card layout and passes its root to bind. bind looks up the five children by id, in order,
 * and throws NullPointerException naming the first one missing. getRoot returns that LinearLayout,
 * which is the view callers add to a container.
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
import com.solsavel.wisdomcity.view.ErrorView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChart;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLableHorView;

public final class ViewCardSourcePolSouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPolSouSourceMain;

  @NonNull
  public final TextView tvPolsSourceTitle;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final PieChartLableHorView viewLableSourcePie;

  @NonNull
  public final PieChart viewPolsSourcePie;

  private ViewCardSourcePolSouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPolSouSourceMain, @NonNull TextView tvPolsSourceTitle,
      @NonNull ErrorView viewError, @NonNull PieChartLableHorView viewLableSourcePie,
      @NonNull PieChart viewPolsSourcePie) {
    this.rootView = rootView;
    this.clPolSouSourceMain = clPolSouSourceMain;
    this.tvPolsSourceTitle = tvPolsSourceTitle;
    this.viewError = viewError;
    this.viewLableSourcePie = viewLableSourcePie;
    this.viewPolsSourcePie = viewPolsSourcePie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSourcePolSouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSourcePolSouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the card root itself while still using parent, when
    // one is given, to build its layout params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.view_card_source_pol_sou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardSourcePolSouBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first missing id. For example, a tree with cl_pol_sou_source_main and
    // tv_pols_source_title but no view_error throws with a message ending in viewError, and the
    // two chart views are never checked.
    missingId: {
      id = R.id.cl_pol_sou_source_main;
      LinearLayout clPolSouSourceMain = rootView.findViewById(id);
      if (clPolSouSourceMain == null) {
        missingId = "clPolSouSourceMain";
        break missingId;
      }

      id = R.id.tv_pols_source_title;
      TextView tvPolsSourceTitle = rootView.findViewById(id);
      if (tvPolsSourceTitle == null) {
        missingId = "tvPolsSourceTitle";
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = rootView.findViewById(id);
      if (viewError == null) {
        missingId = "viewError";
        break missingId;
      }

      id = R.id.view_lable_source_pie;
      PieChartLableHorView viewLableSourcePie = rootView.findViewById(id);
      if (viewLableSourcePie == null) {
        missingId = "viewLableSourcePie";
        break missingId;
      }

      id = R.id.view_pols_source_pie;
      PieChart viewPolsSourcePie = rootView.findViewById(id);
      if (viewPolsSourcePie == null) {
        missingId = "viewPolsSourcePie";
        break missingId;
      }

      // rootView must be a LinearLayout here, because any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ViewCardSourcePolSouBinding((LinearLayout) rootView, clPolSouSourceMain,
          tvPolsSourceTitle, viewError, viewLableSourcePie, viewPolsSourcePie);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
