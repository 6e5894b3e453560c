/*
 * Binds the notification type layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a TitleViewCL and a TextView named tvReadall. Both inflate overloads end in
 * bind, which resolves the four views in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final TextView tvReadall;

  private ActivityNotifyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleViewCL title, @NonNull TextView tvReadall) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartrefresh = smartrefresh;
    this.title = title;
    this.tvReadall = tvReadall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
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

      // Checked last, so it is reported only when the recycler, the refresh layout and the title
      // were all found.
      TextView tvReadall = rootView.findViewById(R.id.tv_readall);
      if (tvReadall == null) {
        missingId = "tvReadall";
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // with every id present.
      return new ActivityNotifyTypeBinding((LinearLayout) rootView, recyclerView, smartrefresh,
          title, tvReadall);
    }
    // For example, a tree that lacks only tv_readall ends here with a message naming tvReadall.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
