/*
 * Binds the view_wheel_time_hour layout. bind looks up a LinearLayout container and three
 * WheelView children under a LinearLayout root, using the day, month and year IDs. The inflate
 * overloads inflate that layout and pass its root to bind. The IDs and field names match
 * ViewWheelviewHourBinding, except that this layout has no linear_account_date_main.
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

public final class ViewWheelTimeHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAccountDate;

  @NonNull
  public final WheelView wvAdDay;

  @NonNull
  public final WheelView wvAdMonth;

  @NonNull
  public final WheelView wvAdYear;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ViewWheelTimeHourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAccountDate, @NonNull WheelView wvAdDay,
      @NonNull WheelView wvAdMonth, @NonNull WheelView wvAdYear) {
    this.rootView = rootView;
    this.linearAccountDate = linearAccountDate;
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
  public static ViewWheelTimeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional manual addView means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_wheel_time_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelTimeHourBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null. If both wv_ad_day and wv_ad_year are
    // absent, the error names only wvAdDay.
    missingId: {
      missingId = "linearAccountDate";
      LinearLayout linearAccountDate = rootView.findViewById(R.id.linear_account_date);
      if (linearAccountDate == null) {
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

      // The cast requires a LinearLayout root, which getRoot then returns.
      return new ViewWheelTimeHourBinding((LinearLayout) rootView, linearAccountDate, wvAdDay,
          wvAdMonth, wvAdYear);
    }
    // Only a break reaches this throw, and missingId then holds the name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
