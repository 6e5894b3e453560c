/*
 * Wraps the item_list_content_2item layout and exposes its container and two text views as final
 * fields. inflate creates the view tree and hands it to bind; bind looks up the container and then
 * each text view in order, and throws on the first one not found, so a returned binding always has
 * every field set.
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

public final class ItemListContent2itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListContent2itemMain;

  @NonNull
  public final TextView tvListc2itSec1;

  @NonNull
  public final TextView tvListc2itSec2;

  /**
   * Private, so instances only come out of bind once all three views are found.
   */
  private ItemListContent2itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListContent2itemMain, @NonNull TextView tvListc2itSec1,
      @NonNull TextView tvListc2itSec2) {
    this.rootView = rootView;
    this.clListContent2itemMain = clListContent2itemMain;
    this.tvListc2itSec1 = tvListc2itSec1;
    this.tvListc2itSec2 = tvListc2itSec2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContent2itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContent2itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root itself; a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_list_content_2item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContent2itemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ConstraintLayout clListContent2itemMain = rootView.findViewById(R.id.cl_list_content_2item_main);
      if (clListContent2itemMain == null) {
        missingId = "clListContent2itemMain";
        break missingId;
      }
      TextView tvListc2itSec1 = rootView.findViewById(R.id.tv_listc2it_sec1);
      if (tvListc2itSec1 == null) {
        missingId = "tvListc2itSec1";
        break missingId;
      }
      TextView tvListc2itSec2 = rootView.findViewById(R.id.tv_listc2it_sec2);
      if (tvListc2itSec2 == null) {
        missingId = "tvListc2itSec2";
        break missingId;
      }
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemListContent2itemBinding((ConstraintLayout) rootView, clListContent2itemMain,
          tvListc2itSec1, tvListc2itSec2);
    }
    // missingId holds the field name rather than the resource id; for example, a missing
    // tv_listc2it_sec1 is reported as "tvListc2itSec1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
