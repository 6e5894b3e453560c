/*
 * Wraps a list item layout with a LinearLayout root and one TextView and keeps references to both.
 * inflate produces the view and hands it to bind, which finds the TextView by id once. bind then
 * returns the holder, or throws naming tvCcitTitle when that view is absent.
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

public final class ItemViewHolderPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCcitTitle;

  private ItemViewHolderPopListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCcitTitle) {
    this.rootView = rootView;
    this.tvCcitTitle = tvCcitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params wait for
    // whichever container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_pop_list, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root as the value passed to bind; inflate with attach true would
      // return the parent. This line needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderPopListBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns a null lookup into a jump to the throw, with missingId already
    // naming the view.
    missingId: {
      missingId = "tvCcitTitle";
      TextView tvCcitTitle = rootView.findViewById(R.id.tv_ccit_title);
      if (tvCcitTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemViewHolderPopListBinding((LinearLayout) rootView, tvCcitTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
