/*
 * Wraps the item_notify_time layout, exposing a container, a Switch, a CheckBox and a TextView as
 * typed fields. inflate creates the tree and passes its root to bind. bind checks the four IDs in
 * order and constructs the binding only when every lookup succeeds, throwing with the first
 * missing name otherwise. Callers then read the fields directly and use getRoot to place the row.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemNotifyTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Switch switchNotifyTime;

  /**
   * A CheckBox rather than a Switch; both share the CompoundButton API for checked state and
   * change listeners.
   */
  @NonNull
  public final CheckBox switchNotifyTimeDel;

  @NonNull
  public final TextView tvNotifyTime;

  private ItemNotifyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Switch switchNotifyTime,
      @NonNull CheckBox switchNotifyTimeDel, @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.switchNotifyTime = switchNotifyTime;
    this.switchNotifyTimeDel = switchNotifyTimeDel;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notify_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Because missingId
    // is reassigned before each findViewById, the message names the view that failed; e.g. a
    // missing checkbox yields "Missing required view with ID: switchNotifyTimeDel".
    missingId: {
      missingId = "clMain";
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      missingId = "switchNotifyTime";
      Switch switchNotifyTime = rootView.findViewById(R.id.switch_notify_time);
      if (switchNotifyTime == null) {
        break missingId;
      }

      missingId = "switchNotifyTimeDel";
      CheckBox switchNotifyTimeDel = rootView.findViewById(R.id.switch_notify_time_del);
      if (switchNotifyTimeDel == null) {
        break missingId;
      }

      missingId = "tvNotifyTime";
      TextView tvNotifyTime = rootView.findViewById(R.id.tv_notify_time);
      if (tvNotifyTime == null) {
        break missingId;
      }

      return new ItemNotifyTimeBinding((ConstraintLayout) rootView, clMain, switchNotifyTime,
          switchNotifyTimeDel, tvNotifyTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
