/*
 * Collects the 16 required views of the layout view_card_city_rank into final fields, among them a
 * Barrier, two ShapeRadioButton views and a RadioGroup. inflate inflates the layout and hands the
 * root to bind. bind resolves each ID in a fixed order and aborts on the first absent one with a
 * NullPointerException naming that field. Only when all lookups succeed is the private constructor
 * called, so no field of an instance is null.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;

public final class ViewCardCityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view rather than a visible widget, yet bind still
   * requires it and fails if R.id.barrier is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clCityRankContent;

  @NonNull
  public final ConstraintLayout clCityRankMain;

  @NonNull
  public final ConstraintLayout clCityr01;

  @NonNull
  public final ConstraintLayout clCityr02;

  @NonNull
  public final ConstraintLayout clCityr03;

  @NonNull
  public final ShapeRadioButton rbCityRankMonth;

  @NonNull
  public final ShapeRadioButton rbCityRankYear;

  /**
   * Looked up independently of the two buttons. bind does not check that the buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup rgCityRank;

  @NonNull
  public final TextView tvCityRankTitle;

  @NonNull
  public final TextView tvCityr01;

  @NonNull
  public final TextView tvCityr02;

  @NonNull
  public final TextView tvCityr03;

  @NonNull
  public final TextView tvCityrHint01;

  @NonNull
  public final TextView tvCityrHint02;

  @NonNull
  public final TextView tvCityrHint03;

  /**
   * Arguments are positional and many share the TextView or ConstraintLayout type, so the order
   * here must match the call at the end of bind. A swap would compile and bind views to the wrong
   * fields.
   */
  private ViewCardCityRankBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clCityRankContent, @NonNull ConstraintLayout clCityRankMain,
      @NonNull ConstraintLayout clCityr01, @NonNull ConstraintLayout clCityr02,
      @NonNull ConstraintLayout clCityr03, @NonNull ShapeRadioButton rbCityRankMonth,
      @NonNull ShapeRadioButton rbCityRankYear, @NonNull RadioGroup rgCityRank,
      @NonNull TextView tvCityRankTitle, @NonNull TextView tvCityr01, @NonNull TextView tvCityr02,
      @NonNull TextView tvCityr03, @NonNull TextView tvCityrHint01, @NonNull TextView tvCityrHint02,
      @NonNull TextView tvCityrHint03) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clCityRankContent = clCityRankContent;
    this.clCityRankMain = clCityRankMain;
    this.clCityr01 = clCityr01;
    this.clCityr02 = clCityr02;
    this.clCityr03 = clCityr03;
    this.rbCityRankMonth = rbCityRankMonth;
    this.rbCityRankYear = rbCityRankYear;
    this.rgCityRank = rgCityRank;
    this.tvCityRankTitle = tvCityRankTitle;
    this.tvCityr01 = tvCityr01;
    this.tvCityr02 = tvCityr02;
    this.tvCityr03 = tvCityr03;
    this.tvCityrHint01 = tvCityrHint01;
    this.tvCityrHint02 = tvCityrHint02;
    this.tvCityrHint03 = tvCityrHint03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_city_rank, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. Inflation used attachToRoot false, so the root is added exactly once,
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCityRankBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed lookup breaks out of this block to the throw. missingId is set before each
    // lookup, so it names the view that failed.
    missingId: {
      missingId = "barrier";
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "clCityRankContent";
      ConstraintLayout clCityRankContent = rootView.findViewById(R.id.cl_city_rank_content);
      if (clCityRankContent == null) {
        break missingId;
      }

      missingId = "clCityRankMain";
      ConstraintLayout clCityRankMain = rootView.findViewById(R.id.cl_city_rank_main);
      if (clCityRankMain == null) {
        break missingId;
      }

      missingId = "clCityr01";
      // Resource ID names differ from field names: R.id.cl_cityr_01 fills clCityr01, and the
      // exception reports the field name.
      ConstraintLayout clCityr01 = rootView.findViewById(R.id.cl_cityr_01);
      if (clCityr01 == null) {
        break missingId;
      }

      missingId = "clCityr02";
      ConstraintLayout clCityr02 = rootView.findViewById(R.id.cl_cityr_02);
      if (clCityr02 == null) {
        break missingId;
      }

      missingId = "clCityr03";
      ConstraintLayout clCityr03 = rootView.findViewById(R.id.cl_cityr_03);
      if (clCityr03 == null) {
        break missingId;
      }

      missingId = "rbCityRankMonth";
      ShapeRadioButton rbCityRankMonth = rootView.findViewById(R.id.rb_city_rank_month);
      if (rbCityRankMonth == null) {
        break missingId;
      }

      missingId = "rbCityRankYear";
      ShapeRadioButton rbCityRankYear = rootView.findViewById(R.id.rb_city_rank_year);
      if (rbCityRankYear == null) {
        break missingId;
      }

      missingId = "rgCityRank";
      RadioGroup rgCityRank = rootView.findViewById(R.id.rg_city_rank);
      if (rgCityRank == null) {
        break missingId;
      }

      missingId = "tvCityRankTitle";
      TextView tvCityRankTitle = rootView.findViewById(R.id.tv_city_rank_title);
      if (tvCityRankTitle == null) {
        break missingId;
      }

      missingId = "tvCityr01";
      TextView tvCityr01 = rootView.findViewById(R.id.tv_cityr_01);
      if (tvCityr01 == null) {
        break missingId;
      }

      missingId = "tvCityr02";
      TextView tvCityr02 = rootView.findViewById(R.id.tv_cityr_02);
      if (tvCityr02 == null) {
        break missingId;
      }

      missingId = "tvCityr03";
      TextView tvCityr03 = rootView.findViewById(R.id.tv_cityr_03);
      if (tvCityr03 == null) {
        break missingId;
      }

      // Example: if all three hint views are absent but everything before them exists, the scan
      // stops at the first one and the message is "Missing required view with ID: tvCityrHint01".
      // Hints 02 and 03 are never looked up.
      missingId = "tvCityrHint01";
      TextView tvCityrHint01 = rootView.findViewById(R.id.tv_cityr_hint_01);
      if (tvCityrHint01 == null) {
        break missingId;
      }

      missingId = "tvCityrHint02";
      TextView tvCityrHint02 = rootView.findViewById(R.id.tv_cityr_hint_02);
      if (tvCityrHint02 == null) {
        break missingId;
      }

      missingId = "tvCityrHint03";
      TextView tvCityrHint03 = rootView.findViewById(R.id.tv_cityr_hint_03);
      if (tvCityrHint03 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found. A root of
      // another type therefore throws a ClassCastException rather than a missing-view error.
      return new ViewCardCityRankBinding((ConstraintLayout) rootView, barrier, clCityRankContent,
          clCityRankMain, clCityr01, clCityr02, clCityr03, rbCityRankMonth, rbCityRankYear,
          rgCityRank, tvCityRankTitle, tvCityr01, tvCityr02, tvCityr03, tvCityrHint01, tvCityrHint02,
          tvCityrHint03);
    }
    // Thrown only after a break, with missingId holding the field name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
