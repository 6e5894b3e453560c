/*
 * Binds the item_list_title_3item layout and keeps its container and three text views in final
 * fields. Both inflate paths create the tree, optionally attach it to a parent, and then call
 * bind. bind looks up each child in field order and throws on the first one missing, naming its
 * field.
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

public final class ItemListTitle3itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListTitle3itemMain;

  @NonNull
  public final TextView tvListt3itSec1;

  @NonNull
  public final TextView tvListt3itSec2;

  @NonNull
  public final TextView tvListt3itSec3;

  /**
   * Private constructor; bind is its only caller and passes views it has already found.
   */
  private ItemListTitle3itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListTitle3itemMain, @NonNull TextView tvListt3itSec1,
      @NonNull TextView tvListt3itSec2, @NonNull TextView tvListt3itSec3) {
    this.rootView = rootView;
    this.clListTitle3itemMain = clListTitle3itemMain;
    this.tvListt3itSec1 = tvListt3itSec1;
    this.tvListt3itSec2 = tvListt3itSec2;
    this.tvListt3itSec3 = tvListt3itSec3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTitle3itemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitle3itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the root stays the layout's top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_list_title_3item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTitle3itemBinding bind(@NonNull View rootView) {
    String missingId;
    // Once a lookup fails, the rest are skipped and control goes straight to the throw after the
    // block.
    missingId: {
      ConstraintLayout clListTitle3itemMain = rootView.findViewById(R.id.cl_list_title_3item_main);
      if (clListTitle3itemMain == null) {
        missingId = "clListTitle3itemMain";
        break missingId;
      }
      TextView tvListt3itSec1 = rootView.findViewById(R.id.tv_listt3it_sec1);
      if (tvListt3itSec1 == null) {
        missingId = "tvListt3itSec1";
        break missingId;
      }
      TextView tvListt3itSec2 = rootView.findViewById(R.id.tv_listt3it_sec2);
      if (tvListt3itSec2 == null) {
        missingId = "tvListt3itSec2";
        break missingId;
      }
      TextView tvListt3itSec3 = rootView.findViewById(R.id.tv_listt3it_sec3);
      if (tvListt3itSec3 == null) {
        missingId = "tvListt3itSec3";
        break missingId;
      }
      // The top element of the layout must be a ConstraintLayout, or this cast throws.
      return new ItemListTitle3itemBinding((ConstraintLayout) rootView, clListTitle3itemMain,
          tvListt3itSec1, tvListt3itSec2, tvListt3itSec3);
    }
    // For instance, if both sec1 and sec3 are missing, only "tvListt3itSec1" is reported, because
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
