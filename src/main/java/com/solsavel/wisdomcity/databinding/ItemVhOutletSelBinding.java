/*
 * Binds a row layout whose root is a LinearLayout holding a single TextView, and exposes both.
 * Both inflate paths end in bind, which returns a holder only when that TextView is found by id.
 * Otherwise it throws an exception naming it.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemVhOutletSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVhOutletSel;

  private ItemVhOutletSelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVhOutletSel) {
    this.rootView = rootView;
    this.tvVhOutletSel = tvVhOutletSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVhOutletSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVhOutletSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without attaching; the manual add below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vh_outlet_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVhOutletSelBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only possible missingId at the throw is tvVhOutletSel.
    missingId: {
      missingId = "tvVhOutletSel";
      TextView tvVhOutletSel = rootView.findViewById(R.id.tv_vh_outlet_sel);
      if (tvVhOutletSel == null) {
        break missingId;
      }

      // Casting requires the bound view to be a LinearLayout, otherwise ClassCastException.
      return new ItemVhOutletSelBinding((LinearLayout) rootView, tvVhOutletSel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
