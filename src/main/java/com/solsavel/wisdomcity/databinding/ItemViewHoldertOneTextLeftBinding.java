/*
 * Holds a LinearLayout root and the single TextView inside it, found by id in a left-text row
 * layout. Callers obtain it through inflate, which inflates item_view_holdert_one_text_left and
 * optionally adds it to a parent, or through bind on a view they already have. bind looks up the
 * TextView once and fails fast with a named exception if the layout lacks it.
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

public final class ItemViewHoldertOneTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewHolderOtLefttext;

  private ItemViewHoldertOneTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewHolderOtLefttext) {
    this.rootView = rootView;
    this.tvViewHolderOtLefttext = tvViewHolderOtLefttext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHoldertOneTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHoldertOneTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only supplies layout params; attachment happens separately so bind gets
    // the item root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_holdert_one_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHoldertOneTextLeftBinding bind(@NonNull View rootView) {
    String missingId;
    // If tv_view_holder_ot_lefttext is not found, control leaves the block and the message reads
    // "Missing required view with ID: tvViewHolderOtLefttext".
    missingId: {
      missingId = "tvViewHolderOtLefttext";
      TextView tvViewHolderOtLefttext = rootView.findViewById(R.id.tv_view_holder_ot_lefttext);
      if (tvViewHolderOtLefttext == null) {
        break missingId;
      }

      // Only reached after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemViewHoldertOneTextLeftBinding((LinearLayout) rootView,
          tvViewHolderOtLefttext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
