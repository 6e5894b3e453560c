/*
 * Wraps the view_card_week_pollutant layout and gives typed access to its fourteen child views.
 * These are three containers, two images, two texts, and seven custom item views of a vertical and
 * a horizontal type. inflate builds the tree and delegates to bind, which finds each child by ID
 * and throws on the first one absent. Otherwise bind passes them all to the private constructor.
 * Lookups assign straight to the custom types, so the layout must use those classes or their
 * subclasses for the matching IDs.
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
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.ItemWeekPollutantViewHorLL;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.ItemWeekPollutantViewVerLL;

public final class ViewCardWeekPollutantBinding implements ViewBinding {
  /**
   * The inflated root itself, reached only through getRoot, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeekWeatherMain;

  @NonNull
  public final ConstraintLayout clWekweatherContent;

  @NonNull
  public final ConstraintLayout clWekweatherContentVer;

  @NonNull
  public final ImageView ivWekpolLoadmore;

  @NonNull
  public final ImageView ivWekpolPackUp;

  @NonNull
  public final TextView tvWekpolFirpol;

  @NonNull
  public final TextView tvWekpollutantTitle;

  /**
   * Three fields hold the vertical item type and four, numbered 01 to 04, hold the horizontal
   * type. If a layout gives an ID the other type, the typed assignment in bind throws
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ItemWeekPollutantViewVerLL viewWekpolConAfterTomrrow;

  @NonNull
  public final ItemWeekPollutantViewHorLL viewWekpolConHor01;

  @NonNull
  public final ItemWeekPollutantViewHorLL viewWekpolConHor02;

  @NonNull
  public final ItemWeekPollutantViewHorLL viewWekpolConHor03;

  @NonNull
  public final ItemWeekPollutantViewHorLL viewWekpolConHor04;

  @NonNull
  public final ItemWeekPollutantViewVerLL viewWekpolConToday;

  @NonNull
  public final ItemWeekPollutantViewVerLL viewWekpolConTomorrow;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ViewCardWeekPollutantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeekWeatherMain, @NonNull ConstraintLayout clWekweatherContent,
      @NonNull ConstraintLayout clWekweatherContentVer, @NonNull ImageView ivWekpolLoadmore,
      @NonNull ImageView ivWekpolPackUp, @NonNull TextView tvWekpolFirpol,
      @NonNull TextView tvWekpollutantTitle,
      @NonNull ItemWeekPollutantViewVerLL viewWekpolConAfterTomrrow,
      @NonNull ItemWeekPollutantViewHorLL viewWekpolConHor01,
      @NonNull ItemWeekPollutantViewHorLL viewWekpolConHor02,
      @NonNull ItemWeekPollutantViewHorLL viewWekpolConHor03,
      @NonNull ItemWeekPollutantViewHorLL viewWekpolConHor04,
      @NonNull ItemWeekPollutantViewVerLL viewWekpolConToday,
      @NonNull ItemWeekPollutantViewVerLL viewWekpolConTomorrow) {
    this.rootView = rootView;
    this.clWeekWeatherMain = clWeekWeatherMain;
    this.clWekweatherContent = clWekweatherContent;
    this.clWekweatherContentVer = clWekweatherContentVer;
    this.ivWekpolLoadmore = ivWekpolLoadmore;
    this.ivWekpolPackUp = ivWekpolPackUp;
    this.tvWekpolFirpol = tvWekpolFirpol;
    this.tvWekpollutantTitle = tvWekpollutantTitle;
    this.viewWekpolConAfterTomrrow = viewWekpolConAfterTomrrow;
    this.viewWekpolConHor01 = viewWekpolConHor01;
    this.viewWekpolConHor02 = viewWekpolConHor02;
    this.viewWekpolConHor03 = viewWekpolConHor03;
    this.viewWekpolConHor04 = viewWekpolConHor04;
    this.viewWekpolConToday = viewWekpolConToday;
    this.viewWekpolConTomorrow = viewWekpolConTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container-resolved layout attributes and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewCardWeekPollutantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardWeekPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout attributes only. Attaching is left false because LayoutInflater
    // returns the parent when attaching, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_card_week_pollutant, parent, false);
    // A non-null parent is required when attachToParent is true, since the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these IDs, but the root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ViewCardWeekPollutantBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    // A failed lookup breaks out of this block with missingId naming that field, and control falls
    // to the throw. For example, if view_wekpol_con_hor03 is absent, the ten earlier lookups
    // succeed and the message ends with "viewWekpolConHor03".
    missingId: {
      missingId = "clWeekWeatherMain";
      ConstraintLayout clWeekWeatherMain = rootView.findViewById(R.id.cl_week_weather_main);
      if (clWeekWeatherMain == null) {
        break missingId;
      }

      missingId = "clWekweatherContent";
      ConstraintLayout clWekweatherContent = rootView.findViewById(R.id.cl_wekweather_content);
      if (clWekweatherContent == null) {
        break missingId;
      }

      missingId = "clWekweatherContentVer";
      ConstraintLayout clWekweatherContentVer = rootView.findViewById(R.id.cl_wekweather_content_ver);
      if (clWekweatherContentVer == null) {
        break missingId;
      }

      missingId = "ivWekpolLoadmore";
      ImageView ivWekpolLoadmore = rootView.findViewById(R.id.iv_wekpol_loadmore);
      if (ivWekpolLoadmore == null) {
        break missingId;
      }

      missingId = "ivWekpolPackUp";
      ImageView ivWekpolPackUp = rootView.findViewById(R.id.iv_wekpol_pack_up);
      if (ivWekpolPackUp == null) {
        break missingId;
      }

      missingId = "tvWekpolFirpol";
      TextView tvWekpolFirpol = rootView.findViewById(R.id.tv_wekpol_firpol);
      if (tvWekpolFirpol == null) {
        break missingId;
      }

      missingId = "tvWekpollutantTitle";
      TextView tvWekpollutantTitle = rootView.findViewById(R.id.tv_wekpollutant_title);
      if (tvWekpollutantTitle == null) {
        break missingId;
      }

      missingId = "viewWekpolConAfterTomrrow";
      ItemWeekPollutantViewVerLL viewWekpolConAfterTomrrow = rootView.findViewById(R.id.view_wekpol_con_after_tomrrow);
      if (viewWekpolConAfterTomrrow == null) {
        break missingId;
      }

      missingId = "viewWekpolConHor01";
      ItemWeekPollutantViewHorLL viewWekpolConHor01 = rootView.findViewById(R.id.view_wekpol_con_hor01);
      if (viewWekpolConHor01 == null) {
        break missingId;
      }

      missingId = "viewWekpolConHor02";
      ItemWeekPollutantViewHorLL viewWekpolConHor02 = rootView.findViewById(R.id.view_wekpol_con_hor02);
      if (viewWekpolConHor02 == null) {
        break missingId;
      }

      missingId = "viewWekpolConHor03";
      ItemWeekPollutantViewHorLL viewWekpolConHor03 = rootView.findViewById(R.id.view_wekpol_con_hor03);
      if (viewWekpolConHor03 == null) {
        break missingId;
      }

      missingId = "viewWekpolConHor04";
      ItemWeekPollutantViewHorLL viewWekpolConHor04 = rootView.findViewById(R.id.view_wekpol_con_hor04);
      if (viewWekpolConHor04 == null) {
        break missingId;
      }

      missingId = "viewWekpolConToday";
      ItemWeekPollutantViewVerLL viewWekpolConToday = rootView.findViewById(R.id.view_wekpol_con_today);
      if (viewWekpolConToday == null) {
        break missingId;
      }

      missingId = "viewWekpolConTomorrow";
      ItemWeekPollutantViewVerLL viewWekpolConTomorrow = rootView.findViewById(R.id.view_wekpol_con_tomorrow);
      if (viewWekpolConTomorrow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ViewCardWeekPollutantBinding((ConstraintLayout) rootView, clWeekWeatherMain,
          clWekweatherContent, clWekweatherContentVer, ivWekpolLoadmore, ivWekpolPackUp,
          tvWekpolFirpol, tvWekpollutantTitle, viewWekpolConAfterTomrrow, viewWekpolConHor01,
          viewWekpolConHor02, viewWekpolConHor03, viewWekpolConHor04, viewWekpolConToday,
          viewWekpolConTomorrow);
    }
    // A mismatched layout surfaces as NullPointerException, so recovery code must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
