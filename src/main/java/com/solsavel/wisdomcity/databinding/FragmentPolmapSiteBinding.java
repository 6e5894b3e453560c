/*
 * Wraps the fragment_polmap_site layout, whose CoordinatorLayout root contains a TextureMapView, a
 * center ImageView, and a MapInfoHintView, MapSiteMarqueeView, MapPollutantSelView,
 * MapDrawTimerView, MapSiteSearchView and MapSiteSelView. inflate builds the tree and hands the
 * root to bind. bind resolves the eight children in a fixed order and either constructs the
 * binding or throws for the first one not found. The resulting fields are final and non-null, so
 * callers can use them without checks.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.site.MapSiteMarqueeView;
import com.solsavel.wisdomcity.fun_map.view.MapDrawTimerView;
import com.solsavel.wisdomcity.fun_map.view.MapInfoHintView;
import com.solsavel.wisdomcity.fun_map.view.pollutant.MapPollutantSelView;
import com.solsavel.wisdomcity.fun_map.view.search.MapSiteSearchView;
import com.solsavel.wisdomcity.fun_map.view.site.MapSiteSelView;

public final class FragmentPolmapSiteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivMapCenterPoint;

  @NonNull
  public final TextureMapView mapSite;

  @NonNull
  public final MapInfoHintView viewMapInfoHint;

  @NonNull
  public final MapSiteMarqueeView viewMapWarn;

  @NonNull
  public final MapPollutantSelView viewPollutantSel;

  @NonNull
  public final MapDrawTimerView viewSiteMapPlayer;

  @NonNull
  public final MapSiteSearchView viewSiteMapSearch;

  @NonNull
  public final MapSiteSelView viewSiteSel;

  private FragmentPolmapSiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivMapCenterPoint, @NonNull TextureMapView mapSite,
      @NonNull MapInfoHintView viewMapInfoHint, @NonNull MapSiteMarqueeView viewMapWarn,
      @NonNull MapPollutantSelView viewPollutantSel, @NonNull MapDrawTimerView viewSiteMapPlayer,
      @NonNull MapSiteSearchView viewSiteMapSearch, @NonNull MapSiteSelView viewSiteSel) {
    this.rootView = rootView;
    this.ivMapCenterPoint = ivMapCenterPoint;
    this.mapSite = mapSite;
    this.viewMapInfoHint = viewMapInfoHint;
    this.viewMapWarn = viewMapWarn;
    this.viewPollutantSel = viewPollutantSel;
    this.viewSiteMapPlayer = viewSiteMapPlayer;
    this.viewSiteMapSearch = viewSiteMapSearch;
    this.viewSiteSel = viewSiteSel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolmapSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolmapSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated CoordinatorLayout itself, while
    // parent, if given, still supplies its layout params; attachment happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_polmap_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolmapSiteBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order; before each one, missingId is set to that field's Java name, not
    // its XML ID, so a break reports it. Example: if iv_map_center_point and map_site exist but
    // view_map_info_hint does not, bind stops there with a message ending in viewMapInfoHint, and
    // the later five views are never searched.
    missingId: {
      missingId = "ivMapCenterPoint";
      ImageView ivMapCenterPoint = rootView.findViewById(R.id.iv_map_center_point);
      if (ivMapCenterPoint == null) {
        break missingId;
      }

      missingId = "mapSite";
      // findViewById checks rootView and then its descendants, so a matching ID anywhere below the
      // root is accepted, not just among direct children.
      TextureMapView mapSite = rootView.findViewById(R.id.map_site);
      if (mapSite == null) {
        break missingId;
      }

      missingId = "viewMapInfoHint";
      MapInfoHintView viewMapInfoHint = rootView.findViewById(R.id.view_map_info_hint);
      if (viewMapInfoHint == null) {
        break missingId;
      }

      missingId = "viewMapWarn";
      MapSiteMarqueeView viewMapWarn = rootView.findViewById(R.id.view_map_warn);
      if (viewMapWarn == null) {
        break missingId;
      }

      missingId = "viewPollutantSel";
      MapPollutantSelView viewPollutantSel = rootView.findViewById(R.id.view_pollutant_sel);
      if (viewPollutantSel == null) {
        break missingId;
      }

      missingId = "viewSiteMapPlayer";
      MapDrawTimerView viewSiteMapPlayer = rootView.findViewById(R.id.view_site_map_player);
      if (viewSiteMapPlayer == null) {
        break missingId;
      }

      missingId = "viewSiteMapSearch";
      MapSiteSearchView viewSiteMapSearch = rootView.findViewById(R.id.view_site_map_search);
      if (viewSiteMapSearch == null) {
        break missingId;
      }

      missingId = "viewSiteSel";
      MapSiteSelView viewSiteSel = rootView.findViewById(R.id.view_site_sel);
      if (viewSiteSel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new FragmentPolmapSiteBinding((CoordinatorLayout) rootView, ivMapCenterPoint, mapSite,
          viewMapInfoHint, viewMapWarn, viewPollutantSel, viewSiteMapPlayer, viewSiteMapSearch,
          viewSiteSel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
