/*
 * Binds the view_map_search layout to typed fields: a ConstraintLayout root holding two CardViews,
 * an EditText, four ImageViews and a RecyclerView. Both inflate overloads inflate the layout,
 * attach it if asked, and hand the root to bind. Bind can also be called directly on a view
 * inflated elsewhere. It resolves every id in a fixed order and either returns a holder whose
 * fields are non-null and final, or throws naming the first view it could not find.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field points at a
 * view found under the root.
 */
public final class ViewMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewMapSiteRecycler;

  @NonNull
  public final CardView cardviewMapSiteSearch;

  @NonNull
  public final EditText etMapSiteSearch;

  @NonNull
  public final ImageView ivMapSiteSearch;

  @NonNull
  public final ImageView ivMapSiteSearchClear;

  @NonNull
  public final ImageView ivMapSiteSearchClose;

  @NonNull
  public final ImageView ivMapSiteSearchVis;

  @NonNull
  public final RecyclerView recyclerMapSiteSearch;

  /**
   * Stores the references without checking them; bind calls it only after every lookup returned
   * non-null.
   */
  private ViewMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewMapSiteRecycler, @NonNull CardView cardviewMapSiteSearch,
      @NonNull EditText etMapSiteSearch, @NonNull ImageView ivMapSiteSearch,
      @NonNull ImageView ivMapSiteSearchClear, @NonNull ImageView ivMapSiteSearchClose,
      @NonNull ImageView ivMapSiteSearchVis, @NonNull RecyclerView recyclerMapSiteSearch) {
    this.rootView = rootView;
    this.cardviewMapSiteRecycler = cardviewMapSiteRecycler;
    this.cardviewMapSiteSearch = cardviewMapSiteSearch;
    this.etMapSiteSearch = etMapSiteSearch;
    this.ivMapSiteSearch = ivMapSiteSearch;
    this.ivMapSiteSearchClear = ivMapSiteSearchClear;
    this.ivMapSiteSearchClose = ivMapSiteSearchClose;
    this.ivMapSiteSearchVis = ivMapSiteSearchVis;
    this.recyclerMapSiteSearch = recyclerMapSiteSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout's root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_map_search, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    // The label shares its name with the String above, which Java allows because labels have their
    // own namespace; every break jumps past the return to the throw below.
    missingId: {
      id = R.id.cardview_map_site_recycler;
      // missingId is set before each lookup so that, on a break, it names the view that failed;
      // for example a root lacking et_map_site_search yields a message ending in etMapSiteSearch.
      missingId = "cardviewMapSiteRecycler";
      CardView cardviewMapSiteRecycler = rootView.findViewById(id);
      if (cardviewMapSiteRecycler == null) {
        break missingId;
      }

      id = R.id.cardview_map_site_search;
      missingId = "cardviewMapSiteSearch";
      CardView cardviewMapSiteSearch = rootView.findViewById(id);
      if (cardviewMapSiteSearch == null) {
        break missingId;
      }

      id = R.id.et_map_site_search;
      missingId = "etMapSiteSearch";
      EditText etMapSiteSearch = rootView.findViewById(id);
      if (etMapSiteSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_site_search;
      missingId = "ivMapSiteSearch";
      ImageView ivMapSiteSearch = rootView.findViewById(id);
      if (ivMapSiteSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_site_search_clear;
      missingId = "ivMapSiteSearchClear";
      ImageView ivMapSiteSearchClear = rootView.findViewById(id);
      if (ivMapSiteSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_map_site_search_close;
      missingId = "ivMapSiteSearchClose";
      ImageView ivMapSiteSearchClose = rootView.findViewById(id);
      if (ivMapSiteSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_map_site_search_vis;
      missingId = "ivMapSiteSearchVis";
      ImageView ivMapSiteSearchVis = rootView.findViewById(id);
      if (ivMapSiteSearchVis == null) {
        break missingId;
      }

      id = R.id.recycler_map_site_search;
      missingId = "recyclerMapSiteSearch";
      RecyclerView recyclerMapSiteSearch = rootView.findViewById(id);
      if (recyclerMapSiteSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ViewMapSearchBinding((ConstraintLayout) rootView, cardviewMapSiteRecycler,
          cardviewMapSiteSearch, etMapSiteSearch, ivMapSiteSearch, ivMapSiteSearchClear,
          ivMapSiteSearchClose, ivMapSiteSearchVis, recyclerMapSiteSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
