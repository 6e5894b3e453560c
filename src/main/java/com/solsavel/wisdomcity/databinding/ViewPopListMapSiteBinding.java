/*
 * Binds the view_pop_list_map_site layout through the same two ids, cl_pop_list_main and
 * recycler_pop_list, as the view_pop_list binding, but from its own layout resource. Both inflate
 * overloads end in bind. Bind returns a holder with final non-null fields or throws naming the
 * first missing view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewPopListMapSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopListMain;

  @NonNull
  public final RecyclerView recyclerPopList;

  private ViewPopListMapSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopListMain, @NonNull RecyclerView recyclerPopList) {
    this.rootView = rootView;
    this.clPopListMain = clPopListMain;
    this.recyclerPopList = recyclerPopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopListMapSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopListMapSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's root as the returned view; attaching happens after.
    View root = inflater.inflate(R.layout.view_pop_list_map_site, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopListMapSiteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      // Lookups run in field order, so if both ids are absent the message names clPopListMain.
      id = R.id.cl_pop_list_main;
      missingId = "clPopListMain";
      ConstraintLayout clPopListMain = rootView.findViewById(id);
      if (clPopListMain == null) {
        break missingId;
      }

      id = R.id.recycler_pop_list;
      missingId = "recyclerPopList";
      RecyclerView recyclerPopList = rootView.findViewById(id);
      if (recyclerPopList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPopListMapSiteBinding((ConstraintLayout) rootView, clPopListMain,
          recyclerPopList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
