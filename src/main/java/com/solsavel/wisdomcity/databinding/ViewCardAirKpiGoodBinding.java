/*
 * Binds the card layout view_card_air_kpi_good to eight typed final fields. The inflate overloads
 * create the tree and delegate to bind, which resolves each child by ID in declaration order. bind
 * either returns a fully populated instance or throws NullPointerException naming the first field
 * it could not find. getRoot hands back the top view that was bound.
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
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.ItemAirKPIGoodPBViewCL;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardAirKpiGoodBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and is cast from the view given to bind, so the layout must
   * have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirKpiGoodMain;

  @NonNull
  public final TextView tvAirkpigodTitle;

  @NonNull
  public final TextViewTBCL viewAirkpigodCompare;

  @NonNull
  public final TextViewTBCL viewAirkpigodCompareAdd;

  @NonNull
  public final TextViewTBCL viewAirkpigodCompareRate;

  @NonNull
  public final TextViewTBCL viewAirkpigodTobecom;

  /**
   * viewPbComplete and viewPbTarget share the type ItemAirKPIGoodPBViewCL. The type check on
   * assignment cannot tell them apart, and only their IDs decide which view lands in which field.
   */
  @NonNull
  public final ItemAirKPIGoodPBViewCL viewPbComplete;

  @NonNull
  public final ItemAirKPIGoodPBViewCL viewPbTarget;

  /**
   * The constructor is private and is only called by bind once all eight views are non-null.
   */
  private ViewCardAirKpiGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiGoodMain, @NonNull TextView tvAirkpigodTitle,
      @NonNull TextViewTBCL viewAirkpigodCompare, @NonNull TextViewTBCL viewAirkpigodCompareAdd,
      @NonNull TextViewTBCL viewAirkpigodCompareRate, @NonNull TextViewTBCL viewAirkpigodTobecom,
      @NonNull ItemAirKPIGoodPBViewCL viewPbComplete, @NonNull ItemAirKPIGoodPBViewCL viewPbTarget) {
    this.rootView = rootView;
    this.clAirKpiGoodMain = clAirKpiGoodMain;
    this.tvAirkpigodTitle = tvAirkpigodTitle;
    this.viewAirkpigodCompare = viewAirkpigodCompare;
    this.viewAirkpigodCompareAdd = viewAirkpigodCompareAdd;
    this.viewAirkpigodCompareRate = viewAirkpigodCompareRate;
    this.viewAirkpigodTobecom = viewAirkpigodTobecom;
    this.viewPbComplete = viewPbComplete;
    this.viewPbTarget = viewPbTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardAirKpiGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardAirKpiGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card root even when a parent is given. The
    // parent only shapes the root's layout params, and the add happens explicitly below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_air_kpi_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardAirKpiGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // Any null lookup breaks out of this labeled block to the throw. The return inside is reached
    // only when all eight views were found.
    missingId: {
      missingId = "clAirKpiGoodMain";
      // The search covers rootView itself and its descendants, so a match may be the root or any
      // nested child.
      ConstraintLayout clAirKpiGoodMain = rootView.findViewById(R.id.cl_air_kpi_good_main);
      if (clAirKpiGoodMain == null) {
        break missingId;
      }

      missingId = "tvAirkpigodTitle";
      TextView tvAirkpigodTitle = rootView.findViewById(R.id.tv_airkpigod_title);
      if (tvAirkpigodTitle == null) {
        break missingId;
      }

      missingId = "viewAirkpigodCompare";
      TextViewTBCL viewAirkpigodCompare = rootView.findViewById(R.id.view_airkpigod_compare);
      if (viewAirkpigodCompare == null) {
        break missingId;
      }

      missingId = "viewAirkpigodCompareAdd";
      TextViewTBCL viewAirkpigodCompareAdd = rootView.findViewById(R.id.view_airkpigod_compare_add);
      if (viewAirkpigodCompareAdd == null) {
        break missingId;
      }

      missingId = "viewAirkpigodCompareRate";
      TextViewTBCL viewAirkpigodCompareRate = rootView.findViewById(R.id.view_airkpigod_compare_rate);
      if (viewAirkpigodCompareRate == null) {
        break missingId;
      }

      missingId = "viewAirkpigodTobecom";
      TextViewTBCL viewAirkpigodTobecom = rootView.findViewById(R.id.view_airkpigod_tobecom);
      if (viewAirkpigodTobecom == null) {
        break missingId;
      }

      missingId = "viewPbComplete";
      ItemAirKPIGoodPBViewCL viewPbComplete = rootView.findViewById(R.id.view_pb_complete);
      if (viewPbComplete == null) {
        break missingId;
      }

      missingId = "viewPbTarget";
      ItemAirKPIGoodPBViewCL viewPbTarget = rootView.findViewById(R.id.view_pb_target);
      if (viewPbTarget == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ViewCardAirKpiGoodBinding((ConstraintLayout) rootView, clAirKpiGoodMain,
          tvAirkpigodTitle, viewAirkpigodCompare, viewAirkpigodCompareAdd, viewAirkpigodCompareRate,
          viewAirkpigodTobecom, viewPbComplete, viewPbTarget);
    }
    // Only a break leads here, so the message ends with the field name of the first lookup that
    // returned null, for example "viewPbComplete" when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
