/*
 * Binds a pager page layout whose LinearLayout root contains a title LinearLayout, a RecyclerView
 * and three TextViews, exposing each as a typed field. inflate creates the page and may attach it,
 * then delegates to bind. bind resolves the five children in declaration order, title row first
 * and the three TextViews last. The holder is built only if all of them exist; otherwise the
 * exception names the first missing one. bind only finds the RecyclerView, and nothing in this
 * class sets its adapter or layout manager.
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

public final class ItemViewPagerOutletStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemVpOutletStateTitle;

  /**
   * Located by id like the other children; any list content has to be supplied by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerIvpOutletState;

  @NonNull
  public final TextView tvItvpousSec1;

  @NonNull
  public final TextView tvItvpousSec2;

  @NonNull
  public final TextView tvItvpousSec3;

  private ItemViewPagerOutletStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemVpOutletStateTitle,
      @NonNull RecyclerView recyclerIvpOutletState, @NonNull TextView tvItvpousSec1,
      @NonNull TextView tvItvpousSec2, @NonNull TextView tvItvpousSec3) {
    this.rootView = rootView;
    this.llItemVpOutletStateTitle = llItemVpOutletStateTitle;
    this.recyclerIvpOutletState = recyclerIvpOutletState;
    this.tvItvpousSec1 = tvItvpousSec1;
    this.tvItvpousSec2 = tvItvpousSec2;
    this.tvItvpousSec3 = tvItvpousSec3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerOutletStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the page root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerOutletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent shapes the root's layout params.
    // The explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_pager_outlet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerOutletStateBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the order title row, RecyclerView, then tv_itvpous_sec1 to sec3. For
    // example, if sec2 is absent, the block breaks with missingId "tvItvpousSec2" after sec1 was
    // found, and sec3 is never searched.
    missingId: {
      missingId = "llItemVpOutletStateTitle";
      LinearLayout llItemVpOutletStateTitle = rootView.findViewById(R.id.ll_item_vp_outlet_state_title);
      if (llItemVpOutletStateTitle == null) {
        break missingId;
      }

      missingId = "recyclerIvpOutletState";
      RecyclerView recyclerIvpOutletState = rootView.findViewById(R.id.recycler_ivp_outlet_state);
      if (recyclerIvpOutletState == null) {
        break missingId;
      }

      missingId = "tvItvpousSec1";
      TextView tvItvpousSec1 = rootView.findViewById(R.id.tv_itvpous_sec1);
      if (tvItvpousSec1 == null) {
        break missingId;
      }

      missingId = "tvItvpousSec2";
      TextView tvItvpousSec2 = rootView.findViewById(R.id.tv_itvpous_sec2);
      if (tvItvpousSec2 == null) {
        break missingId;
      }

      missingId = "tvItvpousSec3";
      TextView tvItvpousSec3 = rootView.findViewById(R.id.tv_itvpous_sec3);
      if (tvItvpousSec3 == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemViewPagerOutletStateBinding((LinearLayout) rootView,
          llItemVpOutletStateTitle, recyclerIvpOutletState, tvItvpousSec1, tvItvpousSec2,
          tvItvpousSec3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
