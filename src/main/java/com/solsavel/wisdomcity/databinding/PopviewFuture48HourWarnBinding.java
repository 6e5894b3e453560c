/*
 * Wraps the 48-hour warning pop-up layout, whose root is a ConstraintLayout, and exposes one
 * MTextView found by ID. Both inflate overloads end in bind, which returns the binding or throws a
 * NullPointerException naming the absent view. The view is cast to MTextView, so the layout
 * element with that ID must be of that type or a subclass.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

import belvedor.libztframework.view.MTextView;

public final class PopviewFuture48HourWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvPopFutureWarn;

  private PopviewFuture48HourWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvPopFutureWarn) {
    this.rootView = rootView;
    this.tvPopFutureWarn = tvPopFutureWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewFuture48HourWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, as a pop-up content view typically needs, with
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewFuture48HourWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated ConstraintLayout. A
    // true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.popview_future_48_hour_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewFuture48HourWarnBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvPopFutureWarn";
      // A view with this ID that is not an MTextView makes the cast throw ClassCastException
      // rather than the missing-view error.
      MTextView tvPopFutureWarn = (MTextView) rootView.findViewById(R.id.tv_pop_future_warn);
      if (tvPopFutureWarn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PopviewFuture48HourWarnBinding((ConstraintLayout) rootView, tvPopFutureWarn);
    }
    // Only the failed lookup reaches this line. The message then ends with "tvPopFutureWarn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
