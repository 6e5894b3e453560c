/*
 * Wraps the view_error layout and exposes its button, image and text through typed fields. inflate
 * builds the tree and hands it to bind. bind looks up the three children in field order and throws
 * on the first one absent; otherwise it builds the binding around the ConstraintLayout root.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so bind is the only path and every field is non-null once built.
   */
  private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs. The parent
    // only resolves layout attributes.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    // The root goes to parent through addView here, so a parent must be supplied when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast before construction.
   */
  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    // For example, if iv_empty is absent, btnAction is found first, then the break leaves
    // missingId as "ivEmpty", and the thrown message ends with that name.
    missingId: {
      missingId = "btnAction";
      Button btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new ViewErrorBinding((ConstraintLayout) rootView, btnAction, ivEmpty, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
