/*
 * Wraps the view_close_drakline_pad_ltb layout, whose FrameLayout root must contain one
 * ConstraintLayout child. inflate builds the tree, and bind checks for that child before
 * constructing the binding.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewCloseDraklinePadLtbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCloseMain;

  /**
   * Private, so bind's null check always runs before a binding exists.
   */
  private ViewCloseDraklinePadLtbBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCloseMain) {
    this.rootView = rootView;
    this.clCloseMain = clCloseMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloseDraklinePadLtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloseDraklinePadLtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout's root, which bind needs; the
    // parent only resolves layout attributes.
    View root = inflater.inflate(R.layout.view_close_drakline_pad_ltb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast throws ClassCastException even when clCloseMain is
   * found.
   */
  @NonNull
  public static ViewCloseDraklinePadLtbBinding bind(@NonNull View rootView) {
    // The missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "clCloseMain";
      ConstraintLayout clCloseMain = rootView.findViewById(R.id.cl_close_main);
      if (clCloseMain == null) {
        break missingId;
      }

      return new ViewCloseDraklinePadLtbBinding((FrameLayout) rootView, clCloseMain);
    }
    // Thrown with "clCloseMain" as the only possible name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
