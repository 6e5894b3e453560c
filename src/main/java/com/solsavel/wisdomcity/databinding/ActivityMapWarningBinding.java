/*
 * Holds direct references to the views of the map warning layout so callers need no lookups of
 * their own. A caller gets an instance from one of the inflate methods, which inflate the layout
 * and hand its root to bind, or calls bind on a view it already inflated. bind resolves the eight
 * child views by id in field order and builds the binding only once every one was found; otherwise
 * it throws. All fields are final and set once in the private constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.gas_source.view.MonitorDustViewCL;
import com.solsavel.wisdomcity.fun_map.gas_source.view.MonitorRestaurantViewCL;
import com.solsavel.wisdomcity.fun_map.gas_source.view.YesterdayORgExceedViewCL;
import com.solsavel.wisdomcity.fun_map.gas_source.view.YesterdayUnORgExceedViewCL;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMapWarningBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMapWarning;

  @NonNull
  public final NestedScrollView nsvMapWarning;

  @NonNull
  public final SmartRefreshLayout smartrefreshMapWarning;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final MonitorDustViewCL viewMonitorDust;

  @NonNull
  public final MonitorRestaurantViewCL viewMonitorRet;

  @NonNull
  public final YesterdayORgExceedViewCL viewYestExceed;

  @NonNull
  public final YesterdayUnORgExceedViewCL viewYestUnorgExceed;

  private ActivityMapWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMapWarning, @NonNull NestedScrollView nsvMapWarning,
      @NonNull SmartRefreshLayout smartrefreshMapWarning, @NonNull TitleViewCL title,
      @NonNull MonitorDustViewCL viewMonitorDust, @NonNull MonitorRestaurantViewCL viewMonitorRet,
      @NonNull YesterdayORgExceedViewCL viewYestExceed,
      @NonNull YesterdayUnORgExceedViewCL viewYestUnorgExceed) {
    this.rootView = rootView;
    this.llMapWarning = llMapWarning;
    this.nsvMapWarning = nsvMapWarning;
    this.smartrefreshMapWarning = smartrefreshMapWarning;
    this.title = title;
    this.viewMonitorDust = viewMonitorDust;
    this.viewMonitorRet = viewMonitorRet;
    this.viewYestExceed = viewYestExceed;
    this.viewYestUnorgExceed = viewYestUnorgExceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityMapWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // false, so the inflater returns the root and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_map_warning, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWarningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      // Lookups stop at the first null, so if both title and viewMonitorDust are absent, the
      // exception names only title, which is checked first.
      LinearLayout llMapWarning = rootView.findViewById(R.id.ll_map_warning);
      if (llMapWarning == null) {
        missingId = "llMapWarning";
        break missingId;
      }

      NestedScrollView nsvMapWarning = rootView.findViewById(R.id.nsv_map_warning);
      if (nsvMapWarning == null) {
        missingId = "nsvMapWarning";
        break missingId;
      }

      SmartRefreshLayout smartrefreshMapWarning = rootView.findViewById(R.id.smartrefresh_map_warning);
      if (smartrefreshMapWarning == null) {
        missingId = "smartrefreshMapWarning";
        break missingId;
      }

      TitleViewCL title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      MonitorDustViewCL viewMonitorDust = rootView.findViewById(R.id.view_monitor_dust);
      if (viewMonitorDust == null) {
        missingId = "viewMonitorDust";
        break missingId;
      }

      MonitorRestaurantViewCL viewMonitorRet = rootView.findViewById(R.id.view_monitor_ret);
      if (viewMonitorRet == null) {
        missingId = "viewMonitorRet";
        break missingId;
      }

      YesterdayORgExceedViewCL viewYestExceed = rootView.findViewById(R.id.view_yest_exceed);
      if (viewYestExceed == null) {
        missingId = "viewYestExceed";
        break missingId;
      }

      YesterdayUnORgExceedViewCL viewYestUnorgExceed = rootView.findViewById(R.id.view_yest_unorg_exceed);
      if (viewYestUnorgExceed == null) {
        missingId = "viewYestUnorgExceed";
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityMapWarningBinding((LinearLayout) rootView, llMapWarning, nsvMapWarning,
          smartrefreshMapWarning, title, viewMonitorDust, viewMonitorRet, viewYestExceed,
          viewYestUnorgExceed);
    }
    // Reached only through a break, so missingId is always assigned; the message carries the field
    // name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
