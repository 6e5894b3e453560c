/*
 * Wraps the title_view layout and keeps typed references to six of its views, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which finds each view by
 * resource ID. The private constructor is the only place the fields are set and bind is its only
 * caller, so every instance comes from bind with all references non-null. Use inflate when no view
 * exists yet, or bind when the layout is already inflated.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTivMain;

  @NonNull
  public final ImageView ivTivLeft;

  @NonNull
  public final ImageView ivTivLine;

  @NonNull
  public final ImageView ivTivRight;

  @NonNull
  public final ImageView ivTivStbFill;

  @NonNull
  public final TextView tvTivLeft;

  private TitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTivMain, @NonNull ImageView ivTivLeft,
      @NonNull ImageView ivTivLine, @NonNull ImageView ivTivRight,
      @NonNull ImageView ivTivStbFill, @NonNull TextView tvTivLeft) {
    this.rootView = rootView;
    this.clTivMain = clTivMain;
    this.ivTivLeft = ivTivLeft;
    this.ivTivLine = ivTivLine;
    this.ivTivRight = ivTivRight;
    this.ivTivStbFill = ivTivStbFill;
    this.tvTivLeft = tvTivLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand below keeps root as the layout's own top view; with
    // true, inflate would return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "clTivMain";
      ConstraintLayout clTivMain = rootView.findViewById(R.id.cl_tiv_main);
      if (clTivMain == null) {
        break missingId;
      }

      missingId = "ivTivLeft";
      ImageView ivTivLeft = rootView.findViewById(R.id.iv_tiv_left);
      if (ivTivLeft == null) {
        break missingId;
      }

      missingId = "ivTivLine";
      ImageView ivTivLine = rootView.findViewById(R.id.iv_tiv_line);
      if (ivTivLine == null) {
        break missingId;
      }

      missingId = "ivTivRight";
      ImageView ivTivRight = rootView.findViewById(R.id.iv_tiv_right);
      if (ivTivRight == null) {
        break missingId;
      }

      missingId = "ivTivStbFill";
      ImageView ivTivStbFill = rootView.findViewById(R.id.iv_tiv_stb_fill);
      if (ivTivStbFill == null) {
        break missingId;
      }

      missingId = "tvTivLeft";
      TextView tvTivLeft = rootView.findViewById(R.id.tv_tiv_left);
      if (tvTivLeft == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new TitleViewBinding((ConstraintLayout) rootView, clTivMain, ivTivLeft, ivTivLine,
          ivTivRight, ivTivStbFill, tvTivLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
