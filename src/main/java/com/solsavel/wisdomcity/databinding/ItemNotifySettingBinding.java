/*
 * Wraps the item_notify_setting layout, giving typed access to a ConstraintLayout, a Switch and a
 * TextView inside it. The inflate overloads create the view tree and route its root through bind.
 * bind resolves each child by ID in a fixed order and only constructs the binding when all are
 * found; otherwise it throws naming the first missing one.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemNotifySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as the platform Switch, so the layout must declare that class or a subclass at this ID
   * for the assignment in bind to hold.
   */
  @NonNull
  public final Switch switchNotifySetting;

  @NonNull
  public final TextView tvNotifySetting;

  private ItemNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Switch switchNotifySetting,
      @NonNull TextView tvNotifySetting) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.switchNotifySetting = switchNotifySetting;
    this.tvNotifySetting = tvNotifySetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notify_setting, parent, false);
    // parent is dereferenced only in this branch, so a null parent is fine as long as
    // attachToParent is false, which is what the one-argument inflate passes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifySettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "clMain";
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      missingId = "switchNotifySetting";
      Switch switchNotifySetting = rootView.findViewById(R.id.switch_notify_setting);
      if (switchNotifySetting == null) {
        break missingId;
      }

      missingId = "tvNotifySetting";
      TextView tvNotifySetting = rootView.findViewById(R.id.tv_notify_setting);
      if (tvNotifySetting == null) {
        break missingId;
      }

      return new ItemNotifySettingBinding((ConstraintLayout) rootView, clMain, switchNotifySetting,
          tvNotifySetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
