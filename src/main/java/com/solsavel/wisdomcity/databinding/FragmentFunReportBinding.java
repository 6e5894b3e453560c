/*
 * Binds the fragment_fun_report layout to typed fields: its LinearLayout root, the
 * SmartRefreshLayout found by smartrefresh_report and the CardPollutionSourceTitleView found by
 * view_title. inflate creates the tree and delegates to bind, which throws a NullPointerException
 * if either child is absent, so both fields are non-null once the binding exists.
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
import com.solsavel.wisdomcity.fun_pol_sou.view.CardPollutionSourceTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFunReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshReport;

  @NonNull
  public final CardPollutionSourceTitleView viewTitle;

  private FragmentFunReportBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshReport,
      @NonNull CardPollutionSourceTitleView viewTitle) {
    this.rootView = rootView;
    this.smartrefreshReport = smartrefreshReport;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fun_report, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload passes null with false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunReportBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "smartrefreshReport";
      SmartRefreshLayout smartrefreshReport = rootView.findViewById(R.id.smartrefresh_report);
      if (smartrefreshReport == null) {
        break missingId;
      }

      missingId = "viewTitle";
      CardPollutionSourceTitleView viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on any other root view fails here
      // with a ClassCastException, after both children were already found.
      return new FragmentFunReportBinding((LinearLayout) rootView, smartrefreshReport, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
