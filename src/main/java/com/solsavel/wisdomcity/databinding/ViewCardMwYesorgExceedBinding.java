/*
 * Binds the view_card_mw_yesorg_exceed layout to a nested ConstraintLayout, a title TextView and
 * three TextViewTBArrowCL views. inflate builds the tree from the layout resource and forwards the
 * root to bind. bind finds the five children by ID and constructs the binding only when each one
 * exists; otherwise it throws with the name of the first one missing.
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

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.TextViewTBArrowCL;

public final class ViewCardMwYesorgExceedBinding implements ViewBinding {
  /**
   * Returned by getRoot. clAirKpiGoodMain is a separate field, found by ID lookup under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirKpiGoodMain;

  @NonNull
  public final TextView tvAirkpigodTitle;

  @NonNull
  public final TextViewTBArrowCL viewTbwarnGas;

  @NonNull
  public final TextViewTBArrowCL viewTbwarnPol;

  @NonNull
  public final TextViewTBArrowCL viewTbwarnTsp;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private ViewCardMwYesorgExceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiGoodMain, @NonNull TextView tvAirkpigodTitle,
      @NonNull TextViewTBArrowCL viewTbwarnGas, @NonNull TextViewTBArrowCL viewTbwarnPol,
      @NonNull TextViewTBArrowCL viewTbwarnTsp) {
    this.rootView = rootView;
    this.clAirKpiGoodMain = clAirKpiGoodMain;
    this.tvAirkpigodTitle = tvAirkpigodTitle;
    this.viewTbwarnGas = viewTbwarnGas;
    this.viewTbwarnPol = viewTbwarnPol;
    this.viewTbwarnTsp = viewTbwarnTsp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMwYesorgExceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMwYesorgExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A non-null parent only yields layout params, and addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_mw_yesorg_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMwYesorgExceedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // If the root holds cl_air_kpi_good_main but no tv_airkpigod_title, the second break fires and
    // the exception message ends with tvAirkpigodTitle.
    missingId: {
      missingId = "clAirKpiGoodMain";
      ConstraintLayout clAirKpiGoodMain = rootView.findViewById(R.id.cl_air_kpi_good_main);
      if (clAirKpiGoodMain == null) {
        break missingId;
      }

      missingId = "tvAirkpigodTitle";
      TextView tvAirkpigodTitle = rootView.findViewById(R.id.tv_airkpigod_title);
      if (tvAirkpigodTitle == null) {
        break missingId;
      }

      missingId = "viewTbwarnGas";
      TextViewTBArrowCL viewTbwarnGas = rootView.findViewById(R.id.view_tbwarn_gas);
      if (viewTbwarnGas == null) {
        break missingId;
      }

      missingId = "viewTbwarnPol";
      TextViewTBArrowCL viewTbwarnPol = rootView.findViewById(R.id.view_tbwarn_pol);
      if (viewTbwarnPol == null) {
        break missingId;
      }

      missingId = "viewTbwarnTsp";
      TextViewTBArrowCL viewTbwarnTsp = rootView.findViewById(R.id.view_tbwarn_tsp);
      if (viewTbwarnTsp == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ViewCardMwYesorgExceedBinding((ConstraintLayout) rootView, clAirKpiGoodMain,
          tvAirkpigodTitle, viewTbwarnGas, viewTbwarnPol, viewTbwarnTsp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
