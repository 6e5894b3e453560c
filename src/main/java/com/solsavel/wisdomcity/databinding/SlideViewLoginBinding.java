/*
 * Wraps the slide-to-login layout, whose root is a ConstraintLayout. It exposes a nested
 * ConstraintLayout, a Slider and two TextViews found by ID. Both inflate overloads pass the fresh
 * root to bind. bind looks the four children up in a fixed order and throws a NullPointerException
 * naming the first one absent. Otherwise it builds the binding through the private constructor.
 * The Slider type comes from the app's own view package, so the layout element with that ID must
 * be that class or a subclass.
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
import com.solsavel.wisdomcity.view.slide.Slider;

public final class SlideViewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field uses the same ID as the test layout binding's field, so both layouts define
   * cl_air_quality_main.
   */
  @NonNull
  public final ConstraintLayout clAirQualityMain;

  @NonNull
  public final Slider svLoginSlider;

  @NonNull
  public final TextView svLoginSucText;

  @NonNull
  public final TextView svLoginText;

  private SlideViewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirQualityMain, @NonNull Slider svLoginSlider,
      @NonNull TextView svLoginSucText, @NonNull TextView svLoginText) {
    this.rootView = rootView;
    this.clAirQualityMain = clAirQualityMain;
    this.svLoginSlider = svLoginSlider;
    this.svLoginSucText = svLoginSucText;
    this.svLoginText = svLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind works on the inflated root itself. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slide_view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewLoginBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A failed lookup breaks out with missingId naming it. Later lookups are then skipped, so only
    // the first gap is reported.
    missingId: {
      missingId = "clAirQualityMain";
      ConstraintLayout clAirQualityMain = (ConstraintLayout) rootView.findViewById(R.id.cl_air_quality_main);
      if (clAirQualityMain == null) {
        break missingId;
      }

      missingId = "svLoginSlider";
      // A view with this ID that is not a Slider fails the cast with ClassCastException instead of
      // the missing-view message.
      Slider svLoginSlider = (Slider) rootView.findViewById(R.id.sv_login_slider);
      if (svLoginSlider == null) {
        break missingId;
      }

      // The two TextViews are looked up separately and both are required. Losing either one stops
      // binding.
      missingId = "svLoginSucText";
      TextView svLoginSucText = (TextView) rootView.findViewById(R.id.sv_login_suc_text);
      if (svLoginSucText == null) {
        break missingId;
      }

      missingId = "svLoginText";
      TextView svLoginText = (TextView) rootView.findViewById(R.id.sv_login_text);
      if (svLoginText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails on a root of any other type.
      return new SlideViewLoginBinding((ConstraintLayout) rootView, clAirQualityMain, svLoginSlider,
          svLoginSucText, svLoginText);
    }
    // Example: with sv_login_suc_text absent, the first two lookups pass and the message ends with
    // "svLoginSucText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
