/*
 * Binds the views of the activity_setting layout. inflate builds that layout and calls bind, which
 * looks up eight views by ID and only then constructs the binding. getRoot returns the
 * LinearLayout root. Three fields are ConstraintLayouts and one is a CardPushSwitchViewCL, so
 * callers get the concrete types without casting.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.login.view.CardPushSwitchViewCL;
import com.solsavel.wisdomcity.main.view.TitleViewCL;

/**
 * Instances are holders whose references never change: every field is assigned once in the private
 * constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; a root of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clNotsetTime;

  @NonNull
  public final ConstraintLayout clResetPsw;

  @NonNull
  public final LinearLayout logoInfo;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final TextView tvInfoAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final CardPushSwitchViewCL viewPushSwitch;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clNotsetTime,
      @NonNull ConstraintLayout clResetPsw, @NonNull LinearLayout logoInfo,
      @NonNull TitleViewCL title, @NonNull TextView tvInfoAccount, @NonNull TextView tvLogout,
      @NonNull CardPushSwitchViewCL viewPushSwitch) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clNotsetTime = clNotsetTime;
    this.clResetPsw = clResetPsw;
    this.logoInfo = logoInfo;
    this.title = title;
    this.tvInfoAccount = tvInfoAccount;
    this.tvLogout = tvLogout;
    this.viewPushSwitch = viewPushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. The optional parent only
    // supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the name of the first one missing.
    String missingId;
    missingId: {
      missingId = "clAccount";
      // Lookups run in field order, and the first null stops the chain, so later views are not
      // checked.
      ConstraintLayout clAccount = rootView.findViewById(R.id.cl_account);
      if (clAccount == null) {
        break missingId;
      }

      missingId = "clNotsetTime";
      ConstraintLayout clNotsetTime = rootView.findViewById(R.id.cl_notset_time);
      if (clNotsetTime == null) {
        break missingId;
      }

      missingId = "clResetPsw";
      ConstraintLayout clResetPsw = rootView.findViewById(R.id.cl_reset_psw);
      if (clResetPsw == null) {
        break missingId;
      }

      missingId = "logoInfo";
      LinearLayout logoInfo = rootView.findViewById(R.id.logo_info);
      if (logoInfo == null) {
        break missingId;
      }

      missingId = "title";
      TitleViewCL title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvInfoAccount";
      TextView tvInfoAccount = rootView.findViewById(R.id.tv_info_account);
      if (tvInfoAccount == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "viewPushSwitch";
      CardPushSwitchViewCL viewPushSwitch = rootView.findViewById(R.id.view_push_switch);
      if (viewPushSwitch == null) {
        break missingId;
      }

      // All eight views were found by this point.
      return new ActivitySettingBinding((LinearLayout) rootView, clAccount, clNotsetTime,
          clResetPsw, logoInfo, title, tvInfoAccount, tvLogout, viewPushSwitch);
    }
    // Example: a layout that has every earlier view but lacks view_push_switch yields a message
    // ending in viewPushSwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
