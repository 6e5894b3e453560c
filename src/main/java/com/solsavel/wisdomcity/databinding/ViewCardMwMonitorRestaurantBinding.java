/*
 * Binds the view_card_mw_monitor_restaurant layout to a title TextView, two TextViewTBArrowCL
 * views and two TextViewTBCL views. inflate creates the tree from the layout resource and hands
 * the root to bind. bind resolves the five children by ID in turn and only then calls the private
 * constructor, so an instance never holds a null view.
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

public final class ViewCardMwMonitorRestaurantBinding implements ViewBinding {
  /**
   * getRoot returns this same ConstraintLayout that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMapWarnMonitorResTitle;

  @NonNull
  public final TextViewTBArrowCL viewMapwmresDustExceed;

  @NonNull
  public final TextViewTBArrowCL viewMapwmresExceed;

  @NonNull
  public final TextViewTBCL viewMapwmresInline;

  @NonNull
  public final TextViewTBCL viewMapwmresNum;

  /**
   * Private; instances come only from bind.
   */
  private ViewCardMwMonitorRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMapWarnMonitorResTitle,
      @NonNull TextViewTBArrowCL viewMapwmresDustExceed,
      @NonNull TextViewTBArrowCL viewMapwmresExceed, @NonNull TextViewTBCL viewMapwmresInline,
      @NonNull TextViewTBCL viewMapwmresNum) {
    this.rootView = rootView;
    this.tvMapWarnMonitorResTitle = tvMapWarnMonitorResTitle;
    this.viewMapwmresDustExceed = viewMapwmresDustExceed;
    this.viewMapwmresExceed = viewMapwmresExceed;
    this.viewMapwmresInline = viewMapwmresInline;
    this.viewMapwmresNum = viewMapwmresNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMwMonitorRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMwMonitorRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, but attaching waits for addView
    // below. addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_mw_monitor_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMwMonitorRestaurantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in field order and the first null ends them. For instance, a tree lacking both
    // view_mapwmres_exceed and view_mapwmres_num reports viewMapwmresExceed, because that view is
    // checked first.
    missingId: {
      missingId = "tvMapWarnMonitorResTitle";
      TextView tvMapWarnMonitorResTitle = rootView.findViewById(R.id.tv_map_warn_monitor_res_title);
      if (tvMapWarnMonitorResTitle == null) {
        break missingId;
      }

      missingId = "viewMapwmresDustExceed";
      TextViewTBArrowCL viewMapwmresDustExceed = rootView.findViewById(R.id.view_mapwmres_dust_exceed);
      if (viewMapwmresDustExceed == null) {
        break missingId;
      }

      missingId = "viewMapwmresExceed";
      TextViewTBArrowCL viewMapwmresExceed = rootView.findViewById(R.id.view_mapwmres_exceed);
      if (viewMapwmresExceed == null) {
        break missingId;
      }

      missingId = "viewMapwmresInline";
      TextViewTBCL viewMapwmresInline = rootView.findViewById(R.id.view_mapwmres_inline);
      if (viewMapwmresInline == null) {
        break missingId;
      }

      missingId = "viewMapwmresNum";
      TextViewTBCL viewMapwmresNum = rootView.findViewById(R.id.view_mapwmres_num);
      if (viewMapwmresNum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A root other than a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ViewCardMwMonitorRestaurantBinding((ConstraintLayout) rootView,
          tvMapWarnMonitorResTitle, viewMapwmresDustExceed, viewMapwmresExceed, viewMapwmresInline,
          viewMapwmresNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
