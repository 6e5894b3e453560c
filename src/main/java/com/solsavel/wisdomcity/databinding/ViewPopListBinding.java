/*
 * Holds the views of the view_pop_list layout: a ConstraintLayout root with a ConstraintLayout and
 * a RecyclerView under it. Callers inflate through either overload or bind an existing view. Bind
 * looks up both ids and returns a holder with final, non-null fields, or throws naming the first
 * one absent.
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

public final class ViewPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopListMain;

  @NonNull
  public final RecyclerView recyclerPopList;

  private ViewPopListBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_pop_list, parent, false);
    if (attachToParent) {
      // Only reached when attaching was asked for; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.cl_pop_list_main;
      missingId = "clPopListMain";
      ConstraintLayout clPopListMain = rootView.findViewById(id);
      if (clPopListMain == null) {
        break missingId;
      }

      id = R.id.recycler_pop_list;
      // Set before the lookup so a failure here reports recyclerPopList rather than the earlier
      // name.
      missingId = "recyclerPopList";
      RecyclerView recyclerPopList = rootView.findViewById(id);
      if (recyclerPopList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPopListBinding((ConstraintLayout) rootView, clPopListMain, recyclerPopList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
