/*
 * Exposes the item_list_title_2item layout's container and two text views as typed fields. inflate
 * creates the views and passes the root to bind. bind resolves the three ids in order and throws
 * on the first one that is absent, so a returned binding has no null field.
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

public final class ItemListTitle2itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListTitle2itemMain;

  @NonNull
  public final TextView tvListt2itSec1;

  @NonNull
  public final TextView tvListt2itSec2;

  private ItemListTitle2itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListTitle2itemMain, @NonNull TextView tvListt2itSec1,
      @NonNull TextView tvListt2itSec2) {
    this.rootView = rootView;
    this.clListTitle2itemMain = clListTitle2itemMain;
    this.tvListt2itSec1 = tvListt2itSec1;
    this.tvListt2itSec2 = tvListt2itSec2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received; when built through inflate, this is the inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ItemListTitle2itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitle2itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the returned view is the layout root;
    // the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_list_title_2item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTitle2itemBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking from this label bypasses the return and lands on the throw.
    missingId: {
      ConstraintLayout clListTitle2itemMain = rootView.findViewById(R.id.cl_list_title_2item_main);
      if (clListTitle2itemMain == null) {
        missingId = "clListTitle2itemMain";
        break missingId;
      }
      TextView tvListt2itSec1 = rootView.findViewById(R.id.tv_listt2it_sec1);
      if (tvListt2itSec1 == null) {
        missingId = "tvListt2itSec1";
        break missingId;
      }
      TextView tvListt2itSec2 = rootView.findViewById(R.id.tv_listt2it_sec2);
      if (tvListt2itSec2 == null) {
        missingId = "tvListt2itSec2";
        break missingId;
      }
      return new ItemListTitle2itemBinding((ConstraintLayout) rootView, clListTitle2itemMain,
          tvListt2itSec1, tvListt2itSec2);
    }
    // If tv_listt2it_sec2 is absent, the message is "Missing required view with ID:
    // tvListt2itSec2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
