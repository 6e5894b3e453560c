/*
 * Inflates the slide view's content directly into a caller-supplied parent and binds the Slider
 * and TextView it contains. The parent is required and itself becomes the binding's root, so
 * getRoot returns that container. bind looks up both children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.slide.Slider;

public final class SvSlideViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because the root is whatever parent was supplied. bind
   * therefore never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final TextView svText;

  private SvSlideViewBinding(@NonNull View rootView, @NonNull Slider svSlider,
      @NonNull TextView svText) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must not be null even though the parameter is annotated. Failing here reports
    // "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent. This is why the parent, not a new root, is bound next.
    inflater.inflate(R.layout.sv_slide_view, parent);
    // The lookups search the whole parent, including any children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static SvSlideViewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "svSlider";
      Slider svSlider = (Slider) rootView.findViewById(R.id.sv_slider);
      if (svSlider == null) {
        break missingId;
      }

      missingId = "svText";
      TextView svText = (TextView) rootView.findViewById(R.id.sv_text);
      if (svText == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View type can be bound here.
      return new SvSlideViewBinding(rootView, svSlider, svText);
    }
    // Example: if sv_text is absent but sv_slider is found, missingId is "svText" and the message
    // ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
