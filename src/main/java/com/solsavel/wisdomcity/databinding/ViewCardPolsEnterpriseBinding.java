/*
 * Gives typed access to a card layout whose ConstraintLayout root contains an inner
 * ConstraintLayout, a RecyclerView and a title TextView. Creation flows from either inflate
 * overload through bind. bind checks the three ids in declaration order and throws
 * NullPointerException with the missing field's name if any lookup fails. Otherwise the private
 * constructor stores every view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewCardPolsEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPollutionSourceEnterpriseMain;

  @NonNull
  public final RecyclerView recyclerPosent;

  @NonNull
  public final TextView tvPosentTitle;

  private ViewCardPolsEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPollutionSourceEnterpriseMain,
      @NonNull RecyclerView recyclerPosent, @NonNull TextView tvPosentTitle) {
    this.rootView = rootView;
    this.clPollutionSourceEnterpriseMain = clPollutionSourceEnterpriseMain;
    this.recyclerPosent = recyclerPosent;
    this.tvPosentTitle = tvPosentTitle;
  }

  /**
   * Returns the same root instance that bind received, already cast to ConstraintLayout. Callers
   * who inflated without attaching add this view to their container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPolsEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPolsEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_pols_enterprise, parent, false);
    // Attaching by hand after inflation keeps root pointing at the card itself. A null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPolsEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_pollution_source_enterprise_main;
      ConstraintLayout clPollutionSourceEnterpriseMain = rootView.findViewById(id);
      if (clPollutionSourceEnterpriseMain == null) {
        missingId = "clPollutionSourceEnterpriseMain";
        break missingId;
      }

      id = R.id.recycler_posent;
      RecyclerView recyclerPosent = rootView.findViewById(id);
      if (recyclerPosent == null) {
        missingId = "recyclerPosent";
        break missingId;
      }

      id = R.id.tv_posent_title;
      TextView tvPosentTitle = rootView.findViewById(id);
      if (tvPosentTitle == null) {
        missingId = "tvPosentTitle";
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast assumes the layout's
      // root element is a ConstraintLayout.
      return new ViewCardPolsEnterpriseBinding((ConstraintLayout) rootView,
          clPollutionSourceEnterpriseMain, recyclerPosent, tvPosentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
