/*
 * Binds the item_list_content_4item layout, whose container and four text views become public
 * final fields. inflate builds the tree and hands its root to bind. bind finds the five children
 * one by one and throws at the first gap, so after a successful call no field holds null.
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

public final class ItemListContent4itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListContent4itemMain;

  @NonNull
  public final TextView tvListc4itSec1;

  @NonNull
  public final TextView tvListc4itSec2;

  @NonNull
  public final TextView tvListc4itSec3;

  @NonNull
  public final TextView tvListc4itSec4;

  /**
   * Private; the only way to get an instance is through bind, after all five lookups succeed.
   */
  private ItemListContent4itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListContent4itemMain, @NonNull TextView tvListc4itSec1,
      @NonNull TextView tvListc4itSec2, @NonNull TextView tvListc4itSec3,
      @NonNull TextView tvListc4itSec4) {
    this.rootView = rootView;
    this.clListContent4itemMain = clListContent4itemMain;
    this.tvListc4itSec1 = tvListc4itSec1;
    this.tvListc4itSec2 = tvListc4itSec2;
    this.tvListc4itSec3 = tvListc4itSec3;
    this.tvListc4itSec4 = tvListc4itSec4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; when built through inflate, this is the layout's
    // top element and not the parent.
    return rootView;
  }

  @NonNull
  public static ItemListContent4itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContent4itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root proper layout parameters without adding it to
    // the parent yet.
    View root = inflater.inflate(R.layout.item_list_content_4item, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContent4itemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById checks rootView itself as well as its descendants, so this id also matches if
      // it sits on the root.
      ConstraintLayout clListContent4itemMain = rootView.findViewById(R.id.cl_list_content_4item_main);
      if (clListContent4itemMain == null) {
        missingId = "clListContent4itemMain";
        break missingId;
      }
      TextView tvListc4itSec1 = rootView.findViewById(R.id.tv_listc4it_sec1);
      if (tvListc4itSec1 == null) {
        missingId = "tvListc4itSec1";
        break missingId;
      }
      TextView tvListc4itSec2 = rootView.findViewById(R.id.tv_listc4it_sec2);
      if (tvListc4itSec2 == null) {
        missingId = "tvListc4itSec2";
        break missingId;
      }
      TextView tvListc4itSec3 = rootView.findViewById(R.id.tv_listc4it_sec3);
      if (tvListc4itSec3 == null) {
        missingId = "tvListc4itSec3";
        break missingId;
      }
      TextView tvListc4itSec4 = rootView.findViewById(R.id.tv_listc4it_sec4);
      if (tvListc4itSec4 == null) {
        missingId = "tvListc4itSec4";
        break missingId;
      }
      // A ClassCastException is thrown here if the layout's root is not a ConstraintLayout.
      return new ItemListContent4itemBinding((ConstraintLayout) rootView,
          clListContent4itemMain, tvListc4itSec1, tvListc4itSec2, tvListc4itSec3, tvListc4itSec4);
    }
    // For example, a layout missing tv_listc4it_sec4 passes four lookups and then throws "Missing
    // required view with ID: tvListc4itSec4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
