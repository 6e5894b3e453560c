/*
 * Binds the four required views of the layout view_card_city_control into final fields of a single
 * object. inflate inflates that layout and passes its root to bind. bind looks up the container,
 * the RecyclerView, the TabLayout and the title TextView in that order, and throws on the first
 * one missing, naming its field. Only a complete set reaches the private constructor, so every
 * field is non-null afterwards.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;

public final class ViewCardCityControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCityControlMain;

  @NonNull
  public final RecyclerView recyclerAircCityContorl;

  @NonNull
  public final TabLayout tabLayoutCityControl;

  @NonNull
  public final TextView tvCityControlTitle;

  private ViewCardCityControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityControlMain,
      @NonNull RecyclerView recyclerAircCityContorl, @NonNull TabLayout tabLayoutCityControl,
      @NonNull TextView tvCityControlTitle) {
    this.rootView = rootView;
    this.clCityControlMain = clCityControlMain;
    this.recyclerAircCityContorl = recyclerAircCityContorl;
    this.tabLayoutCityControl = tabLayoutCityControl;
    this.tvCityControlTitle = tvCityControlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_city_control, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false. A null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCityControlBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "clCityControlMain";
      ConstraintLayout clCityControlMain = rootView.findViewById(R.id.cl_city_control_main);
      if (clCityControlMain == null) {
        break missingId;
      }

      missingId = "recyclerAircCityContorl";
      // The lookup is typed, so an element with this ID that is not a RecyclerView throws a
      // ClassCastException instead of being reported as missing.
      RecyclerView recyclerAircCityContorl = rootView.findViewById(R.id.recycler_airc_city_contorl);
      if (recyclerAircCityContorl == null) {
        break missingId;
      }

      missingId = "tabLayoutCityControl";
      TabLayout tabLayoutCityControl = rootView.findViewById(R.id.tabLayout_city_control);
      if (tabLayoutCityControl == null) {
        break missingId;
      }

      missingId = "tvCityControlTitle";
      TextView tvCityControlTitle = rootView.findViewById(R.id.tv_city_control_title);
      if (tvCityControlTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ViewCardCityControlBinding((ConstraintLayout) rootView, clCityControlMain,
          recyclerAircCityContorl, tabLayoutCityControl, tvCityControlTitle);
    }
    // For example, a layout without R.id.tabLayout_city_control produces "Missing required view
    // with ID: tabLayoutCityControl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
