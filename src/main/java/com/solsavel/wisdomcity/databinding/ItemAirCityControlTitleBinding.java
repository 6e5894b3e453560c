/*
 * Binds one item_air_city_control_title row, a ConstraintLayout root with a nested
 * ConstraintLayout and five TextViews found by tv_ccit_ IDs. inflate creates the row and calls
 * bind. bind checks the six children in field order and constructs the binding only if each one is
 * found; otherwise it throws with the first missing field's name. The public fields are final, so
 * a binding stays tied to the view tree it was built from.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemAirCityControlTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCityControlItemTitleMain;

  @NonNull
  public final TextView tvCcitTarget;

  @NonNull
  public final TextView tvCcitTitle;

  @NonNull
  public final TextView tvCcitTodayCumlative;

  @NonNull
  public final TextView tvCcitTodayStandards;

  @NonNull
  public final TextView tvCcitUpperLimit;

  private ItemAirCityControlTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityControlItemTitleMain, @NonNull TextView tvCcitTarget,
      @NonNull TextView tvCcitTitle, @NonNull TextView tvCcitTodayCumlative,
      @NonNull TextView tvCcitTodayStandards, @NonNull TextView tvCcitUpperLimit) {
    this.rootView = rootView;
    this.clCityControlItemTitleMain = clCityControlItemTitleMain;
    this.tvCcitTarget = tvCcitTarget;
    this.tvCcitTitle = tvCcitTitle;
    this.tvCcitTodayCumlative = tvCcitTodayCumlative;
    this.tvCcitTodayStandards = tvCcitTodayStandards;
    this.tvCcitUpperLimit = tvCcitUpperLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirCityControlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirCityControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, not parent; parent, when non-null,
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.item_air_city_control_title, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate passes null and false, so it
    // returns a detached row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirCityControlTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if every view except tv_ccit_upper_limit is present, five lookups pass, missingId
    // ends as tvCcitUpperLimit, and the break leads to Missing required view with ID:
    // tvCcitUpperLimit.
    missingId: {
      missingId = "clCityControlItemTitleMain";
      ConstraintLayout clCityControlItemTitleMain = rootView.findViewById(R.id.cl_city_control_item_title_main);
      if (clCityControlItemTitleMain == null) {
        break missingId;
      }

      missingId = "tvCcitTarget";
      TextView tvCcitTarget = rootView.findViewById(R.id.tv_ccit_target);
      if (tvCcitTarget == null) {
        break missingId;
      }

      missingId = "tvCcitTitle";
      TextView tvCcitTitle = rootView.findViewById(R.id.tv_ccit_title);
      if (tvCcitTitle == null) {
        break missingId;
      }

      missingId = "tvCcitTodayCumlative";
      TextView tvCcitTodayCumlative = rootView.findViewById(R.id.tv_ccit_today_cumlative);
      if (tvCcitTodayCumlative == null) {
        break missingId;
      }

      missingId = "tvCcitTodayStandards";
      TextView tvCcitTodayStandards = rootView.findViewById(R.id.tv_ccit_today_standards);
      if (tvCcitTodayStandards == null) {
        break missingId;
      }

      missingId = "tvCcitUpperLimit";
      TextView tvCcitUpperLimit = rootView.findViewById(R.id.tv_ccit_upper_limit);
      if (tvCcitUpperLimit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemAirCityControlTitleBinding((ConstraintLayout) rootView,
          clCityControlItemTitleMain, tvCcitTarget, tvCcitTitle, tvCcitTodayCumlative,
          tvCcitTodayStandards, tvCcitUpperLimit);
    }
    // The reported name is the Java field name recorded in missingId, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
