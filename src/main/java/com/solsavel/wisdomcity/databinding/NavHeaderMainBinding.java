/*
 * Wraps the main navigation header layout, whose root is a LinearLayout, and exposes an ImageView,
 * a nested LinearLayout and a TextView found by ID. Both inflate overloads forward the new root to
 * bind. bind checks the three children in a fixed order and throws a NullPointerException naming
 * the first absent one. Otherwise it builds the binding through the private constructor.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  /**
   * This header container is looked up as a child by its own ID. It is held apart from the root,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout navViewHeader;

  @NonNull
  public final TextView tvUsername;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull LinearLayout navViewHeader, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.navViewHeader = navViewHeader;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the header root itself. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Every lookup writes its name first, so breaking out leaves the right name for the single
    // throw at the end.
    missingId: {
      missingId = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "navViewHeader";
      LinearLayout navViewHeader = (LinearLayout) rootView.findViewById(R.id.nav_view_header);
      if (navViewHeader == null) {
        break missingId;
      }

      missingId = "tvUsername";
      TextView tvUsername = (TextView) rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type fails here after all three
      // lookups succeed.
      return new NavHeaderMainBinding((LinearLayout) rootView, ivRank, navViewHeader, tvUsername);
    }
    // Example: if nav_view_header is absent, the ivRank lookup has passed, missingId is
    // "navViewHeader", and the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
