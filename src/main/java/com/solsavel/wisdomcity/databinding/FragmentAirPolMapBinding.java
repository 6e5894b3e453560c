/*
 * Binds the fragment_air_pol_map layout's TabLayout and ViewPager2 to typed fields beneath a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind checks both
 * ids in turn and throws an exception naming the first absent one. Callers typically link the tabs
 * to the pager through these two fields.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;

/**
 * 空气质量页>污染分布页
 */
public final class FragmentAirPolMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPolmap;

  @NonNull
  public final ViewPager2 vp2Polmap;

  private FragmentAirPolMapBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutPolmap, @NonNull ViewPager2 vp2Polmap) {
    this.rootView = rootView;
    this.tabLayoutPolmap = tabLayoutPolmap;
    this.vp2Polmap = vp2Polmap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirPolMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with false so the parent supplies only layout params; attachToParent
   * true requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentAirPolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_pol_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPolMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // The tab layout is checked first, so a tree missing both views reports "Missing required
      // view with ID: tabLayoutPolmap".
      missingId = "tabLayoutPolmap";
      TabLayout tabLayoutPolmap = rootView.findViewById(R.id.tabLayout_polmap);
      if (tabLayoutPolmap == null) {
        break missingId;
      }

      missingId = "vp2Polmap";
      ViewPager2 vp2Polmap = rootView.findViewById(R.id.vp2_polmap);
      if (vp2Polmap == null) {
        break missingId;
      }

      // Both views exist here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentAirPolMapBinding((LinearLayout) rootView, tabLayoutPolmap, vp2Polmap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
