/*
 * Binds the activity_yet_organized_exceed layout to eight views: a TabLayout and its LinearLayout
 * container, a SmartRefreshLayout, a NestedScrollView, a RecyclerView, two title views and a
 * TextView. inflate creates the tree and calls bind. bind resolves the eight IDs in a fixed order
 * and builds the binding only if none is null. The fields are final and public, so callers
 * configure the views directly.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.gas_source.view.MapGasSourceTitleViewCL;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Nothing here configures the views; the class only holds references to them for the lifetime of
 * the instance.
 */
public final class ActivityYetOrganizedExceedBinding implements ViewBinding {
  /**
   * The root passed to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabYetorgexc;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerYetorgexc;

  @NonNull
  public final SmartRefreshLayout refreshMapGas;

  @NonNull
  public final TabLayout tabLayoutYetorgexc;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final TextView tvYetorgexcUnit;

  @NonNull
  public final MapGasSourceTitleViewCL viewTitle;

  private ActivityYetOrganizedExceedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabYetorgexc, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerYetorgexc, @NonNull SmartRefreshLayout refreshMapGas,
      @NonNull TabLayout tabLayoutYetorgexc, @NonNull TitleViewCL title,
      @NonNull TextView tvYetorgexcUnit, @NonNull MapGasSourceTitleViewCL viewTitle) {
    this.rootView = rootView;
    this.llTabYetorgexc = llTabYetorgexc;
    this.nestedscroll = nestedscroll;
    this.recyclerYetorgexc = recyclerYetorgexc;
    this.refreshMapGas = refreshMapGas;
    this.tabLayoutYetorgexc = tabLayoutYetorgexc;
    this.title = title;
    this.tvYetorgexcUnit = tvYetorgexcUnit;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYetOrganizedExceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYetOrganizedExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens through addView, so
    // the value returned stays the layout root.
    View root = inflater.inflate(R.layout.activity_yet_organized_exceed, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYetOrganizedExceedBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the name of the first one missing.
    String missingId;
    missingId: {
      missingId = "llTabYetorgexc";
      LinearLayout llTabYetorgexc = rootView.findViewById(R.id.ll_tab_yetorgexc);
      if (llTabYetorgexc == null) {
        break missingId;
      }

      missingId = "nestedscroll";
      NestedScrollView nestedscroll = rootView.findViewById(R.id.nestedscroll);
      if (nestedscroll == null) {
        break missingId;
      }

      missingId = "recyclerYetorgexc";
      RecyclerView recyclerYetorgexc = rootView.findViewById(R.id.recycler_yetorgexc);
      if (recyclerYetorgexc == null) {
        break missingId;
      }

      missingId = "refreshMapGas";
      SmartRefreshLayout refreshMapGas = rootView.findViewById(R.id.refresh_map_gas);
      if (refreshMapGas == null) {
        break missingId;
      }

      missingId = "tabLayoutYetorgexc";
      // The ID tabLayout_yetorgexc differs in case and form from the field name
      // tabLayoutYetorgexc; the error message uses the field name.
      TabLayout tabLayoutYetorgexc = rootView.findViewById(R.id.tabLayout_yetorgexc);
      if (tabLayoutYetorgexc == null) {
        break missingId;
      }

      missingId = "title";
      TitleViewCL title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvYetorgexcUnit";
      TextView tvYetorgexcUnit = rootView.findViewById(R.id.tv_yetorgexc_unit);
      if (tvYetorgexcUnit == null) {
        break missingId;
      }

      missingId = "viewTitle";
      // viewTitle and title are separate views with different IDs and types, and each must be
      // present.
      MapGasSourceTitleViewCL viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityYetOrganizedExceedBinding((LinearLayout) rootView, llTabYetorgexc,
          nestedscroll, recyclerYetorgexc, refreshMapGas, tabLayoutYetorgexc, title,
          tvYetorgexcUnit, viewTitle);
    }
    // Example: if only refresh_map_gas is absent, the first three lookups pass and the message
    // ends in refreshMapGas.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
