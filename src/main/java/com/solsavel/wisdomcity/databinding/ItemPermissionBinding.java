/*
 * Wraps the item_permission layout, exposing a container, an icon ImageView and two text views as
 * typed fields. Calls go inflate, then bind, then the private constructor. bind resolves each
 * child by ID in order and throws with the first missing name, so the constructor is only reached
 * with all four views present. getRoot hands back the top ConstraintLayout for attaching or
 * displaying the item.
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

public final class ItemPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * that the ViewBinding contract declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemPermissionMain;

  @NonNull
  public final ImageView ivItemPermissionIcon;

  @NonNull
  public final TextView tvItemPermissionHint;

  @NonNull
  public final TextView tvItemPermissionName;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemPermissionMain, @NonNull ImageView ivItemPermissionIcon,
      @NonNull TextView tvItemPermissionHint, @NonNull TextView tvItemPermissionName) {
    this.rootView = rootView;
    this.clItemPermissionMain = clItemPermissionMain;
    this.ivItemPermissionIcon = ivItemPermissionIcon;
    this.tvItemPermissionHint = tvItemPermissionHint;
    this.tvItemPermissionName = tvItemPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, so
    // its sizing comes from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId before each lookup and breaking out of the labeled block on null keeps one
    // throw site. E.g. if only tvItemPermissionName is absent, the first three lookups pass and
    // the message ends with that name.
    missingId: {
      missingId = "clItemPermissionMain";
      ConstraintLayout clItemPermissionMain = rootView.findViewById(R.id.cl_item_permission_main);
      if (clItemPermissionMain == null) {
        break missingId;
      }

      missingId = "ivItemPermissionIcon";
      ImageView ivItemPermissionIcon = rootView.findViewById(R.id.iv_item_permission_icon);
      if (ivItemPermissionIcon == null) {
        break missingId;
      }

      missingId = "tvItemPermissionHint";
      TextView tvItemPermissionHint = rootView.findViewById(R.id.tv_item_permission_hint);
      if (tvItemPermissionHint == null) {
        break missingId;
      }

      missingId = "tvItemPermissionName";
      TextView tvItemPermissionName = rootView.findViewById(R.id.tv_item_permission_name);
      if (tvItemPermissionName == null) {
        break missingId;
      }

      return new ItemPermissionBinding((ConstraintLayout) rootView, clItemPermissionMain,
          ivItemPermissionIcon, tvItemPermissionHint, tvItemPermissionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
