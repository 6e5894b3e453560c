/*
 * Binds the fragment_polmap_source layout, a CoordinatorLayout holding a TextureMapView with a
 * CardView, a center ImageView, a MapInfoHintView, a MapGasMarqueeView and a
 * MapGasSourceSearchView. Either inflate overload creates the tree and calls bind. bind finds the
 * six children by ID in field order and builds the binding, or throws naming the first child that
 * is missing. The constructor is private, so bind is the only way to get an instance and each
 * field holds a view that was found.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.gas_source.MapGasMarqueeView;
import com.solsavel.wisdomcity.fun_map.view.MapInfoHintView;
import com.solsavel.wisdomcity.fun_map.view.search.local.MapGasSourceSearchView;

public final class FragmentPolmapSourceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardviewPmsouCenterWarn;

  @NonNull
  public final ImageView ivPmsouCenterPoint;

  @NonNull
  public final TextureMapView mapPolSource;

  @NonNull
  public final MapInfoHintView viewPmsouInfoHint;

  @NonNull
  public final MapGasMarqueeView viewPmsouWarn;

  @NonNull
  public final MapGasSourceSearchView viewSourceMapSearch;

  private FragmentPolmapSourceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardviewPmsouCenterWarn, @NonNull ImageView ivPmsouCenterPoint,
      @NonNull TextureMapView mapPolSource, @NonNull MapInfoHintView viewPmsouInfoHint,
      @NonNull MapGasMarqueeView viewPmsouWarn,
      @NonNull MapGasSourceSearchView viewSourceMapSearch) {
    this.rootView = rootView;
    this.cardviewPmsouCenterWarn = cardviewPmsouCenterWarn;
    this.ivPmsouCenterPoint = ivPmsouCenterPoint;
    this.mapPolSource = mapPolSource;
    this.viewPmsouInfoHint = viewPmsouInfoHint;
    this.viewPmsouWarn = viewPmsouWarn;
    this.viewSourceMapSearch = viewSourceMapSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolmapSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolmapSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root, which bind needs, rather
    // than parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_polmap_source, parent, false);
    // Attaching happens by hand after inflation; a true flag with a null parent throws at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolmapSourceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each step first records the field name, then searches rootView's subtree; a null result
      // breaks out with that name still in missingId. If only view_source_map_search is absent,
      // the five earlier lookups succeed and the exception message ends in viewSourceMapSearch.
      missingId = "cardviewPmsouCenterWarn";
      CardView cardviewPmsouCenterWarn = rootView.findViewById(R.id.cardview_pmsou_center_warn);
      if (cardviewPmsouCenterWarn == null) {
        break missingId;
      }

      missingId = "ivPmsouCenterPoint";
      ImageView ivPmsouCenterPoint = rootView.findViewById(R.id.iv_pmsou_center_point);
      if (ivPmsouCenterPoint == null) {
        break missingId;
      }

      missingId = "mapPolSource";
      TextureMapView mapPolSource = rootView.findViewById(R.id.map_pol_source);
      if (mapPolSource == null) {
        break missingId;
      }

      missingId = "viewPmsouInfoHint";
      MapInfoHintView viewPmsouInfoHint = rootView.findViewById(R.id.view_pmsou_info_hint);
      if (viewPmsouInfoHint == null) {
        break missingId;
      }

      missingId = "viewPmsouWarn";
      MapGasMarqueeView viewPmsouWarn = rootView.findViewById(R.id.view_pmsou_warn);
      if (viewPmsouWarn == null) {
        break missingId;
      }

      missingId = "viewSourceMapSearch";
      MapGasSourceSearchView viewSourceMapSearch = rootView.findViewById(R.id.view_source_map_search);
      if (viewSourceMapSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; getRoot later returns this
      // same instance.
      return new FragmentPolmapSourceBinding((CoordinatorLayout) rootView, cardviewPmsouCenterWarn,
          ivPmsouCenterPoint, mapPolSource, viewPmsouInfoHint, viewPmsouWarn, viewSourceMapSearch);
    }
    // Reached only through a break; concat appends the recorded field name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
