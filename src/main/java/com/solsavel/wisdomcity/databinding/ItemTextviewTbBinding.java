/*
 * Wraps the item_textview_tb layout, exposing a ConstraintLayout and two text views as typed
 * fields. Its three lookups use the same ID names as ItemTextviewTb0Binding and differ only in the
 * layout inflated. inflate hands the root to bind, which throws naming the first missing view
 * before any instance is built.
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

public final class ItemTextviewTbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTextviewTitleHint;

  @NonNull
  public final TextView tvItvthHint;

  @NonNull
  public final TextView tvItvthTitle;

  private ItemTextviewTbBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTextviewTbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes yield no layout
    // parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind must receive;
    // attaching is then done by addView, and only when asked.
    View root = inflater.inflate(R.layout.item_textview_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewTbBinding bind(@NonNull View rootView) {
    String missingId;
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

      return new ItemTextviewTbBinding((ConstraintLayout) rootView, clTextviewTitleHint,
          tvItvthHint, tvItvthTitle);
    }
    // Reached only after a break, so missingId always holds one of the three field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
