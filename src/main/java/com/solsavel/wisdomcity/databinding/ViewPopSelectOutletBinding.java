/*
 * Binds the view_pop_select_outlet layout: a LinearLayout root with a nested LinearLayout, an
 * ImageView and a RecyclerView. Either inflate overload inflates the layout, attaches it if asked,
 * and passes the root to bind. Bind resolves the three ids in the order the fields are declared.
 * It returns a holder with final non-null fields, or throws naming the first view it could not
 * find.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewPopSelectOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPopListMain;

  @NonNull
  public final ImageView ivPopSelOutletClose;

  @NonNull
  public final RecyclerView recPopSelOutlet;

  private ViewPopSelectOutletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPopListMain, @NonNull ImageView ivPopSelOutletClose,
      @NonNull RecyclerView recPopSelOutlet) {
    this.rootView = rootView;
    this.clPopListMain = clPopListMain;
    this.ivPopSelOutletClose = ivPopSelOutletClose;
    this.recPopSelOutlet = recPopSelOutlet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopSelectOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopSelectOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_pop_select_outlet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopSelectOutletBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.cl_pop_list_main;
      missingId = "clPopListMain";
      LinearLayout clPopListMain = rootView.findViewById(id);
      if (clPopListMain == null) {
        break missingId;
      }

      id = R.id.iv_pop_sel_outlet_close;
      // A root with cl_pop_list_main but no iv_pop_sel_outlet_close fails here with
      // ivPopSelOutletClose, and rec_pop_sel_outlet is then never looked up.
      missingId = "ivPopSelOutletClose";
      ImageView ivPopSelOutletClose = rootView.findViewById(id);
      if (ivPopSelOutletClose == null) {
        break missingId;
      }

      id = R.id.rec_pop_sel_outlet;
      missingId = "recPopSelOutlet";
      RecyclerView recPopSelOutlet = rootView.findViewById(id);
      if (recPopSelOutlet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewPopSelectOutletBinding((LinearLayout) rootView, clPopListMain,
          ivPopSelOutletClose, recPopSelOutlet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
