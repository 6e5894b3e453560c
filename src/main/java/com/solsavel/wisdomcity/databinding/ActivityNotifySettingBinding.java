/*
 * Binds the notification setting layout: a LinearLayout root with a ConstraintLayout, an
 * ImageView, a RecyclerView, a SmartRefreshLayout and a TitleViewCL. Callers reach bind either
 * directly with an already inflated view or through inflate, which inflates
 * activity_notify_setting first. bind checks the five views in declaration order and builds the
 * binding only if none is missing.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNotsetTime;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleViewCL title;

  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotsetTime, @NonNull ImageView ivArrowTime,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleViewCL title) {
    this.rootView = rootView;
    this.clNotsetTime = clNotsetTime;
    this.ivArrowTime = ivArrowTime;
    this.recyclerView = recyclerView;
    this.smartrefresh = smartrefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the root, which bind needs; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      // The scan stops at the first null, so a layout missing both clNotsetTime and title reports
      // only clNotsetTime.
      ConstraintLayout clNotsetTime = rootView.findViewById(R.id.cl_notset_time);
      if (clNotsetTime == null) {
        missingId = "clNotsetTime";
        break missingId;
      }

      ImageView ivArrowTime = rootView.findViewById(R.id.iv_arrow_time);
      if (ivArrowTime == null) {
        missingId = "ivArrowTime";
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

      // A root that is not a LinearLayout passes every lookup but fails on this cast with a
      // ClassCastException.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, clNotsetTime, ivArrowTime,
          recyclerView, smartrefresh, title);
    }
    // missingId is definitely assigned here, because the labeled block ends only by a break or by
    // the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
