/*
 * Typed access to the view_map_site_sel layout, a ConstraintLayout root holding a CardView and a
 * TextView. Inflation through either overload ends in bind, which looks up both ids in turn. It
 * returns a holder with non-null final fields or throws naming the first view it could not find.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewMapSiteSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewMapSiteSel;

  @NonNull
  public final TextView tvMapsSel;

  private ViewMapSiteSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewMapSiteSel, @NonNull TextView tvMapsSel) {
    this.rootView = rootView;
    this.cardviewMapSiteSel = cardviewMapSiteSel;
    this.tvMapsSel = tvMapsSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapSiteSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSiteSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.view_map_site_sel, parent, false);
    // Requires a non-null parent when the flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSiteSelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.cardview_map_site_sel;
      missingId = "cardviewMapSiteSel";
      CardView cardviewMapSiteSel = rootView.findViewById(id);
      if (cardviewMapSiteSel == null) {
        break missingId;
      }

      id = R.id.tv_maps_sel;
      // If the CardView was found but this lookup fails, the thrown message names tvMapsSel.
      missingId = "tvMapsSel";
      TextView tvMapsSel = rootView.findViewById(id);
      if (tvMapsSel == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ViewMapSiteSelBinding((ConstraintLayout) rootView, cardviewMapSiteSel, tvMapsSel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
