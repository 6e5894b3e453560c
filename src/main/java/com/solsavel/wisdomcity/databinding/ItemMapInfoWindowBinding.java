/*
 * Wraps the item_map_info_window layout so callers reach its three child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each view by ID and throws if any is absent, so an instance only exists
 * once all views are found. getRoot gives back the top ConstraintLayout for adding to a container.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapDrawTimerMain;

  @NonNull
  public final ImageView ivMapInfoWindowArrow;

  @NonNull
  public final TextView tvMapInfoWindow;

  private ItemMapInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapDrawTimerMain, @NonNull ImageView ivMapInfoWindowArrow,
      @NonNull TextView tvMapInfoWindow) {
    this.rootView = rootView;
    this.clMapDrawTimerMain = clMapDrawTimerMain;
    this.ivMapInfoWindowArrow = ivMapInfoWindowArrow;
    this.tvMapInfoWindow = tvMapInfoWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapInfoWindowBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so a break leaves missingId naming the first view
    // not found; e.g. a missing arrow image gives "Missing required view with ID:
    // ivMapInfoWindowArrow".
    missingId: {
      missingId = "clMapDrawTimerMain";
      ConstraintLayout clMapDrawTimerMain = rootView.findViewById(R.id.cl_map_draw_timer_main);
      if (clMapDrawTimerMain == null) {
        break missingId;
      }

      missingId = "ivMapInfoWindowArrow";
      ImageView ivMapInfoWindowArrow = rootView.findViewById(R.id.iv_map_info_window_arrow);
      if (ivMapInfoWindowArrow == null) {
        break missingId;
      }

      missingId = "tvMapInfoWindow";
      TextView tvMapInfoWindow = rootView.findViewById(R.id.tv_map_info_window);
      if (tvMapInfoWindow == null) {
        break missingId;
      }

      return new ItemMapInfoWindowBinding((ConstraintLayout) rootView, clMapDrawTimerMain,
          ivMapInfoWindowArrow, tvMapInfoWindow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
