/*
 * Holds typed references to nine views of the title_view_home layout, two ConstraintLayouts and
 * seven ImageViews, under the root that getRoot returns. Inflation goes through inflate, which
 * hands the new root to bind. bind finds each view by ID and calls the private constructor only
 * after every one is found, so no field of an instance is null. bind can also be called directly
 * on a tree of this layout that was inflated elsewhere.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class TitleViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTivhInfo;

  @NonNull
  public final ConstraintLayout clTivhMain;

  @NonNull
  public final ImageView ivTivInfo;

  @NonNull
  public final ImageView ivTivInfoPoint;

  @NonNull
  public final ImageView ivTivScaning;

  @NonNull
  public final ImageView ivTivhLeft;

  @NonNull
  public final ImageView ivTivhLine;

  @NonNull
  public final ImageView ivTivhSlogan;

  @NonNull
  public final ImageView ivTivhStbFill;

  /**
   * Stores the references as passed; it does no checks of its own and relies on bind to have
   * rejected nulls.
   */
  private TitleViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTivhInfo, @NonNull ConstraintLayout clTivhMain,
      @NonNull ImageView ivTivInfo, @NonNull ImageView ivTivInfoPoint,
      @NonNull ImageView ivTivScaning, @NonNull ImageView ivTivhLeft,
      @NonNull ImageView ivTivhLine, @NonNull ImageView ivTivhSlogan,
      @NonNull ImageView ivTivhStbFill) {
    this.rootView = rootView;
    this.clTivhInfo = clTivhInfo;
    this.clTivhMain = clTivhMain;
    this.ivTivInfo = ivTivInfo;
    this.ivTivInfoPoint = ivTivInfoPoint;
    this.ivTivScaning = ivTivScaning;
    this.ivTivhLeft = ivTivhLeft;
    this.ivTivhLine = ivTivhLine;
    this.ivTivhSlogan = ivTivhSlogan;
    this.ivTivhStbFill = ivTivhStbFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps root pointing at the layout's own top
    // view; with true, inflate would return the parent, and bind would then search from the wrong
    // view.
    View root = inflater.inflate(R.layout.title_view_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewHomeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its field name.
    String missingId;
    // Each break leaves this block with missingId naming the lookup that failed, and falling
    // through to the return skips the throw. For example, if iv_tiv_scaning is absent, the first
    // four lookups pass and the message ends in ivTivScaning.
    missingId: {
      missingId = "clTivhInfo";
      ConstraintLayout clTivhInfo = rootView.findViewById(R.id.cl_tivh_info);
      if (clTivhInfo == null) {
        break missingId;
      }

      missingId = "clTivhMain";
      ConstraintLayout clTivhMain = rootView.findViewById(R.id.cl_tivh_main);
      if (clTivhMain == null) {
        break missingId;
      }

      missingId = "ivTivInfo";
      ImageView ivTivInfo = rootView.findViewById(R.id.iv_tiv_info);
      if (ivTivInfo == null) {
        break missingId;
      }

      missingId = "ivTivInfoPoint";
      ImageView ivTivInfoPoint = rootView.findViewById(R.id.iv_tiv_info_point);
      if (ivTivInfoPoint == null) {
        break missingId;
      }

      missingId = "ivTivScaning";
      ImageView ivTivScaning = rootView.findViewById(R.id.iv_tiv_scaning);
      if (ivTivScaning == null) {
        break missingId;
      }

      missingId = "ivTivhLeft";
      ImageView ivTivhLeft = rootView.findViewById(R.id.iv_tivh_left);
      if (ivTivhLeft == null) {
        break missingId;
      }

      missingId = "ivTivhLine";
      ImageView ivTivhLine = rootView.findViewById(R.id.iv_tivh_line);
      if (ivTivhLine == null) {
        break missingId;
      }

      missingId = "ivTivhSlogan";
      ImageView ivTivhSlogan = rootView.findViewById(R.id.iv_tivh_slogan);
      if (ivTivhSlogan == null) {
        break missingId;
      }

      missingId = "ivTivhStbFill";
      ImageView ivTivhStbFill = rootView.findViewById(R.id.iv_tivh_stb_fill);
      if (ivTivhStbFill == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, else
      // ClassCastException.
      return new TitleViewHomeBinding((ConstraintLayout) rootView, clTivhInfo, clTivhMain,
          ivTivInfo, ivTivInfoPoint, ivTivScaning, ivTivhLeft, ivTivhLine, ivTivhSlogan,
          ivTivhStbFill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
