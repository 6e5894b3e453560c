/*
 * Wraps a row layout made of a LinearLayout root and one TextView and keeps references to both.
 * inflate builds the view from item_viewholder_site_level and passes it to bind, which finds the
 * TextView by id. bind returns the holder or throws with the TextView's field name, so callers
 * never receive a null field.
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

public final class ItemViewholderSiteLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVhSiteLevel;

  private ItemViewholderSiteLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVhSiteLevel) {
    this.rootView = rootView;
    this.tvVhSiteLevel = tvVhSiteLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewholderSiteLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its XML layout params are applied only
    // once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewholderSiteLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here without adding the root; the add below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewholder_site_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewholderSiteLevelBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup exits this block, and the only name the throw can report is tvVhSiteLevel.
    missingId: {
      missingId = "tvVhSiteLevel";
      TextView tvVhSiteLevel = rootView.findViewById(R.id.tv_vh_site_level);
      if (tvVhSiteLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemViewholderSiteLevelBinding((LinearLayout) rootView, tvVhSiteLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
