/*
 * Wraps a layout whose root is a TextView and exposes that root plus one TextView looked up by ID.
 * Both inflate overloads hand the new root to bind, which either builds the binding or throws a
 * NullPointerException naming the absent view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class LayoutTextCartTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCardTitle;

  private LayoutTextCartTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so bind sees the root itself. Passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_text_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCartTitleBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // The name is set before the lookup, so the throw below can report it without tracking which
      // step failed.
      missingId = "tvCardTitle";
      TextView tvCardTitle = (TextView) rootView.findViewById(R.id.tv_card_title);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The root is cast to TextView, so binding a view of another type fails with
      // ClassCastException.
      return new LayoutTextCartTitleBinding((TextView) rootView, tvCardTitle);
    }
    // Only a failed lookup reaches this line. The message then ends with "tvCardTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
