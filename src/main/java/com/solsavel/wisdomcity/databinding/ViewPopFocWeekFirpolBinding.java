/*
 * Binds the view_pop_foc_week_firpol layout, whose root is a LinearLayout containing another
 * LinearLayout and a RecyclerView. Both inflate overloads pass the inflated root to bind. Bind
 * resolves the two ids in order and either builds the holder or throws naming the missing view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewPopFocWeekFirpolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPopListMain;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPopFocWeekFirpolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPopListMain, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clPopListMain = clPopListMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopFocWeekFirpolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopFocWeekFirpolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_foc_week_firpol, parent, false);
    // Attaching needs a non-null parent; with a null one addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopFocWeekFirpolBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.cl_pop_list_main;
      missingId = "clPopListMain";
      // findViewById also checks the view it is called on, so if the root itself carries
      // cl_pop_list_main this field refers to the root.
      LinearLayout clPopListMain = rootView.findViewById(id);
      if (clPopListMain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewPopFocWeekFirpolBinding((LinearLayout) rootView, clPopListMain, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
