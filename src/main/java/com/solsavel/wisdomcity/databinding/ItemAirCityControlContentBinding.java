/*
 * Binds one item_air_city_control_content row: a ConstraintLayout root with a nested
 * ConstraintLayout and five TextViews. inflate builds the row and passes its root to bind. bind
 * resolves the six children in field order and returns an immutable binding, or throws a
 * NullPointerException naming the first field whose view is absent. Callers fill the TextViews
 * through the public fields and place getRoot.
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

public final class ItemAirCityControlContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCityControlItemContentMain;

  @NonNull
  public final TextView tvCcicTarget;

  @NonNull
  public final TextView tvCcicTitle;

  @NonNull
  public final TextView tvCcicTodayCumlative;

  @NonNull
  public final TextView tvCcicTodayStandards;

  @NonNull
  public final TextView tvCcicUpperLimit;

  private ItemAirCityControlContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityControlItemContentMain, @NonNull TextView tvCcicTarget,
      @NonNull TextView tvCcicTitle, @NonNull TextView tvCcicTodayCumlative,
      @NonNull TextView tvCcicTodayStandards, @NonNull TextView tvCcicUpperLimit) {
    this.rootView = rootView;
    this.clCityControlItemContentMain = clCityControlItemContentMain;
    this.tvCcicTarget = tvCcicTarget;
    this.tvCcicTitle = tvCcicTitle;
    this.tvCcicTodayCumlative = tvCcicTodayCumlative;
    this.tvCcicTodayStandards = tvCcicTodayStandards;
    this.tvCcicUpperLimit = tvCcicUpperLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirCityControlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirCityControlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // while still returning the row view itself; with a null parent, the root's layout attributes
    // from the XML are not applied.
    View root = inflater.inflate(R.layout.item_air_city_control_content, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirCityControlContentBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId before each findViewById means a break carries the name of the lookup that
    // just failed. Example: if cl_city_control_item_content_main and tv_ccic_target exist but
    // tv_ccic_title does not, bind throws with a message ending tvCcicTitle and skips the
    // remaining three lookups.
    missingId: {
      missingId = "clCityControlItemContentMain";
      // findViewById checks rootView itself and then its descendants, so a child at any depth is
      // found.
      ConstraintLayout clCityControlItemContentMain = rootView.findViewById(R.id.cl_city_control_item_content_main);
      if (clCityControlItemContentMain == null) {
        break missingId;
      }

      missingId = "tvCcicTarget";
      TextView tvCcicTarget = rootView.findViewById(R.id.tv_ccic_target);
      if (tvCcicTarget == null) {
        break missingId;
      }

      missingId = "tvCcicTitle";
      TextView tvCcicTitle = rootView.findViewById(R.id.tv_ccic_title);
      if (tvCcicTitle == null) {
        break missingId;
      }

      missingId = "tvCcicTodayCumlative";
      TextView tvCcicTodayCumlative = rootView.findViewById(R.id.tv_ccic_today_cumlative);
      if (tvCcicTodayCumlative == null) {
        break missingId;
      }

      missingId = "tvCcicTodayStandards";
      TextView tvCcicTodayStandards = rootView.findViewById(R.id.tv_ccic_today_standards);
      if (tvCcicTodayStandards == null) {
        break missingId;
      }

      missingId = "tvCcicUpperLimit";
      TextView tvCcicUpperLimit = rootView.findViewById(R.id.tv_ccic_upper_limit);
      if (tvCcicUpperLimit == null) {
        break missingId;
      }

      // Only reached after all six views were found; the cast requires the row root to be a
      // ConstraintLayout.
      return new ItemAirCityControlContentBinding((ConstraintLayout) rootView,
          clCityControlItemContentMain, tvCcicTarget, tvCcicTitle, tvCcicTodayCumlative,
          tvCcicTodayStandards, tvCcicUpperLimit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
