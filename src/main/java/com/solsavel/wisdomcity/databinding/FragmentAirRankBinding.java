/*
 * Binds the fragment_air_rank layout, a LinearLayout whose only bound child is a
 * SmartRefreshLayout. Both inflate overloads create the tree and call bind, which checks that
 * single id and throws if it is absent. Callers use the field to drive pull-to-refresh on the
 * page.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 空气质量页>区域空气质量排行榜页面绑定
 */
public final class FragmentAirRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshOperation;

  private FragmentAirRankBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshOperation) {
    this.rootView = rootView;
    this.smartrefreshOperation = smartrefreshOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false so the parent supplies only layout params; attachToParent true
   * adds the view and requires a non-null parent.
   */
  @NonNull
  public static FragmentAirRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // With a single lookup, any failure message reads "Missing required view with ID:
      // smartrefreshOperation". The same id in FragmentAirHisBinding's layout is not affected,
      // because the lookup searches only this tree.
      missingId = "smartrefreshOperation";
      SmartRefreshLayout smartrefreshOperation = rootView.findViewById(R.id.smartrefresh_operation);
      if (smartrefreshOperation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAirRankBinding((LinearLayout) rootView, smartrefreshOperation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
