/*
 * Binds the notification time layout and exposes eleven child views: an ErrorView, an inner
 * ConstraintLayout, two Groups, an ImageView, a RecyclerView, a SmartRefreshLayout, a TitleViewCL
 * and three TextViews. Unlike the other bindings here, its root is a ConstraintLayout. inflate
 * turns activity_notify_time into a view tree and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. Lookups run in field order and stop at the first absent id,
 * so a returned binding has every field non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.solsavel.wisdomcity.view.ErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotifyTimeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast to use it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ConstraintLayout flNotifyTime;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupDel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotifyTimeAdd;

  private ActivityNotifyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ConstraintLayout flNotifyTime,
      @NonNull Group groupContent, @NonNull Group groupDel, @NonNull ImageView ivDel,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleViewCL title, @NonNull TextView tvDel, @NonNull TextView tvHint,
      @NonNull TextView tvNotifyTimeAdd) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.flNotifyTime = flNotifyTime;
    this.groupContent = groupContent;
    this.groupDel = groupDel;
    this.ivDel = ivDel;
    this.recyclerView = recyclerView;
    this.smartrefresh = smartrefresh;
    this.title = title;
    this.tvDel = tvDel;
    this.tvHint = tvHint;
    this.tvNotifyTimeAdd = tvNotifyTimeAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the root and not the parent; a true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notify_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      // Eleven lookups follow in field order; if, say, groupDel and tvHint are both absent, the
      // exception names groupDel, the earlier of the two.
      ErrorView errorView = rootView.findViewById(R.id.error_view);
      if (errorView == null) {
        missingId = "errorView";
        break missingId;
      }

      ConstraintLayout flNotifyTime = rootView.findViewById(R.id.fl_notify_time);
      if (flNotifyTime == null) {
        missingId = "flNotifyTime";
        break missingId;
      }

      // Each Group is checked for null just like a plain widget, so a layout without group_content
      // fails to bind even when all other views are present.
      Group groupContent = rootView.findViewById(R.id.group_content);
      if (groupContent == null) {
        missingId = "groupContent";
        break missingId;
      }

      Group groupDel = rootView.findViewById(R.id.group_del);
      if (groupDel == null) {
        missingId = "groupDel";
        break missingId;
      }

      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        missingId = "ivDel";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SmartRefreshLayout smartrefresh = rootView.findViewById(R.id.smartrefresh);
      if (smartrefresh == null) {
        missingId = "smartrefresh";
        break missingId;
      }

      TitleViewCL title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        missingId = "tvDel";
        break missingId;
      }

      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        missingId = "tvHint";
        break missingId;
      }

      TextView tvNotifyTimeAdd = rootView.findViewById(R.id.tv_notify_time_add);
      if (tvNotifyTimeAdd == null) {
        missingId = "tvNotifyTimeAdd";
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; a tree with the same ids under
      // another root type throws ClassCastException here.
      return new ActivityNotifyTimeBinding((ConstraintLayout) rootView, errorView, flNotifyTime,
          groupContent, groupDel, ivDel, recyclerView, smartrefresh, title, tvDel, tvHint,
          tvNotifyTimeAdd);
    }
    // missingId is always set when control gets here, because each path out of the labeled block
    // other than the return assigns it before breaking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
