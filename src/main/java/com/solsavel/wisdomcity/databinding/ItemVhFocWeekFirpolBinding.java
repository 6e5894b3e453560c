/*
 * Holds typed references to three TextViews and a ConstraintLayout found in a row layout whose
 * root is also a ConstraintLayout. Callers create it through inflate, which inflates the layout
 * and may attach it, or through bind on an existing view. Either way, the four children are
 * resolved once in a fixed order. A missing child stops binding with an exception that names it.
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

public final class ItemVhFocWeekFirpolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataValue;

  @NonNull
  public final TextView tvTime;

  /**
   * findViewById also matches the view it is called on, so if the root carried the id view_main,
   * this field and rootView would be the same object.
   */
  @NonNull
  public final ConstraintLayout viewMain;

  private ItemVhFocWeekFirpolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvDataValue, @NonNull TextView tvTime, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDataValue = tvDataValue;
    this.tvTime = tvTime;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVhFocWeekFirpolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVhFocWeekFirpolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout params apply while bind
    // still receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_vh_foc_week_firpol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVhFocWeekFirpolBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run tvData, tvDataValue, tvTime, then viewMain. The first null jumps to the throw
    // with missingId naming it, and any later views are not searched.
    missingId: {
      missingId = "tvData";
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      missingId = "tvDataValue";
      TextView tvDataValue = rootView.findViewById(R.id.tv_data_value);
      if (tvDataValue == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewMain";
      ConstraintLayout viewMain = rootView.findViewById(R.id.view_main);
      if (viewMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new ItemVhFocWeekFirpolBinding((ConstraintLayout) rootView, tvData, tvDataValue,
          tvTime, viewMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
