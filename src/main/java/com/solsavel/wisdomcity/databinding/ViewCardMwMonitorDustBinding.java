/*
 * Binds the view_card_mw_monitor_dust layout to a title TextView, three TextViewTBCL views and one
 * TextViewTBArrowCL view. Both inflate overloads end in bind, which checks the five children in
 * declaration order and builds an instance only when all exist. bind may also be called on a tree
 * inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.TextViewTBArrowCL;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardMwMonitorDustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMapWarnMonitordustTitle;

  @NonNull
  public final TextViewTBCL viewMapwmdustCon;

  @NonNull
  public final TextViewTBCL viewMapwmdustInline;

  @NonNull
  public final TextViewTBCL viewMapwmdustNormal;

  /**
   * Unlike the three fields above it, this view is a TextViewTBArrowCL, and bind looks it up with
   * that type.
   */
  @NonNull
  public final TextViewTBArrowCL viewMapwmdustPm10;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private ViewCardMwMonitorDustBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMapWarnMonitordustTitle, @NonNull TextViewTBCL viewMapwmdustCon,
      @NonNull TextViewTBCL viewMapwmdustInline, @NonNull TextViewTBCL viewMapwmdustNormal,
      @NonNull TextViewTBArrowCL viewMapwmdustPm10) {
    this.rootView = rootView;
    this.tvMapWarnMonitordustTitle = tvMapWarnMonitordustTitle;
    this.viewMapwmdustCon = viewMapwmdustCon;
    this.viewMapwmdustInline = viewMapwmdustInline;
    this.viewMapwmdustNormal = viewMapwmdustNormal;
    this.viewMapwmdustPm10 = viewMapwmdustPm10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMwMonitorDustBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMwMonitorDustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. A non-null parent only provides layout params, and
    // attaching is done by addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_card_mw_monitor_dust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMwMonitorDustBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The first lookup that returns null breaks out with missingId naming it. For example, if
    // every view up to view_mapwmdust_normal exists but view_mapwmdust_pm10 does not, the message
    // ends with viewMapwmdustPm10.
    missingId: {
      missingId = "tvMapWarnMonitordustTitle";
      TextView tvMapWarnMonitordustTitle = rootView.findViewById(R.id.tv_map_warn_monitordust_title);
      if (tvMapWarnMonitordustTitle == null) {
        break missingId;
      }

      missingId = "viewMapwmdustCon";
      TextViewTBCL viewMapwmdustCon = rootView.findViewById(R.id.view_mapwmdust_con);
      if (viewMapwmdustCon == null) {
        break missingId;
      }

      missingId = "viewMapwmdustInline";
      TextViewTBCL viewMapwmdustInline = rootView.findViewById(R.id.view_mapwmdust_inline);
      if (viewMapwmdustInline == null) {
        break missingId;
      }

      missingId = "viewMapwmdustNormal";
      TextViewTBCL viewMapwmdustNormal = rootView.findViewById(R.id.view_mapwmdust_normal);
      if (viewMapwmdustNormal == null) {
        break missingId;
      }

      missingId = "viewMapwmdustPm10";
      TextViewTBArrowCL viewMapwmdustPm10 = rootView.findViewById(R.id.view_mapwmdust_pm10);
      if (viewMapwmdustPm10 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException for any
      // other root type.
      return new ViewCardMwMonitorDustBinding((ConstraintLayout) rootView,
          tvMapWarnMonitordustTitle, viewMapwmdustCon, viewMapwmdustInline, viewMapwmdustNormal,
          viewMapwmdustPm10);
    }
    // The block returns at its end, so this runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
