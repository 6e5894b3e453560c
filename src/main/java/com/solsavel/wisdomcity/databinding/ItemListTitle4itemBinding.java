/*
 * Provides typed access to the item_list_title_4item layout: a container and four text views.
 * inflate builds the tree and forwards its root to bind. bind checks five ids in field order and
 * throws at the first absent one, so every field of a returned binding is set and the object holds
 * no other state.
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

public final class ItemListTitle4itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListTitle4itemMain;

  @NonNull
  public final TextView tvListt4itSec1;

  @NonNull
  public final TextView tvListt4itSec2;

  @NonNull
  public final TextView tvListt4itSec3;

  @NonNull
  public final TextView tvListt4itSec4;

  /**
   * Reached only from bind, after all five views resolve.
   */
  private ItemListTitle4itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListTitle4itemMain, @NonNull TextView tvListt4itSec1,
      @NonNull TextView tvListt4itSec2, @NonNull TextView tvListt4itSec3,
      @NonNull TextView tvListt4itSec4) {
    this.rootView = rootView;
    this.clListTitle4itemMain = clListTitle4itemMain;
    this.tvListt4itSec1 = tvListt4itSec1;
    this.tvListt4itSec2 = tvListt4itSec2;
    this.tvListt4itSec3 = tvListt4itSec3;
    this.tvListt4itSec4 = tvListt4itSec4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; when built through inflate, this is the layout's top view.
    return rootView;
  }

  @NonNull
  public static ItemListTitle4itemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitle4itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterward keeps bind's argument as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_title_4item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTitle4itemBinding bind(@NonNull View rootView) {
    String missingId;
    // A miss stores the field name and breaks out, which skips the remaining lookups and the
    // return.
    missingId: {
      ConstraintLayout clListTitle4itemMain = rootView.findViewById(R.id.cl_list_title_4item_main);
      if (clListTitle4itemMain == null) {
        missingId = "clListTitle4itemMain";
        break missingId;
      }
      TextView tvListt4itSec1 = rootView.findViewById(R.id.tv_listt4it_sec1);
      if (tvListt4itSec1 == null) {
        missingId = "tvListt4itSec1";
        break missingId;
      }
      TextView tvListt4itSec2 = rootView.findViewById(R.id.tv_listt4it_sec2);
      if (tvListt4itSec2 == null) {
        missingId = "tvListt4itSec2";
        break missingId;
      }
      TextView tvListt4itSec3 = rootView.findViewById(R.id.tv_listt4it_sec3);
      if (tvListt4itSec3 == null) {
        missingId = "tvListt4itSec3";
        break missingId;
      }
      TextView tvListt4itSec4 = rootView.findViewById(R.id.tv_listt4it_sec4);
      if (tvListt4itSec4 == null) {
        missingId = "tvListt4itSec4";
        break missingId;
      }
      // Requires the layout's root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemListTitle4itemBinding((ConstraintLayout) rootView, clListTitle4itemMain,
          tvListt4itSec1, tvListt4itSec2, tvListt4itSec3, tvListt4itSec4);
    }
    // For example, if only tv_listt4it_sec3 is absent, the first three lookups succeed and the
    // message is "Missing required view with ID: tvListt4itSec3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
