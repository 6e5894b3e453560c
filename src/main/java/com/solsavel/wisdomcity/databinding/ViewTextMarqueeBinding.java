/*
 * Binds the view_text_marquee layout. bind finds the single MTextViewMarquee child under a
 * ConstraintLayout root, and the inflate overloads create the layout and hand its root to bind.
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

import belvedor.libztframework.view.MTextViewMarquee;

public final class ViewTextMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextViewMarquee viewTvMarquee;

  private ViewTextMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextViewMarquee viewTvMarquee) {
    this.rootView = rootView;
    this.viewTvMarquee = viewTvMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked, so passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextMarqueeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block exits via break when the marquee view is absent, leaving missingId set for
    // the message thrown after it. Otherwise the binding is returned from inside the block and the
    // throw is never reached.
    missingId: {
      missingId = "viewTvMarquee";
      MTextViewMarquee viewTvMarquee = rootView.findViewById(R.id.view_tv_marquee);
      if (viewTvMarquee == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; getRoot later returns this same
      // object.
      return new ViewTextMarqueeBinding((ConstraintLayout) rootView, viewTvMarquee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
