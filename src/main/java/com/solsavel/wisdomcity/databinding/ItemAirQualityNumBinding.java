/*
 * Holds typed references to the views of the item_air_quality_num layout. Both inflate overloads
 * build the layout and pass its root to bind, which finds each required child by id and either
 * returns a new binding or throws; callers that already have the inflated view can call bind
 * directly.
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

public final class ItemAirQualityNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirQualityMain;

  @NonNull
  public final TextView tvAirquaNum;

  @NonNull
  public final TextView tvAirquaUnit;

  private ItemAirQualityNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirQualityMain, @NonNull TextView tvAirquaNum,
      @NonNull TextView tvAirquaUnit) {
    this.rootView = rootView;
    this.clAirQualityMain = clAirQualityMain;
    this.tvAirquaNum = tvAirquaNum;
    this.tvAirquaUnit = tvAirquaUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirQualityNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirQualityNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root; attaching happens
    // below, so bind always gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_air_quality_num, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirQualityNumBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup records its field name and breaks out of this block, which skips the return
    // and reaches the throw.
    missingId: {
      ConstraintLayout clAirQualityMain = rootView.findViewById(R.id.cl_air_quality_main);
      if (clAirQualityMain == null) {
        missingId = "clAirQualityMain";
        break missingId;
      }
      TextView tvAirquaNum = rootView.findViewById(R.id.tv_airqua_num);
      if (tvAirquaNum == null) {
        missingId = "tvAirquaNum";
        break missingId;
      }
      TextView tvAirquaUnit = rootView.findViewById(R.id.tv_airqua_unit);
      if (tvAirquaUnit == null) {
        missingId = "tvAirquaUnit";
        break missingId;
      }
      return new ItemAirQualityNumBinding((ConstraintLayout) rootView, clAirQualityMain,
          tvAirquaNum, tvAirquaUnit);
    }
    // For example, a layout without tv_airqua_num gives "Missing required view with ID:
    // tvAirquaNum", and tv_airqua_unit is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
