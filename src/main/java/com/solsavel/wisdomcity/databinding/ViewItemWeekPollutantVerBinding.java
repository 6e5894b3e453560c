/*
 * Binds the seven views of the view_item_week_pollutant_ver layout (an inner LinearLayout and six
 * text views) to final fields, with a LinearLayout rather than a ConstraintLayout as the root.
 * Both inflate overloads end in bind, the only caller of the private constructor, so a binding is
 * created only after every lookup has returned a view. getRoot hands back the same view that bind
 * received, and the fields never change afterwards.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewItemWeekPollutantVerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match this layout's root; getRoot returns it with that type, which is
   * narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWekpolConToday;

  @NonNull
  public final TextView tvWekpolConTodayLevel;

  @NonNull
  public final TextView tvWekpolConTodayNum;

  @NonNull
  public final TextView tvWekpolConTodayPollutant;

  @NonNull
  public final TextView tvWekpolConTodayPollutantNum;

  @NonNull
  public final TextView tvWekpolConTodayTime;

  @NonNull
  public final TextView tvWekpolConTodayTitle;

  private ViewItemWeekPollutantVerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWekpolConToday, @NonNull TextView tvWekpolConTodayLevel,
      @NonNull TextView tvWekpolConTodayNum, @NonNull TextView tvWekpolConTodayPollutant,
      @NonNull TextView tvWekpolConTodayPollutantNum, @NonNull TextView tvWekpolConTodayTime,
      @NonNull TextView tvWekpolConTodayTitle) {
    this.rootView = rootView;
    this.llWekpolConToday = llWekpolConToday;
    this.tvWekpolConTodayLevel = tvWekpolConTodayLevel;
    this.tvWekpolConTodayNum = tvWekpolConTodayNum;
    this.tvWekpolConTodayPollutant = tvWekpolConTodayPollutant;
    this.tvWekpolConTodayPollutantNum = tvWekpolConTodayPollutantNum;
    this.tvWekpolConTodayTime = tvWekpolConTodayTime;
    this.tvWekpolConTodayTitle = tvWekpolConTodayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWeekPollutantVerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWeekPollutantVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; the addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_week_pollutant_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWeekPollutantVerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "llWekpolConToday";
      // findViewById tests the root itself before its descendants, so this lookup matches either
      // the root or an inner LinearLayout carrying that id.
      LinearLayout llWekpolConToday = rootView.findViewById(R.id.ll_wekpol_con_today);
      if (llWekpolConToday == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayLevel";
      TextView tvWekpolConTodayLevel = rootView.findViewById(R.id.tv_wekpol_con_today_level);
      if (tvWekpolConTodayLevel == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayNum";
      TextView tvWekpolConTodayNum = rootView.findViewById(R.id.tv_wekpol_con_today_num);
      if (tvWekpolConTodayNum == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayPollutant";
      TextView tvWekpolConTodayPollutant = rootView.findViewById(R.id.tv_wekpol_con_today_pollutant);
      if (tvWekpolConTodayPollutant == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayPollutantNum";
      TextView tvWekpolConTodayPollutantNum = rootView.findViewById(R.id.tv_wekpol_con_today_pollutant_num);
      if (tvWekpolConTodayPollutantNum == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayTime";
      TextView tvWekpolConTodayTime = rootView.findViewById(R.id.tv_wekpol_con_today_time);
      if (tvWekpolConTodayTime == null) {
        break missingId;
      }

      missingId = "tvWekpolConTodayTitle";
      TextView tvWekpolConTodayTitle = rootView.findViewById(R.id.tv_wekpol_con_today_title);
      if (tvWekpolConTodayTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed; a root of another type
      // raises a ClassCastException instead of the missing-view message.
      return new ViewItemWeekPollutantVerBinding((LinearLayout) rootView, llWekpolConToday,
          tvWekpolConTodayLevel, tvWekpolConTodayNum, tvWekpolConTodayPollutant,
          tvWekpolConTodayPollutantNum, tvWekpolConTodayTime, tvWekpolConTodayTitle);
    }
    // This line is reached only via a break, so missingId names the failed lookup; a tree lacking
    // R.id.tv_wekpol_con_today_time yields a message ending in tvWekpolConTodayTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
