/*
 * Gives typed access to the child views of the card layout view_card_air_kpi_autumn_winter_pre, so
 * callers do not repeat ID lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree that is already inflated: it finds each child by ID in a
 * fixed order and hands them all to the private constructor. Every field is final and set once,
 * and getRoot returns the top view that bind received. If any child is absent, bind throws instead
 * of returning a partly filled object.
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

public final class ViewCardAirKpiAutumnWinterPreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires. bind fills it by
   * casting the top view, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirKpiAutumnWinterPreMain;

  @NonNull
  public final TextView tvAwpTitle;

  @NonNull
  public final TextView tvTvtbclAwpNumWarn;

  @NonNull
  public final PollutantPBView viewPbAwpMax;

  @NonNull
  public final PollutantPBView viewPbAwpNum;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpCeiling;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpConcentration;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpDay;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpMax;

  /**
   * This is the only field of type TextViewTBCLPadding0. bind assigns the found view to this type,
   * so the layout must declare that class, or a subclass, at view_tvtbcl_awp_num, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextViewTBCLPadding0 viewTvtbclAwpNum;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpReduce;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpTarget;

  @NonNull
  public final TextViewTBCL viewTvtbclAwpTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewCardAirKpiAutumnWinterPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiAutumnWinterPreMain, @NonNull TextView tvAwpTitle,
      @NonNull TextView tvTvtbclAwpNumWarn, @NonNull PollutantPBView viewPbAwpMax,
      @NonNull PollutantPBView viewPbAwpNum, @NonNull TextViewTBCL viewTvtbclAwpCeiling,
      @NonNull TextViewTBCL viewTvtbclAwpConcentration, @NonNull TextViewTBCL viewTvtbclAwpDay,
      @NonNull TextViewTBCL viewTvtbclAwpMax, @NonNull TextViewTBCLPadding0 viewTvtbclAwpNum,
      @NonNull TextViewTBCL viewTvtbclAwpReduce, @NonNull TextViewTBCL viewTvtbclAwpTarget,
      @NonNull TextViewTBCL viewTvtbclAwpTotal) {
    this.rootView = rootView;
    this.clAirKpiAutumnWinterPreMain = clAirKpiAutumnWinterPreMain;
    this.tvAwpTitle = tvAwpTitle;
    this.tvTvtbclAwpNumWarn = tvTvtbclAwpNumWarn;
    this.viewPbAwpMax = viewPbAwpMax;
    this.viewPbAwpNum = viewPbAwpNum;
    this.viewTvtbclAwpCeiling = viewTvtbclAwpCeiling;
    this.viewTvtbclAwpConcentration = viewTvtbclAwpConcentration;
    this.viewTvtbclAwpDay = viewTvtbclAwpDay;
    this.viewTvtbclAwpMax = viewTvtbclAwpMax;
    this.viewTvtbclAwpNum = viewTvtbclAwpNum;
    this.viewTvtbclAwpReduce = viewTvtbclAwpReduce;
    this.viewTvtbclAwpTarget = viewTvtbclAwpTarget;
    this.viewTvtbclAwpTotal = viewTvtbclAwpTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardAirKpiAutumnWinterPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardAirKpiAutumnWinterPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the card's own root rather than parent.
    // Passing parent still lets the root get layout params suited to that container. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_card_air_kpi_autumn_winter_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if bind throws, the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCardAirKpiAutumnWinterPreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // A break on the first null result jumps past the return to the throw after the block. Only a
    // run in which all thirteen lookups succeed reaches the constructor.
    missingId: {
      missingId = "clAirKpiAutumnWinterPreMain";
      // findViewById checks the given view itself and then its descendants, so this ID may belong
      // to the root or to any nested child.
      ConstraintLayout clAirKpiAutumnWinterPreMain = rootView.findViewById(R.id.cl_air_kpi_autumn_winter_pre_main);
      if (clAirKpiAutumnWinterPreMain == null) {
        break missingId;
      }

      missingId = "tvAwpTitle";
      TextView tvAwpTitle = rootView.findViewById(R.id.tv_awp_title);
      if (tvAwpTitle == null) {
        break missingId;
      }

      missingId = "tvTvtbclAwpNumWarn";
      TextView tvTvtbclAwpNumWarn = rootView.findViewById(R.id.tv_tvtbcl_awp_num_warn);
      if (tvTvtbclAwpNumWarn == null) {
        break missingId;
      }

      missingId = "viewPbAwpMax";
      PollutantPBView viewPbAwpMax = rootView.findViewById(R.id.view_pb_awp_max);
      if (viewPbAwpMax == null) {
        break missingId;
      }

      missingId = "viewPbAwpNum";
      PollutantPBView viewPbAwpNum = rootView.findViewById(R.id.view_pb_awp_num);
      if (viewPbAwpNum == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpCeiling";
      TextViewTBCL viewTvtbclAwpCeiling = rootView.findViewById(R.id.view_tvtbcl_awp_ceiling);
      if (viewTvtbclAwpCeiling == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpConcentration";
      TextViewTBCL viewTvtbclAwpConcentration = rootView.findViewById(R.id.view_tvtbcl_awp_concentration);
      if (viewTvtbclAwpConcentration == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpDay";
      TextViewTBCL viewTvtbclAwpDay = rootView.findViewById(R.id.view_tvtbcl_awp_day);
      if (viewTvtbclAwpDay == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpMax";
      TextViewTBCL viewTvtbclAwpMax = rootView.findViewById(R.id.view_tvtbcl_awp_max);
      if (viewTvtbclAwpMax == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpNum";
      TextViewTBCLPadding0 viewTvtbclAwpNum = rootView.findViewById(R.id.view_tvtbcl_awp_num);
      if (viewTvtbclAwpNum == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpReduce";
      TextViewTBCL viewTvtbclAwpReduce = rootView.findViewById(R.id.view_tvtbcl_awp_reduce);
      if (viewTvtbclAwpReduce == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpTarget";
      TextViewTBCL viewTvtbclAwpTarget = rootView.findViewById(R.id.view_tvtbcl_awp_target);
      if (viewTvtbclAwpTarget == null) {
        break missingId;
      }

      missingId = "viewTvtbclAwpTotal";
      TextViewTBCL viewTvtbclAwpTotal = rootView.findViewById(R.id.view_tvtbcl_awp_total);
      if (viewTvtbclAwpTotal == null) {
        break missingId;
      }

      // Even if every child was found, this cast throws ClassCastException when bind is given a
      // top view that is not a ConstraintLayout.
      return new ViewCardAirKpiAutumnWinterPreBinding((ConstraintLayout) rootView, clAirKpiAutumnWinterPreMain,
          tvAwpTitle, tvTvtbclAwpNumWarn, viewPbAwpMax, viewPbAwpNum, viewTvtbclAwpCeiling,
          viewTvtbclAwpConcentration, viewTvtbclAwpDay, viewTvtbclAwpMax, viewTvtbclAwpNum,
          viewTvtbclAwpReduce, viewTvtbclAwpTarget, viewTvtbclAwpTotal);
    }
    // Reached only through a break, so missingId names the first field in lookup order whose view
    // was absent. For example, if tvAwpTitle and viewPbAwpMax were both missing, the message would
    // end with "tvAwpTitle". The text holds the field name, such as tvAwpTitle, not the resource
    // name tv_awp_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
