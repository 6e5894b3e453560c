/*
 * Binds the fragment_air_quality layout's TabLayout and a project CustomViewPager to typed fields
 * under a ConstraintLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind resolves both ids in order and builds the instance only if both are present; otherwise it
 * throws an exception naming the first missing one. Callers usually connect the tabs to the pager
 * through these fields.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.CustomViewPager;

/**
 * 空气质量页
 */
public final class FragmentAirQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAirquality;

  /**
   * Typed as the project's CustomViewPager, so a layout element of another class under
   * vp2_airquality would fail when it is assigned.
   */
  @NonNull
  public final CustomViewPager vp2Airquality;

  private FragmentAirQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutAirquality, @NonNull CustomViewPager vp2Airquality) {
    this.rootView = rootView;
    this.tabLayoutAirquality = tabLayoutAirquality;
    this.vp2Airquality = vp2Airquality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so the parent provides only layout params; a true attachToParent
   * calls addView and so needs a non-null parent.
   */
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // The tab layout is resolved first, so a tree lacking both views reports
      // tabLayoutAirquality.
      missingId = "tabLayoutAirquality";
      TabLayout tabLayoutAirquality = rootView.findViewById(R.id.tabLayout_airquality);
      if (tabLayoutAirquality == null) {
        break missingId;
      }

      missingId = "vp2Airquality";
      CustomViewPager vp2Airquality = rootView.findViewById(R.id.vp2_airquality);
      if (vp2Airquality == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAirQualityBinding((ConstraintLayout) rootView, tabLayoutAirquality,
          vp2Airquality);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
