/*
 * Inflates or wraps one row layout and keeps typed references to its root ConstraintLayout, an
 * inner ConstraintLayout, an arrow ImageView and two TextViews. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds the holder only once all four
 * are found, so a caller gets either a full set of non-null views or an exception.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ItemTextviewWarnTbBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; it holds the ConstraintLayout type
   * because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTextviewTitleHint;

  @NonNull
  public final ImageView ivTwtbArrow;

  @NonNull
  public final TextView tvTwtbHint;

  @NonNull
  public final TextView tvTwtbTitle;

  private ItemTextviewWarnTbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTextviewTitleHint, @NonNull ImageView ivTwtbArrow,
      @NonNull TextView tvTwtbHint, @NonNull TextView tvTwtbTitle) {
    this.rootView = rootView;
    this.clTextviewTitleHint = clTextviewTitleHint;
    this.ivTwtbArrow = ivTwtbArrow;
    this.tvTwtbHint = tvTwtbHint;
    this.tvTwtbTitle = tvTwtbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewWarnTbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewWarnTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params
    // without adding it, and the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_textview_warn_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewWarnTbBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId naming that view. For
    // example, if tv_twtb_hint is absent, the message ends in tvTwtbHint and the title lookup
    // never runs.
    missingId: {
      missingId = "clTextviewTitleHint";
      ConstraintLayout clTextviewTitleHint = rootView.findViewById(R.id.cl_textview_title_hint);
      if (clTextviewTitleHint == null) {
        break missingId;
      }

      missingId = "ivTwtbArrow";
      ImageView ivTwtbArrow = rootView.findViewById(R.id.iv_twtb_arrow);
      if (ivTwtbArrow == null) {
        break missingId;
      }

      missingId = "tvTwtbHint";
      TextView tvTwtbHint = rootView.findViewById(R.id.tv_twtb_hint);
      if (tvTwtbHint == null) {
        break missingId;
      }

      missingId = "tvTwtbTitle";
      TextView tvTwtbTitle = rootView.findViewById(R.id.tv_twtb_title);
      if (tvTwtbTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ItemTextviewWarnTbBinding((ConstraintLayout) rootView, clTextviewTitleHint,
          ivTwtbArrow, tvTwtbHint, tvTwtbTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
