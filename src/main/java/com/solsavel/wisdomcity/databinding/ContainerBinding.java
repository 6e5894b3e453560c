/*
 * Binds the container layout: a FrameLayout root and one FrameLayout found within it by
 * fl_home_container. inflate builds the layout and passes its root to bind. bind returns a binding
 * only when that view exists and otherwise throws NullPointerException naming flHomeContainer.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

/**
 * findViewById also checks the view it is called on, so the two fields refer to the same view if
 * the root itself carries fl_home_container.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeContainer;

  private ContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHomeContainer) {
    this.rootView = rootView;
    this.flHomeContainer = flHomeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Looks up the required view; leaves the block with its name if it is missing.
    String missingId;
    missingId: {
      missingId = "flHomeContainer";
      FrameLayout flHomeContainer = rootView.findViewById(R.id.fl_home_container);
      if (flHomeContainer == null) {
        break missingId;
      }

      return new ContainerBinding((FrameLayout) rootView, flHomeContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
