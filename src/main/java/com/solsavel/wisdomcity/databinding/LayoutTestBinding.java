/*
 * Wraps a layout whose root is a ConstraintLayout and exposes that root and one nested
 * ConstraintLayout found by ID. Both inflate overloads pass the fresh root into bind, which throws
 * a NullPointerException naming the view if the lookup finds nothing.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirQualityMain;

  private LayoutTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirQualityMain) {
    this.rootView = rootView;
    this.clAirQualityMain = clAirQualityMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view handed to bind is always the inflated root.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // The same ID is also looked up by the slide login binding, so each of these layouts must
    // define it.
    ConstraintLayout clAirQualityMain = (ConstraintLayout) rootView.findViewById(R.id.cl_air_quality_main);
    if (clAirQualityMain == null) {
      String missingId = "clAirQualityMain";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a ConstraintLayout, or the cast throws after the lookup succeeded.
    return new LayoutTestBinding((ConstraintLayout) rootView, clAirQualityMain);
  }
}
