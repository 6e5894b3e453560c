/*
 * Binds the ten views of the view_future_48_hour layout to final fields under a ConstraintLayout
 * root. They include a line chart view, a tab strip, title and unit labels, and views named for a
 * warning: two images, a marquee text view and a Group. inflate creates the tree and passes it to
 * bind, which resolves each view by id and is the only way to reach the private constructor. A
 * returned binding therefore never holds a null field, and it keeps no state beyond these
 * references.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.Line2YmarkChartView;

import belvedor.libztframework.view.MTextViewMarquee;

public final class ViewFuture48HourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Line2YmarkChartView chartLineAirff;

  @NonNull
  public final ConstraintLayout clAirFocFutureMain;

  @NonNull
  public final Group groupAirffWarn;

  @NonNull
  public final ImageView ivAirffWarn;

  @NonNull
  public final ImageView ivAirffWarnPoint;

  @NonNull
  public final TabLayout tabLayoutAirff;

  @NonNull
  public final TextView tvAirffTitle;

  @NonNull
  public final TextView tvAirffUnit;

  @NonNull
  public final MTextViewMarquee tvAirffWarn;

  private ViewFuture48HourBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Line2YmarkChartView chartLineAirff, @NonNull ConstraintLayout clAirFocFutureMain,
      @NonNull Group groupAirffWarn, @NonNull ImageView ivAirffWarn,
      @NonNull ImageView ivAirffWarnPoint, @NonNull TabLayout tabLayoutAirff,
      @NonNull TextView tvAirffTitle, @NonNull TextView tvAirffUnit,
      @NonNull MTextViewMarquee tvAirffWarn) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chartLineAirff = chartLineAirff;
    this.clAirFocFutureMain = clAirFocFutureMain;
    this.groupAirffWarn = groupAirffWarn;
    this.ivAirffWarn = ivAirffWarn;
    this.ivAirffWarnPoint = ivAirffWarnPoint;
    this.tabLayoutAirff = tabLayoutAirff;
    this.tvAirffTitle = tvAirffTitle;
    this.tvAirffUnit = tvAirffUnit;
    this.tvAirffWarn = tvAirffWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuture48HourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes, and the
    // caller sets them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuture48HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so here the parent only shapes the
    // LayoutParams; if attachToParent is true and the parent is null, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_future_48_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuture48HourBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "barrier";
      // findViewById returns the first view it finds with this id, starting from the root, so the
      // result depends on which view in this tree carries R.id.barrier.
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "chartLineAirff";
      Line2YmarkChartView chartLineAirff = rootView.findViewById(R.id.chart_line_airff);
      if (chartLineAirff == null) {
        break missingId;
      }

      missingId = "clAirFocFutureMain";
      ConstraintLayout clAirFocFutureMain = rootView.findViewById(R.id.cl_air_foc_future_main);
      if (clAirFocFutureMain == null) {
        break missingId;
      }

      missingId = "groupAirffWarn";
      Group groupAirffWarn = rootView.findViewById(R.id.group_airff_warn);
      if (groupAirffWarn == null) {
        break missingId;
      }

      missingId = "ivAirffWarn";
      ImageView ivAirffWarn = rootView.findViewById(R.id.iv_airff_warn);
      if (ivAirffWarn == null) {
        break missingId;
      }

      missingId = "ivAirffWarnPoint";
      ImageView ivAirffWarnPoint = rootView.findViewById(R.id.iv_airff_warn_point);
      if (ivAirffWarnPoint == null) {
        break missingId;
      }

      missingId = "tabLayoutAirff";
      TabLayout tabLayoutAirff = rootView.findViewById(R.id.tabLayout_airff);
      if (tabLayoutAirff == null) {
        break missingId;
      }

      missingId = "tvAirffTitle";
      TextView tvAirffTitle = rootView.findViewById(R.id.tv_airff_title);
      if (tvAirffTitle == null) {
        break missingId;
      }

      missingId = "tvAirffUnit";
      TextView tvAirffUnit = rootView.findViewById(R.id.tv_airff_unit);
      if (tvAirffUnit == null) {
        break missingId;
      }

      missingId = "tvAirffWarn";
      MTextViewMarquee tvAirffWarn = rootView.findViewById(R.id.tv_airff_warn);
      if (tvAirffWarn == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a root of another type raises a
      // ClassCastException instead of the missing-view message.
      return new ViewFuture48HourBinding((ConstraintLayout) rootView, barrier, chartLineAirff,
          clAirFocFutureMain, groupAirffWarn, ivAirffWarn, ivAirffWarnPoint, tabLayoutAirff,
          tvAirffTitle, tvAirffUnit, tvAirffWarn);
    }
    // missingId still holds the name set just before the failing lookup; for instance, a tree
    // lacking R.id.group_airff_warn yields a message ending in groupAirffWarn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
