/*
 * Holds the views of the item_list_outlet_state_item layout: a container and three text views.
 * Callers use inflate to create the tree, or call bind on a view they already have. bind fetches
 * the four children by id in order and either returns a fully populated binding or throws, naming
 * the first absent field.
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

public final class ItemListOutletStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemOutletState;

  @NonNull
  public final TextView tvItoutConSec1;

  @NonNull
  public final TextView tvItoutConSec2;

  @NonNull
  public final TextView tvItoutConSec3;

  /**
   * Only bind calls this, and only after it has checked that every argument is non-null.
   */
  private ItemListOutletStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemOutletState, @NonNull TextView tvItoutConSec1,
      @NonNull TextView tvItoutConSec2, @NonNull TextView tvItoutConSec3) {
    this.rootView = rootView;
    this.clItemOutletState = clItemOutletState;
    this.tvItoutConSec1 = tvItoutConSec1;
    this.tvItoutConSec2 = tvItoutConSec2;
    this.tvItoutConSec3 = tvItoutConSec3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOutletStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout parameters until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOutletStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards ensures that the root handed to
    // bind is the layout's own top view.
    View root = inflater.inflate(R.layout.item_list_outlet_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOutletStateItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed check sets missingId and jumps past the return to the throw below.
    missingId: {
      ConstraintLayout clItemOutletState = rootView.findViewById(R.id.cl_item_outlet_state);
      if (clItemOutletState == null) {
        missingId = "clItemOutletState";
        break missingId;
      }
      TextView tvItoutConSec1 = rootView.findViewById(R.id.tv_itout_con_sec1);
      if (tvItoutConSec1 == null) {
        missingId = "tvItoutConSec1";
        break missingId;
      }
      TextView tvItoutConSec2 = rootView.findViewById(R.id.tv_itout_con_sec2);
      if (tvItoutConSec2 == null) {
        missingId = "tvItoutConSec2";
        break missingId;
      }
      TextView tvItoutConSec3 = rootView.findViewById(R.id.tv_itout_con_sec3);
      if (tvItoutConSec3 == null) {
        missingId = "tvItoutConSec3";
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast fails.
      return new ItemListOutletStateItemBinding((ConstraintLayout) rootView, clItemOutletState,
          tvItoutConSec1, tvItoutConSec2, tvItoutConSec3);
    }
    // The reported name is the field's, so a missing tv_itout_con_sec3 is reported as
    // "tvItoutConSec3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
