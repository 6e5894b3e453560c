/*
 * Wraps the view_card_weather layout so callers reach its nineteen child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands the root
 * to bind. bind finds every child by ID and throws on the first one absent; otherwise it passes
 * them all to the private constructor. Callers may also call bind directly on a view already
 * inflated from this layout. All fields are final, so a binding stays tied to the one view tree it
 * was built from.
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

public final class ViewCardWeatherBinding implements ViewBinding {
  /**
   * The root is the inflated view itself rather than a looked-up child, so it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered groups 01 to 04 each have a container, an image, a text and a hint text. Adding a
   * fifth group to the layout needs a field, a constructor parameter and a lookup in bind for each
   * of its views.
   */
  @NonNull
  public final ConstraintLayout clWeaCon01;

  @NonNull
  public final ConstraintLayout clWeaCon02;

  @NonNull
  public final ConstraintLayout clWeaCon03;

  @NonNull
  public final ConstraintLayout clWeaCon04;

  @NonNull
  public final ConstraintLayout clWeatherContent;

  @NonNull
  public final ConstraintLayout clWeatherMain;

  @NonNull
  public final ImageView ivWeaCon01;

  @NonNull
  public final ImageView ivWeaCon02;

  @NonNull
  public final ImageView ivWeaCon03;

  @NonNull
  public final ImageView ivWeaCon04;

  @NonNull
  public final TextView tvWeaCon01;

  @NonNull
  public final TextView tvWeaCon02;

  @NonNull
  public final TextView tvWeaCon03;

  @NonNull
  public final TextView tvWeaCon04;

  @NonNull
  public final TextView tvWeaConHint01;

  @NonNull
  public final TextView tvWeaConHint02;

  @NonNull
  public final TextView tvWeaConHint03;

  @NonNull
  public final TextView tvWeaConHint04;

  @NonNull
  public final TextView tvWeatherTitle;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already passed a null check.
   */
  private ViewCardWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeaCon01, @NonNull ConstraintLayout clWeaCon02,
      @NonNull ConstraintLayout clWeaCon03, @NonNull ConstraintLayout clWeaCon04,
      @NonNull ConstraintLayout clWeatherContent, @NonNull ConstraintLayout clWeatherMain,
      @NonNull ImageView ivWeaCon01, @NonNull ImageView ivWeaCon02,
      @NonNull ImageView ivWeaCon03, @NonNull ImageView ivWeaCon04, @NonNull TextView tvWeaCon01,
      @NonNull TextView tvWeaCon02, @NonNull TextView tvWeaCon03, @NonNull TextView tvWeaCon04,
      @NonNull TextView tvWeaConHint01, @NonNull TextView tvWeaConHint02,
      @NonNull TextView tvWeaConHint03, @NonNull TextView tvWeaConHint04,
      @NonNull TextView tvWeatherTitle) {
    this.rootView = rootView;
    this.clWeaCon01 = clWeaCon01;
    this.clWeaCon02 = clWeaCon02;
    this.clWeaCon03 = clWeaCon03;
    this.clWeaCon04 = clWeaCon04;
    this.clWeatherContent = clWeatherContent;
    this.clWeatherMain = clWeatherMain;
    this.ivWeaCon01 = ivWeaCon01;
    this.ivWeaCon02 = ivWeaCon02;
    this.ivWeaCon03 = ivWeaCon03;
    this.ivWeaCon04 = ivWeaCon04;
    this.tvWeaCon01 = tvWeaCon01;
    this.tvWeaCon02 = tvWeaCon02;
    this.tvWeaCon03 = tvWeaCon03;
    this.tvWeaCon04 = tvWeaCon04;
    this.tvWeaConHint01 = tvWeaConHint01;
    this.tvWeaConHint02 = tvWeaConHint02;
    this.tvWeaConHint03 = tvWeaConHint03;
    this.tvWeaConHint04 = tvWeaConHint04;
    this.tvWeatherTitle = tvWeatherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the caller must attach the root somewhere itself.
   */
  @NonNull
  public static ViewCardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left false here because LayoutInflater returns the parent, not the new view, when it
    // attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_card_weather, parent, false);
    // The view is attached through addView in this case, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these IDs, searching the root and its descendants. The root
   * itself must be a ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ViewCardWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId still naming that field,
    // so control falls to the throw below; the return inside is the only way past it. For example,
    // if tv_wea_con_hint_02 is absent, every lookup up to tvWeaConHint01 succeeds and the message
    // ends with "tvWeaConHint02".
    missingId: {
      missingId = "clWeaCon01";
      ConstraintLayout clWeaCon01 = rootView.findViewById(R.id.cl_wea_con_01);
      if (clWeaCon01 == null) {
        break missingId;
      }

      missingId = "clWeaCon02";
      ConstraintLayout clWeaCon02 = rootView.findViewById(R.id.cl_wea_con_02);
      if (clWeaCon02 == null) {
        break missingId;
      }

      missingId = "clWeaCon03";
      ConstraintLayout clWeaCon03 = rootView.findViewById(R.id.cl_wea_con_03);
      if (clWeaCon03 == null) {
        break missingId;
      }

      missingId = "clWeaCon04";
      ConstraintLayout clWeaCon04 = rootView.findViewById(R.id.cl_wea_con_04);
      if (clWeaCon04 == null) {
        break missingId;
      }

      missingId = "clWeatherContent";
      ConstraintLayout clWeatherContent = rootView.findViewById(R.id.cl_weather_content);
      if (clWeatherContent == null) {
        break missingId;
      }

      missingId = "clWeatherMain";
      ConstraintLayout clWeatherMain = rootView.findViewById(R.id.cl_weather_main);
      if (clWeatherMain == null) {
        break missingId;
      }

      missingId = "ivWeaCon01";
      ImageView ivWeaCon01 = rootView.findViewById(R.id.iv_wea_con_01);
      if (ivWeaCon01 == null) {
        break missingId;
      }

      missingId = "ivWeaCon02";
      ImageView ivWeaCon02 = rootView.findViewById(R.id.iv_wea_con_02);
      if (ivWeaCon02 == null) {
        break missingId;
      }

      missingId = "ivWeaCon03";
      ImageView ivWeaCon03 = rootView.findViewById(R.id.iv_wea_con_03);
      if (ivWeaCon03 == null) {
        break missingId;
      }

      missingId = "ivWeaCon04";
      ImageView ivWeaCon04 = rootView.findViewById(R.id.iv_wea_con_04);
      if (ivWeaCon04 == null) {
        break missingId;
      }

      missingId = "tvWeaCon01";
      TextView tvWeaCon01 = rootView.findViewById(R.id.tv_wea_con_01);
      if (tvWeaCon01 == null) {
        break missingId;
      }

      missingId = "tvWeaCon02";
      TextView tvWeaCon02 = rootView.findViewById(R.id.tv_wea_con_02);
      if (tvWeaCon02 == null) {
        break missingId;
      }

      missingId = "tvWeaCon03";
      TextView tvWeaCon03 = rootView.findViewById(R.id.tv_wea_con_03);
      if (tvWeaCon03 == null) {
        break missingId;
      }

      missingId = "tvWeaCon04";
      TextView tvWeaCon04 = rootView.findViewById(R.id.tv_wea_con_04);
      if (tvWeaCon04 == null) {
        break missingId;
      }

      missingId = "tvWeaConHint01";
      TextView tvWeaConHint01 = rootView.findViewById(R.id.tv_wea_con_hint_01);
      if (tvWeaConHint01 == null) {
        break missingId;
      }

      missingId = "tvWeaConHint02";
      TextView tvWeaConHint02 = rootView.findViewById(R.id.tv_wea_con_hint_02);
      if (tvWeaConHint02 == null) {
        break missingId;
      }

      missingId = "tvWeaConHint03";
      TextView tvWeaConHint03 = rootView.findViewById(R.id.tv_wea_con_hint_03);
      if (tvWeaConHint03 == null) {
        break missingId;
      }

      missingId = "tvWeaConHint04";
      TextView tvWeaConHint04 = rootView.findViewById(R.id.tv_wea_con_hint_04);
      if (tvWeaConHint04 == null) {
        break missingId;
      }

      missingId = "tvWeatherTitle";
      TextView tvWeatherTitle = rootView.findViewById(R.id.tv_weather_title);
      if (tvWeatherTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ViewCardWeatherBinding((ConstraintLayout) rootView, clWeaCon01, clWeaCon02,
          clWeaCon03, clWeaCon04, clWeatherContent, clWeatherMain, ivWeaCon01, ivWeaCon02,
          ivWeaCon03, ivWeaCon04, tvWeaCon01, tvWeaCon02, tvWeaCon03, tvWeaCon04, tvWeaConHint01,
          tvWeaConHint02, tvWeaConHint03, tvWeaConHint04, tvWeatherTitle);
    }
    // Callers that want to recover from a mismatched layout must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
