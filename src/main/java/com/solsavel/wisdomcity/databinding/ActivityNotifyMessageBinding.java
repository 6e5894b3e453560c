/*
 * Binds the notification message layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a TitleViewCL. The inflate overloads inflate the layout and pass the root
 * to bind, which looks up the three views in order and throws if any is absent, so a returned
 * binding always has all three fields set.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleViewCL title;

  private ActivityNotifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleViewCL title) {
    this.rootView = rootView;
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
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so bind receives the root itself; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      // Other layouts in this package use the same recycler_view, smartrefresh and title ids, but
      // findViewById searches only this root and its descendants, so they cannot clash.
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

      return new ActivityNotifyMessageBinding((LinearLayout) rootView, recyclerView, smartrefresh,
          title);
    }
    // Reachable only through a break, so missingId names the first view not found, for example
    // smartrefresh when the recycler was found but the refresh layout was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
