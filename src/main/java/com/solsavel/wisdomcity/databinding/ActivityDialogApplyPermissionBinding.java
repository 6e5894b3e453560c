/*
 * Holds typed references to the views of the activity_dialog_apply_permission layout. inflate
 * builds the view tree and passes it to bind. bind looks up each required child by id and wraps
 * the included close item in its own ViewCloseDraklinePadLtbBinding, and the constructor only
 * stores what bind found. If any view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ActivityDialogApplyPermissionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDialogAppluyPermission;

  @NonNull
  public final ConstraintLayout clDialogApplyPermissionMain;

  @NonNull
  public final ViewCloseDraklinePadLtbBinding itemCloseAdDrak;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final ConstraintLayout rlLockScreenMain;

  @NonNull
  public final TextView tvDialogAppluyPermission;

  private ActivityDialogApplyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDialogAppluyPermission,
      @NonNull ConstraintLayout clDialogApplyPermissionMain,
      @NonNull ViewCloseDraklinePadLtbBinding itemCloseAdDrak, @NonNull ImageView ivPermissionIcon,
      @NonNull ConstraintLayout rlLockScreenMain, @NonNull TextView tvDialogAppluyPermission) {
    this.rootView = rootView;
    this.btDialogAppluyPermission = btDialogAppluyPermission;
    this.clDialogApplyPermissionMain = clDialogApplyPermissionMain;
    this.itemCloseAdDrak = itemCloseAdDrak;
    this.ivPermissionIcon = ivPermissionIcon;
    this.rlLockScreenMain = rlLockScreenMain;
    this.tvDialogAppluyPermission = tvDialogAppluyPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogApplyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogApplyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_dialog_apply_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogApplyPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result breaks out with it naming the first
    // absent view. For example, a layout lacking only tv_dialog_appluy_permission passes the five
    // earlier checks and reports tvDialogAppluyPermission.
    missing:
    {
      missingId = "btDialogAppluyPermission";
      Button btDialogAppluyPermission = rootView.findViewById(R.id.bt_dialog_appluy_permission);
      if (btDialogAppluyPermission == null) {
        break missing;
      }

      missingId = "clDialogApplyPermissionMain";
      ConstraintLayout clDialogApplyPermissionMain = rootView.findViewById(R.id.cl_dialog_apply_permission_main);
      if (clDialogApplyPermissionMain == null) {
        break missing;
      }

      missingId = "itemCloseAdDrak";
      View itemCloseAdDrak = rootView.findViewById(R.id.item_close_ad_drak);
      if (itemCloseAdDrak == null) {
        break missing;
      }
      // The included layout gets its own binding, so its children are reached through
      // itemCloseAdDrak rather than as fields here.
      ViewCloseDraklinePadLtbBinding binditemCloseAdDrak = ViewCloseDraklinePadLtbBinding.bind(itemCloseAdDrak);

      missingId = "ivPermissionIcon";
      ImageView ivPermissionIcon = rootView.findViewById(R.id.iv_permission_icon);
      if (ivPermissionIcon == null) {
        break missing;
      }

      missingId = "rlLockScreenMain";
      ConstraintLayout rlLockScreenMain = rootView.findViewById(R.id.rl_lock_screen_main);
      if (rlLockScreenMain == null) {
        break missing;
      }

      missingId = "tvDialogAppluyPermission";
      TextView tvDialogAppluyPermission = rootView.findViewById(R.id.tv_dialog_appluy_permission);
      if (tvDialogAppluyPermission == null) {
        break missing;
      }

      return new ActivityDialogApplyPermissionBinding((ConstraintLayout) rootView,
          btDialogAppluyPermission, clDialogApplyPermissionMain, binditemCloseAdDrak,
          ivPermissionIcon, rlLockScreenMain, tvDialogAppluyPermission);
    }
    // Reached only through a break, since a complete lookup returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
