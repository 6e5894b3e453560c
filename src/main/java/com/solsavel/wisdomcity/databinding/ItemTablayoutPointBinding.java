/*
 * Wraps the item_tablayout_point layout, whose root is a LinearLayout, exposing an ImageView, a
 * nested LinearLayout and a TextView as typed fields. inflate builds the tree and passes its root
 * to bind. bind resolves the three IDs in order and throws naming the first missing one, so a
 * returned instance always has all fields set.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemTablayoutPointBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind; a layout whose top element is another view type
   * fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTabPoint;

  @NonNull
  public final LinearLayout llAirQualityMain;

  @NonNull
  public final TextView tvItemTabPoint;

  private ItemTablayoutPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTabPoint, @NonNull LinearLayout llAirQualityMain,
      @NonNull TextView tvItemTabPoint) {
    this.rootView = rootView;
    this.ivItemTabPoint = ivItemTabPoint;
    this.llAirQualityMain = llAirQualityMain;
    this.tvItemTabPoint = tvItemTabPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, while a non-null parent
    // still shapes layout parameters; attachToParent true then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tablayout_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutPointBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivItemTabPoint";
      ImageView ivItemTabPoint = rootView.findViewById(R.id.iv_item_tab_point);
      if (ivItemTabPoint == null) {
        break missingId;
      }

      missingId = "llAirQualityMain";
      LinearLayout llAirQualityMain = rootView.findViewById(R.id.ll_air_quality_main);
      if (llAirQualityMain == null) {
        break missingId;
      }

      missingId = "tvItemTabPoint";
      TextView tvItemTabPoint = rootView.findViewById(R.id.tv_item_tab_point);
      if (tvItemTabPoint == null) {
        break missingId;
      }

      return new ItemTablayoutPointBinding((LinearLayout) rootView, ivItemTabPoint,
          llAirQualityMain, tvItemTabPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
