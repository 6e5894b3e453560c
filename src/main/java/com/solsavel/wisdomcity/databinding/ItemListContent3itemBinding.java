/*
 * Gives typed access to the item_list_content_3item layout, which has a ConstraintLayout container
 * and three text views. Either inflate overload creates the tree and forwards its root to bind.
 * bind resolves the four children by id in field order and returns a binding only when all of them
 * exist; otherwise it throws, naming the first one missing.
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

public final class ItemListContent3itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListContent3itemMain;

  @NonNull
  public final TextView tvListc3itSec1;

  @NonNull
  public final TextView tvListc3itSec2;

  @NonNull
  public final TextView tvListc3itSec3;

  private ItemListContent3itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListContent3itemMain, @NonNull TextView tvListc3itSec1,
      @NonNull TextView tvListc3itSec2, @NonNull TextView tvListc3itSec3) {
    this.rootView = rootView;
    this.clListContent3itemMain = clListContent3itemMain;
    this.tvListc3itSec1 = tvListc3itSec1;
    this.tvListc3itSec2 = tvListc3itSec2;
    this.tvListc3itSec3 = tvListc3itSec3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContent3itemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are not applied until a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContent3itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here; attaching in a separate step keeps the returned root equal to the
    // layout's top view instead of the parent.
    View root = inflater.inflate(R.layout.item_list_content_3item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContent3itemBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this labelled block skips the constructor call, so the code after the block
    // runs only when a lookup fails.
    missingId: {
      ConstraintLayout clListContent3itemMain = rootView.findViewById(R.id.cl_list_content_3item_main);
      if (clListContent3itemMain == null) {
        missingId = "clListContent3itemMain";
        break missingId;
      }
      TextView tvListc3itSec1 = rootView.findViewById(R.id.tv_listc3it_sec1);
      if (tvListc3itSec1 == null) {
        missingId = "tvListc3itSec1";
        break missingId;
      }
      TextView tvListc3itSec2 = rootView.findViewById(R.id.tv_listc3it_sec2);
      if (tvListc3itSec2 == null) {
        missingId = "tvListc3itSec2";
        break missingId;
      }
      TextView tvListc3itSec3 = rootView.findViewById(R.id.tv_listc3it_sec3);
      if (tvListc3itSec3 == null) {
        missingId = "tvListc3itSec3";
        break missingId;
      }
      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemListContent3itemBinding((ConstraintLayout) rootView,
          clListContent3itemMain, tvListc3itSec1, tvListc3itSec2, tvListc3itSec3);
    }
    // Only the first absent view is named; if both sec2 and sec3 are missing, the message ends
    // with "tvListc3itSec2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
