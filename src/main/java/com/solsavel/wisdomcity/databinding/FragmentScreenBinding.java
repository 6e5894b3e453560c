/*
 * Gives typed access to the fragment_screen layout: four ImageViews found by iv_1 to iv_4 and a
 * TestChartView, under a LinearLayout root. inflate produces the tree and defers to bind, which
 * fills the five fields in order or throws naming the first one not found.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.home.TestChartView;

public final class FragmentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TestChartView testchartview;

  private FragmentScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull TestChartView testchartview) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.testchartview = testchartview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated LinearLayout itself is returned here; attaching
    // to a non-null parent happens afterwards only if asked.
    View root = inflater.inflate(R.layout.fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View rootView) {
    String missingId;
    // Inside this block missingId names the view currently being searched, and a break jumps past
    // the return to the throw. Example: with iv_1 and iv_2 present but iv_3 absent, the message is
    // Missing required view with ID: iv3, and iv_4 and testchartview are not checked.
    missingId: {
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "iv3";
      ImageView iv3 = rootView.findViewById(R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      missingId = "iv4";
      ImageView iv4 = rootView.findViewById(R.id.iv_4);
      if (iv4 == null) {
        break missingId;
      }

      missingId = "testchartview";
      TestChartView testchartview = rootView.findViewById(R.id.testchartview);
      if (testchartview == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast fails with ClassCastException if the layout root
      // is not a LinearLayout.
      return new FragmentScreenBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, testchartview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
