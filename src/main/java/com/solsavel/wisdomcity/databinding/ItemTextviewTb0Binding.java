/*
 * Wraps the item_textview_tb0 layout, exposing a ConstraintLayout and two text views as typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up the three IDs in
 * order and constructs the binding only when all are found, otherwise throwing with the first
 * missing field name.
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

public final class ItemTextviewTb0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_textview_title_hint ID; separate from rootView, which is the view bind
   * received rather than a lookup result.
   */
  @NonNull
  public final ConstraintLayout clTextviewTitleHint;

  @NonNull
  public final TextView tvItvthHint;

  @NonNull
  public final TextView tvItvthTitle;

  private ItemTextviewTb0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTextviewTitleHint, @NonNull TextView tvItvthHint,
      @NonNull TextView tvItvthTitle) {
    this.rootView = rootView;
    this.clTextviewTitleHint = clTextviewTitleHint;
    this.tvItvthHint = tvItvthHint;
    this.tvItvthTitle = tvItvthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewTb0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewTb0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview_tb0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewTb0Binding bind(@NonNull View rootView) {
    String missingId;
    // Each step names its field before searching, so a null result breaks out with that name; e.g.
    // a missing title view gives "Missing required view with ID: tvItvthTitle".
    missingId: {
      missingId = "clTextviewTitleHint";
      ConstraintLayout clTextviewTitleHint = rootView.findViewById(R.id.cl_textview_title_hint);
      if (clTextviewTitleHint == null) {
        break missingId;
      }

      missingId = "tvItvthHint";
      TextView tvItvthHint = rootView.findViewById(R.id.tv_itvth_hint);
      if (tvItvthHint == null) {
        break missingId;
      }

      missingId = "tvItvthTitle";
      TextView tvItvthTitle = rootView.findViewById(R.id.tv_itvth_title);
      if (tvItvthTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemTextviewTb0Binding((ConstraintLayout) rootView, clTextviewTitleHint,
          tvItvthHint, tvItvthTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
