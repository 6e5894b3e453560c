/*
 * Wraps a LinearLayout-rooted picker layout and exposes ten child views as final fields. These are
 * six WheelViews, two ImageViews, a nested LinearLayout and a TextView. Both inflate overloads
 * send the fresh root to bind. bind looks the children up in alphabetical field order, not layout
 * order, and stops at the first one it cannot find. A complete set goes to the private
 * constructor. Otherwise a NullPointerException names that child, and nothing partial is ever
 * returned.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.solsavel.wisdomcity.R;

/**
 * The field set matches the year-month binding exactly, and both look up the same IDs. Each of the
 * two layouts therefore has to define all ten.
 */
public final class LayoutWheelYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivWheelYmAffirm;

  @NonNull
  public final ImageView ivWheelYmClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvWheelYmTitle;

  @NonNull
  public final WheelView year;

  /**
   * The parameter order is the alphabetical lookup order in bind, and the call in bind must keep
   * to it. Several parameters share a type, so a swap would still compile but would bind the wrong
   * wheels.
   */
  private LayoutWheelYearBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivWheelYmAffirm, @NonNull ImageView ivWheelYmClose,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvWheelYmTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivWheelYmAffirm = ivWheelYmAffirm;
    this.ivWheelYmClose = ivWheelYmClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvWheelYmTitle = tvWheelYmTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelYearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind receives the inflated LinearLayout, not the parent. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_wheel_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelYearBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Labelled block: every failed lookup breaks out to the single throw below, carrying the name
    // most recently stored in missingId.
    missingId: {
      missingId = "day";
      WheelView day = (WheelView) rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hour = (WheelView) rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "ivWheelYmAffirm";
      ImageView ivWheelYmAffirm = (ImageView) rootView.findViewById(R.id.iv_wheel_ym_affirm);
      if (ivWheelYmAffirm == null) {
        break missingId;
      }

      missingId = "ivWheelYmClose";
      ImageView ivWheelYmClose = (ImageView) rootView.findViewById(R.id.iv_wheel_ym_close);
      if (ivWheelYmClose == null) {
        break missingId;
      }

      // The min and month wheels are checked after the two image views. If both the month and year
      // wheels are absent, the message names "month", since it is checked first.
      missingId = "min";
      WheelView min = (WheelView) rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      missingId = "month";
      WheelView month = (WheelView) rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "second";
      WheelView second = (WheelView) rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      // The nested timepicker container is required like the wheels. Its absence stops binding
      // even when every wheel is found.
      missingId = "timepicker";
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      missingId = "tvWheelYmTitle";
      TextView tvWheelYmTitle = (TextView) rootView.findViewById(R.id.tv_wheel_ym_title);
      if (tvWheelYmTitle == null) {
        break missingId;
      }

      missingId = "year";
      WheelView year = (WheelView) rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Casting the root to LinearLayout fails if bind
      // is given a root of another type.
      return new LayoutWheelYearBinding((LinearLayout) rootView, day, hour, ivWheelYmAffirm,
          ivWheelYmClose, min, month, second, timepicker, tvWheelYmTitle, year);
    }
    // Example: with only iv_wheel_ym_close absent, the lookups of day, hour and ivWheelYmAffirm
    // succeed, and the message ends with "ivWheelYmClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
