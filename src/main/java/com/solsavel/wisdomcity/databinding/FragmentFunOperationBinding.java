/*
 * Gives typed access to the views of the fragment_fun_operation layout: a SmartRefreshLayout and a
 * CardPollutionSourceTitleView under a LinearLayout root. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by ID and either constructs
 * the immutable binding or throws. Callers read the public final fields and display getRoot.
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

public final class FragmentFunOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshOperation;

  @NonNull
  public final CardPollutionSourceTitleView viewTitle;

  private FragmentFunOperationBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshOperation,
      @NonNull CardPollutionSourceTitleView viewTitle) {
    this.rootView = rootView;
    this.smartrefreshOperation = smartrefreshOperation;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; with attachToRoot false the
    // inflater returns the new root rather than parent, and that root is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_fun_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunOperationBinding bind(@NonNull View rootView) {
    String missingId;
    // A break leaves missingId naming the field whose lookup failed, so the throw below reports
    // it; only a full pass through both lookups reaches the return.
    missingId: {
      missingId = "smartrefreshOperation";
      SmartRefreshLayout smartrefreshOperation = rootView.findViewById(R.id.smartrefresh_operation);
      if (smartrefreshOperation == null) {
        break missingId;
      }

      missingId = "viewTitle";
      CardPollutionSourceTitleView viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentFunOperationBinding((LinearLayout) rootView, smartrefreshOperation,
          viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
