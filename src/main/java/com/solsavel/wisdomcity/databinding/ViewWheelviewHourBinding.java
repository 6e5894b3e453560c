/*
 * Binds the view_wheelview_hour layout. bind resolves two LinearLayouts and three WheelViews by ID
 * under a LinearLayout root, and the inflate overloads create the layout and delegate to bind.
 * Unlike ViewWheelTimeHourBinding, it also requires linear_account_date_main, so a layout without
 * that ID cannot be bound here.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

import belvedor.libztframework.view.wheel.WheelView;

public final class ViewWheelviewHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAccountDate;

  @NonNull
  public final LinearLayout linearAccountDateMain;

  @NonNull
  public final WheelView wvAdDay;

  @NonNull
  public final WheelView wvAdMonth;

  @NonNull
  public final WheelView wvAdYear;

  /**
   * Private; bind is the only path that builds an instance, after all five lookups succeed.
   */
  private ViewWheelviewHourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAccountDate, @NonNull LinearLayout linearAccountDateMain,
      @NonNull WheelView wvAdDay, @NonNull WheelView wvAdMonth, @NonNull WheelView wvAdYear) {
    this.rootView = rootView;
    this.linearAccountDate = linearAccountDate;
    this.linearAccountDateMain = linearAccountDateMain;
    this.wvAdDay = wvAdDay;
    this.wvAdMonth = wvAdMonth;
    this.wvAdYear = wvAdYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelviewHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelviewHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToParent false during inflation and attaches afterwards only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wheelview_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelviewHourBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks five IDs in order. linear_account_date is checked before linear_account_date_main, so
    // if both are absent the message names linearAccountDate.
    missingId: {
      missingId = "linearAccountDate";
      LinearLayout linearAccountDate = rootView.findViewById(R.id.linear_account_date);
      if (linearAccountDate == null) {
        break missingId;
      }

      missingId = "linearAccountDateMain";
      LinearLayout linearAccountDateMain = rootView.findViewById(R.id.linear_account_date_main);
      if (linearAccountDateMain == null) {
        break missingId;
      }

      missingId = "wvAdDay";
      WheelView wvAdDay = rootView.findViewById(R.id.wv_ad_day);
      if (wvAdDay == null) {
        break missingId;
      }

      missingId = "wvAdMonth";
      WheelView wvAdMonth = rootView.findViewById(R.id.wv_ad_month);
      if (wvAdMonth == null) {
        break missingId;
      }

      missingId = "wvAdYear";
      WheelView wvAdYear = rootView.findViewById(R.id.wv_ad_year);
      if (wvAdYear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ViewWheelviewHourBinding((LinearLayout) rootView, linearAccountDate,
          linearAccountDateMain, wvAdDay, wvAdMonth, wvAdYear);
    }
    // Reached only via break, and missingId then holds the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
