/*
 * Gives typed access to the five child views of the dialog_fragment_version layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and stops at the first one that is absent. It
 * constructs the binding only after every view is found. The fields are final references to the
 * live views, so changes made through them act on the displayed widgets.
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

import com.solsavel.wisdomcity.R;

/**
 * 版本升级提示框页面数据绑定
 */
public final class DialogFragmentVersionBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerupdClose;

  @NonNull
  public final LinearLayout llVersionUpdateMain;

  @NonNull
  public final TextView tvVerupdAffirm;

  @NonNull
  public final TextView tvVerupdHint;

  @NonNull
  public final TextView tvVerupdTitle;

  /**
   * Private so that every instance goes through bind, which guarantees that none of these
   * references is null.
   */
  private DialogFragmentVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerupdClose, @NonNull LinearLayout llVersionUpdateMain,
      @NonNull TextView tvVerupdAffirm, @NonNull TextView tvVerupdHint,
      @NonNull TextView tvVerupdTitle) {
    this.rootView = rootView;
    this.ivVerupdClose = ivVerupdClose;
    this.llVersionUpdateMain = llVersionUpdateMain;
    this.tvVerupdAffirm = tvVerupdAffirm;
    this.tvVerupdHint = tvVerupdHint;
    this.tvVerupdTitle = tvVerupdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so no layout params from a container are applied to the root.
   */
  @NonNull
  public static DialogFragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the parent only supplies layout params, then adds the
   * view itself when asked; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DialogFragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree that must contain all five ids. findViewById also matches the
   * root itself.
   */
  @NonNull
  public static DialogFragmentVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // The field name is stored before each lookup so that a break reports the view that failed.
      // Checks run in field order, so only the first missing view is named; a tree without
      // ll_version_update_main gives "Missing required view with ID: llVersionUpdateMain".
      missingId = "ivVerupdClose";
      ImageView ivVerupdClose = rootView.findViewById(R.id.iv_verupd_close);
      if (ivVerupdClose == null) {
        break missingId;
      }

      missingId = "llVersionUpdateMain";
      LinearLayout llVersionUpdateMain = rootView.findViewById(R.id.ll_version_update_main);
      if (llVersionUpdateMain == null) {
        break missingId;
      }

      missingId = "tvVerupdAffirm";
      TextView tvVerupdAffirm = rootView.findViewById(R.id.tv_verupd_affirm);
      if (tvVerupdAffirm == null) {
        break missingId;
      }

      missingId = "tvVerupdHint";
      TextView tvVerupdHint = rootView.findViewById(R.id.tv_verupd_hint);
      if (tvVerupdHint == null) {
        break missingId;
      }

      missingId = "tvVerupdTitle";
      TextView tvVerupdTitle = rootView.findViewById(R.id.tv_verupd_title);
      if (tvVerupdTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogFragmentVersionBinding((LinearLayout) rootView, ivVerupdClose,
          llVersionUpdateMain, tvVerupdAffirm, tvVerupdHint, tvVerupdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
