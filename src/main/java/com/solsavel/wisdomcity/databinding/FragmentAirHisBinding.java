/*
 * Binds the fragment_air_his layout, a FrameLayout holding a SmartRefreshLayout and three project
 * pie-chart cards, to typed fields. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the four children by id in declaration order and constructs the instance only when
 * all are present; otherwise it throws an exception naming the first missing one. Callers drive
 * pull-to-refresh through smartrefreshOperation and fill each card through its own field.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.history.CardHisAirLevelProportionPieChart;
import com.solsavel.wisdomcity.fun_air_quality.history.CardHisCompProportionPieChart;
import com.solsavel.wisdomcity.fun_air_quality.history.CardHisPollutantProportionPieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 污染物占比分析页面数据绑定
 */
public final class FragmentAirHisBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's root element has to be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id smartrefresh_operation is also bound by FragmentAirRankBinding. Each binding searches
   * only its own tree, so the two never collide.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshOperation;

  @NonNull
  public final CardHisCompProportionPieChart viewCompProportion;

  @NonNull
  public final CardHisAirLevelProportionPieChart viewLevelProportion;

  @NonNull
  public final CardHisPollutantProportionPieChart viewPollutantProportion;

  private FragmentAirHisBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshOperation,
      @NonNull CardHisCompProportionPieChart viewCompProportion,
      @NonNull CardHisAirLevelProportionPieChart viewLevelProportion,
      @NonNull CardHisPollutantProportionPieChart viewPollutantProportion) {
    this.rootView = rootView;
    this.smartrefreshOperation = smartrefreshOperation;
    this.viewCompProportion = viewCompProportion;
    this.viewLevelProportion = viewLevelProportion;
    this.viewPollutantProportion = viewPollutantProportion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so the parent contributes only layout params. Attachment happens
   * through addView when requested, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentAirHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided it contains all four ids under a FrameLayout
   * root.
   */
  @NonNull
  public static FragmentAirHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // The name is set before each lookup so a break reports the right field. Because the checks
      // are sequential, a tree missing view_level_proportion and view_pollutant_proportion reports
      // only viewLevelProportion.
      missingId = "smartrefreshOperation";
      SmartRefreshLayout smartrefreshOperation = rootView.findViewById(R.id.smartrefresh_operation);
      if (smartrefreshOperation == null) {
        break missingId;
      }

      missingId = "viewCompProportion";
      CardHisCompProportionPieChart viewCompProportion = rootView.findViewById(R.id.view_comp_proportion);
      if (viewCompProportion == null) {
        break missingId;
      }

      missingId = "viewLevelProportion";
      CardHisAirLevelProportionPieChart viewLevelProportion = rootView.findViewById(R.id.view_level_proportion);
      if (viewLevelProportion == null) {
        break missingId;
      }

      missingId = "viewPollutantProportion";
      CardHisPollutantProportionPieChart viewPollutantProportion = rootView.findViewById(R.id.view_pollutant_proportion);
      if (viewPollutantProportion == null) {
        break missingId;
      }

      // Every reference is non-null at this point; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentAirHisBinding((FrameLayout) rootView, smartrefreshOperation,
          viewCompProportion, viewLevelProportion, viewPollutantProportion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
