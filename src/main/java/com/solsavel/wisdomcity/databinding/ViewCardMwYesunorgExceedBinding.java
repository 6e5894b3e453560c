/*
 * Wraps one inflated card layout and holds direct references to its ConstraintLayout root, a
 * TextView and a TextViewTBArrowCL, so callers never repeat findViewById. Both inflate overloads
 * inflate the layout resource and hand its root to bind. bind looks up each child by id and builds
 * the instance. bind can also be called on a view tree inflated elsewhere.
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
import com.solsavel.wisdomcity.view.TextViewTBArrowCL;

public final class ViewCardMwYesunorgExceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYesunorgTitle;

  @NonNull
  public final TextViewTBArrowCL viewYesunorgTsp;

  private ViewCardMwYesunorgExceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvYesunorgTitle, @NonNull TextViewTBArrowCL viewYesunorgTsp) {
    this.rootView = rootView;
    this.tvYesunorgTitle = tvYesunorgTitle;
    this.viewYesunorgTsp = viewYesunorgTsp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMwYesunorgExceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ViewCardMwYesunorgExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is left to the branch below, because with attach set the inflater
    // would return the parent rather than the card root that bind needs.
    View root = inflater.inflate(R.layout.view_card_mw_yesunorg_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMwYesunorgExceedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in order, and the first id not found breaks out of this block with its field
    // name, so only that one is reported.
    missingId: {
      id = R.id.tv_yesunorg_title;
      TextView tvYesunorgTitle = rootView.findViewById(id);
      if (tvYesunorgTitle == null) {
        missingId = "tvYesunorgTitle";
        break missingId;
      }

      id = R.id.view_yesunorg_tsp;
      TextViewTBArrowCL viewYesunorgTsp = rootView.findViewById(id);
      if (viewYesunorgTsp == null) {
        missingId = "viewYesunorgTsp";
        break missingId;
      }

      return new ViewCardMwYesunorgExceedBinding((ConstraintLayout) rootView, tvYesunorgTitle,
          viewYesunorgTsp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
