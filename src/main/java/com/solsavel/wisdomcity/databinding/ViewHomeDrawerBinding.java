/*
 * Binds the four views of the view_home_drawer layout (a ConstraintLayout, a back image and two
 * text views) to final fields, keeping the layout's root as a ConstraintLayout. Both inflate
 * overloads route through bind, the only caller of the private constructor, so an instance exists
 * only when all four views were found.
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

public final class ViewHomeDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeekWeatherMain;

  @NonNull
  public final ImageView ivHomedrawerBack;

  @NonNull
  public final TextView tvHdLogout;

  @NonNull
  public final TextView tvHdSetting;

  private ViewHomeDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeekWeatherMain, @NonNull ImageView ivHomedrawerBack,
      @NonNull TextView tvHdLogout, @NonNull TextView tvHdSetting) {
    this.rootView = rootView;
    this.clWeekWeatherMain = clWeekWeatherMain;
    this.ivHomedrawerBack = ivHomedrawerBack;
    this.tvHdLogout = tvHdLogout;
    this.tvHdSetting = tvHdSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the LayoutParams; the addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDrawerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "clWeekWeatherMain";
      // findViewById checks the view itself as well as its descendants, so this lookup also
      // succeeds when the root itself carries this id.
      ConstraintLayout clWeekWeatherMain = rootView.findViewById(R.id.cl_week_weather_main);
      if (clWeekWeatherMain == null) {
        break missingId;
      }

      missingId = "ivHomedrawerBack";
      ImageView ivHomedrawerBack = rootView.findViewById(R.id.iv_homedrawer_back);
      if (ivHomedrawerBack == null) {
        break missingId;
      }

      missingId = "tvHdLogout";
      TextView tvHdLogout = rootView.findViewById(R.id.tv_hd_logout);
      if (tvHdLogout == null) {
        break missingId;
      }

      missingId = "tvHdSetting";
      TextView tvHdSetting = rootView.findViewById(R.id.tv_hd_setting);
      if (tvHdSetting == null) {
        break missingId;
      }

      return new ViewHomeDrawerBinding((ConstraintLayout) rootView, clWeekWeatherMain,
          ivHomedrawerBack, tvHdLogout, tvHdSetting);
    }
    // This line is reached only via a break; a tree missing R.id.tv_hd_logout, say, gives a
    // message ending in tvHdLogout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
