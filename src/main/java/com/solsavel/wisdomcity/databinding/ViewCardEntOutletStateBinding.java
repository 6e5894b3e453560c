/*
 * Binds the view_card_ent_outlet_state layout to typed view references. inflate builds the tree
 * from the layout resource and passes its root to bind, which looks up six required children by ID
 * and hands them, with the root, to the private constructor. Construction happens only after every
 * lookup succeeds, so each public field of an instance is non-null.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.ErrorView;

public final class ViewCardEntOutletStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LinearLayout llOutletStateNdicator;

  @NonNull
  public final TextView tvEntOutletStateTitle;

  @NonNull
  public final TextView tvOutletStateIndicator;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final ViewPager2 viewpagOutletState;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewCardEntOutletStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull LinearLayout llOutletStateNdicator,
      @NonNull TextView tvEntOutletStateTitle, @NonNull TextView tvOutletStateIndicator,
      @NonNull ErrorView viewError, @NonNull ViewPager2 viewpagOutletState) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.llOutletStateNdicator = llOutletStateNdicator;
    this.tvEntOutletStateTitle = tvEntOutletStateTitle;
    this.tvOutletStateIndicator = tvOutletStateIndicator;
    this.viewError = viewError;
    this.viewpagOutletState = viewpagOutletState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardEntOutletStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardEntOutletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: a given parent only supplies layout
    // params here, and attaching happens through addView below. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_card_ent_outlet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardEntOutletStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before each lookup, so a break leaves it holding the name of the view not
    // found. For example, with group_content present and ll_outlet_state_ndicator absent, the
    // message ends with llOutletStateNdicator.
    missingId: {
      missingId = "groupContent";
      Group groupContent = rootView.findViewById(R.id.group_content);
      if (groupContent == null) {
        break missingId;
      }

      missingId = "llOutletStateNdicator";
      LinearLayout llOutletStateNdicator = rootView.findViewById(R.id.ll_outlet_state_ndicator);
      if (llOutletStateNdicator == null) {
        break missingId;
      }

      missingId = "tvEntOutletStateTitle";
      TextView tvEntOutletStateTitle = rootView.findViewById(R.id.tv_ent_outlet_state_title);
      if (tvEntOutletStateTitle == null) {
        break missingId;
      }

      missingId = "tvOutletStateIndicator";
      TextView tvOutletStateIndicator = rootView.findViewById(R.id.tv_outlet_state_indicator);
      if (tvOutletStateIndicator == null) {
        break missingId;
      }

      missingId = "viewError";
      ErrorView viewError = rootView.findViewById(R.id.view_error);
      if (viewError == null) {
        break missingId;
      }

      missingId = "viewpagOutletState";
      ViewPager2 viewpagOutletState = rootView.findViewById(R.id.viewpag_outlet_state);
      if (viewpagOutletState == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewCardEntOutletStateBinding((ConstraintLayout) rootView, groupContent,
          llOutletStateNdicator, tvEntOutletStateTitle, tvOutletStateIndicator, viewError,
          viewpagOutletState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
