/*
 * Exposes the child views of the layout view_card_air_kpi_heavily_pollutant as typed final fields.
 * The path runs from an inflate overload, which creates the tree, into bind. bind looks up eleven
 * children by ID, one after another, and passes them with the root to the private constructor. The
 * first lookup that returns null stops the sequence, and bind throws instead of returning. After
 * construction the fields do not change, and getRoot returns the bound top view.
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
import com.solsavel.wisdomcity.view.TextViewTBCL;
import com.solsavel.wisdomcity.view.TextViewTBCLPadding0;
import com.solsavel.wisdomcity.view.progressbar.PollutantPBView;

public final class ViewCardAirKpiHeavilyPollutantBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so the layout's top
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirKpiHeavilyPollutantMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvtbclHepNumWarn;

  @NonNull
  public final PollutantPBView viewPbAlreadyNum;

  @NonNull
  public final PollutantPBView viewPbSum;

  /**
   * The only field typed TextViewTBCLPadding0. The view registered under view_tvtbcl_hep_num must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewTBCLPadding0 viewTvtbclHepNum;

  @NonNull
  public final TextViewTBCL viewTvtbclHepSum;

  @NonNull
  public final TextViewTBCL viewTvtbclTv1;

  @NonNull
  public final TextViewTBCL viewTvtbclTv2;

  @NonNull
  public final TextViewTBCL viewTvtbclTv3;

  @NonNull
  public final TextViewTBCL viewTvtbclTv4;

  /**
   * Private. bind is the sole caller and has already confirmed that none of the eleven children is
   * null.
   */
  private ViewCardAirKpiHeavilyPollutantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiHeavilyPollutantMain, @NonNull TextView tvTitle,
      @NonNull TextView tvTvtbclHepNumWarn, @NonNull PollutantPBView viewPbAlreadyNum,
      @NonNull PollutantPBView viewPbSum, @NonNull TextViewTBCLPadding0 viewTvtbclHepNum,
      @NonNull TextViewTBCL viewTvtbclHepSum, @NonNull TextViewTBCL viewTvtbclTv1,
      @NonNull TextViewTBCL viewTvtbclTv2, @NonNull TextViewTBCL viewTvtbclTv3,
      @NonNull TextViewTBCL viewTvtbclTv4) {
    this.rootView = rootView;
    this.clAirKpiHeavilyPollutantMain = clAirKpiHeavilyPollutantMain;
    this.tvTitle = tvTitle;
    this.tvTvtbclHepNumWarn = tvTvtbclHepNumWarn;
    this.viewPbAlreadyNum = viewPbAlreadyNum;
    this.viewPbSum = viewPbSum;
    this.viewTvtbclHepNum = viewTvtbclHepNum;
    this.viewTvtbclHepSum = viewTvtbclHepSum;
    this.viewTvtbclTv1 = viewTvtbclTv1;
    this.viewTvtbclTv2 = viewTvtbclTv2;
    this.viewTvtbclTv3 = viewTvtbclTv3;
    this.viewTvtbclTv4 = viewTvtbclTv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardAirKpiHeavilyPollutantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached, and the caller adds getRoot() wherever
    // the card should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardAirKpiHeavilyPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the card root, not parent. The parent
    // argument only supplies layout params. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_air_kpi_heavily_pollutant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardAirKpiHeavilyPollutantBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw below. Only a pass in
    // which all eleven views are found returns a binding.
    missingId: {
      missingId = "clAirKpiHeavilyPollutantMain";
      ConstraintLayout clAirKpiHeavilyPollutantMain = rootView.findViewById(R.id.cl_air_kpi_heavily_pollutant_main);
      if (clAirKpiHeavilyPollutantMain == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The ID tv_title is looked up with findViewById, which checks rootView and then its
      // descendants and returns the first view carrying the ID. If a nested view also uses
      // tv_title, the first one in that traversal is the one bound.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTvtbclHepNumWarn";
      TextView tvTvtbclHepNumWarn = rootView.findViewById(R.id.tv_tvtbcl_hep_num_warn);
      if (tvTvtbclHepNumWarn == null) {
        break missingId;
      }

      missingId = "viewPbAlreadyNum";
      PollutantPBView viewPbAlreadyNum = rootView.findViewById(R.id.view_pb_already_num);
      if (viewPbAlreadyNum == null) {
        break missingId;
      }

      missingId = "viewPbSum";
      PollutantPBView viewPbSum = rootView.findViewById(R.id.view_pb_sum);
      if (viewPbSum == null) {
        break missingId;
      }

      missingId = "viewTvtbclHepNum";
      TextViewTBCLPadding0 viewTvtbclHepNum = rootView.findViewById(R.id.view_tvtbcl_hep_num);
      if (viewTvtbclHepNum == null) {
        break missingId;
      }

      missingId = "viewTvtbclHepSum";
      TextViewTBCL viewTvtbclHepSum = rootView.findViewById(R.id.view_tvtbcl_hep_sum);
      if (viewTvtbclHepSum == null) {
        break missingId;
      }

      missingId = "viewTvtbclTv1";
      TextViewTBCL viewTvtbclTv1 = rootView.findViewById(R.id.view_tvtbcl_tv1);
      if (viewTvtbclTv1 == null) {
        break missingId;
      }

      missingId = "viewTvtbclTv2";
      TextViewTBCL viewTvtbclTv2 = rootView.findViewById(R.id.view_tvtbcl_tv2);
      if (viewTvtbclTv2 == null) {
        break missingId;
      }

      missingId = "viewTvtbclTv3";
      TextViewTBCL viewTvtbclTv3 = rootView.findViewById(R.id.view_tvtbcl_tv3);
      if (viewTvtbclTv3 == null) {
        break missingId;
      }

      missingId = "viewTvtbclTv4";
      TextViewTBCL viewTvtbclTv4 = rootView.findViewById(R.id.view_tvtbcl_tv4);
      if (viewTvtbclTv4 == null) {
        break missingId;
      }

      // The top view is cast here, so a non-ConstraintLayout root throws ClassCastException even
      // after all children were found.
      return new ViewCardAirKpiHeavilyPollutantBinding((ConstraintLayout) rootView,
          clAirKpiHeavilyPollutantMain, tvTitle, tvTvtbclHepNumWarn, viewPbAlreadyNum, viewPbSum,
          viewTvtbclHepNum, viewTvtbclHepSum, viewTvtbclTv1, viewTvtbclTv2, viewTvtbclTv3,
          viewTvtbclTv4);
    }
    // Reached only through a break, so missingId is the field name of the earliest failed lookup.
    // For example, if viewPbSum and viewTvtbclTv2 were both absent, the message would end with
    // "viewPbSum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
