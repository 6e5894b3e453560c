/*
 * Typed access to the view_pop_map_info_hint layout: a ConstraintLayout root, a nested
 * ConstraintLayout and one ImageView. Inflation through either overload passes the root to bind.
 * Bind resolves both ids in order and returns a holder with final non-null fields, or throws
 * NullPointerException naming the first view it did not find.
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

public final class ViewPopMapInfoHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopListMain;

  @NonNull
  public final ImageView ivMapCenterPoint;

  private ViewPopMapInfoHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopListMain, @NonNull ImageView ivMapCenterPoint) {
    this.rootView = rootView;
    this.clPopListMain = clPopListMain;
    this.ivMapCenterPoint = ivMapCenterPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopMapInfoHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopMapInfoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which bind requires; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_pop_map_info_hint, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopMapInfoHintBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.cl_pop_list_main;
      missingId = "clPopListMain";
      ConstraintLayout clPopListMain = rootView.findViewById(id);
      if (clPopListMain == null) {
        break missingId;
      }

      id = R.id.iv_map_center_point;
      // If only iv_map_center_point is absent, the thrown message ends with ivMapCenterPoint.
      missingId = "ivMapCenterPoint";
      ImageView ivMapCenterPoint = rootView.findViewById(id);
      if (ivMapCenterPoint == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewPopMapInfoHintBinding((ConstraintLayout) rootView, clPopListMain,
          ivMapCenterPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
