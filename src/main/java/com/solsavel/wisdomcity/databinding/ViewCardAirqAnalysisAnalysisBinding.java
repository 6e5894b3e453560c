/*
 * Binds the child views of the air-quality analysis card layout to typed final fields, so callers
 * can reach them without looking them up again. A caller either uses one of the inflate overloads,
 * which build the layout and hand its root to bind, or calls bind on a view tree that is already
 * inflated. bind looks up 27 child views by ID in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that field. Only when every lookup succeeds does
 * it call the private constructor, so each instance is tied to one fully resolved view tree.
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
import com.solsavel.wisdomcity.view.charts.airquality.ArcChartView;

/**
 * 空气分析卡片
 */
public final class ViewCardAirqAnalysisAnalysisBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given, so it is always that exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ten ConstraintLayout containers from the layout, each resolved by its own ID in bind; none can
   * be null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clAirQualityBottomNum;

  @NonNull
  public final ConstraintLayout clAirQualityBottomNum01;

  @NonNull
  public final ConstraintLayout clAirQualityBottomNum02;

  @NonNull
  public final ConstraintLayout clAirQualityBottomNum03;

  @NonNull
  public final ConstraintLayout clAirQualityMain;

  @NonNull
  public final ConstraintLayout clAirQualityTopNum;

  @NonNull
  public final ConstraintLayout clAirQualityTopNum01;

  @NonNull
  public final ConstraintLayout clAirQualityTopNum02;

  @NonNull
  public final ConstraintLayout clAirQualityTopNum03;

  @NonNull
  public final ConstraintLayout clAirQualityView;

  /**
   * Sixteen TextViews follow; each is guaranteed non-null because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final TextView tvAirqua01Num;

  @NonNull
  public final TextView tvAirqua01Unit;

  @NonNull
  public final TextView tvAirqua02Num;

  @NonNull
  public final TextView tvAirqua02Unit;

  @NonNull
  public final TextView tvAirqua03Num;

  @NonNull
  public final TextView tvAirqua03Unit;

  @NonNull
  public final TextView tvAirquaHint;

  @NonNull
  public final TextView tvAirquaNum;

  @NonNull
  public final TextView tvAirquaPol;

  @NonNull
  public final TextView tvAirquaTitle;

  @NonNull
  public final TextView tvAirquabottom01Num;

  @NonNull
  public final TextView tvAirquabottom01Unit;

  @NonNull
  public final TextView tvAirquabottom02Num;

  @NonNull
  public final TextView tvAirquabottom02Unit;

  @NonNull
  public final TextView tvAirquabottom03Num;

  @NonNull
  public final TextView tvAirquabottom03Unit;

  /**
   * Custom chart view from the layout; it is the last lookup in bind, so it is checked only after
   * every other view was found.
   */
  @NonNull
  public final ArcChartView viewAirQuality;

  /**
   * Private, so instances come only from bind, which passes arguments in the same order as the
   * fields are declared here.
   */
  private ViewCardAirqAnalysisAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirQualityBottomNum,
      @NonNull ConstraintLayout clAirQualityBottomNum01,
      @NonNull ConstraintLayout clAirQualityBottomNum02,
      @NonNull ConstraintLayout clAirQualityBottomNum03,
      @NonNull ConstraintLayout clAirQualityMain, @NonNull ConstraintLayout clAirQualityTopNum,
      @NonNull ConstraintLayout clAirQualityTopNum01,
      @NonNull ConstraintLayout clAirQualityTopNum02,
      @NonNull ConstraintLayout clAirQualityTopNum03,
      @NonNull ConstraintLayout clAirQualityView, @NonNull TextView tvAirqua01Num,
      @NonNull TextView tvAirqua01Unit, @NonNull TextView tvAirqua02Num,
      @NonNull TextView tvAirqua02Unit, @NonNull TextView tvAirqua03Num,
      @NonNull TextView tvAirqua03Unit, @NonNull TextView tvAirquaHint,
      @NonNull TextView tvAirquaNum, @NonNull TextView tvAirquaPol, @NonNull TextView tvAirquaTitle,
      @NonNull TextView tvAirquabottom01Num, @NonNull TextView tvAirquabottom01Unit,
      @NonNull TextView tvAirquabottom02Num, @NonNull TextView tvAirquabottom02Unit,
      @NonNull TextView tvAirquabottom03Num, @NonNull TextView tvAirquabottom03Unit,
      @NonNull ArcChartView viewAirQuality) {
    // Plain field assignments with no checks; non-null values rely on bind having tested each
    // lookup before calling here.
    this.rootView = rootView;
    this.clAirQualityBottomNum = clAirQualityBottomNum;
    this.clAirQualityBottomNum01 = clAirQualityBottomNum01;
    this.clAirQualityBottomNum02 = clAirQualityBottomNum02;
    this.clAirQualityBottomNum03 = clAirQualityBottomNum03;
    this.clAirQualityMain = clAirQualityMain;
    this.clAirQualityTopNum = clAirQualityTopNum;
    this.clAirQualityTopNum01 = clAirQualityTopNum01;
    this.clAirQualityTopNum02 = clAirQualityTopNum02;
    this.clAirQualityTopNum03 = clAirQualityTopNum03;
    this.clAirQualityView = clAirQualityView;
    this.tvAirqua01Num = tvAirqua01Num;
    this.tvAirqua01Unit = tvAirqua01Unit;
    this.tvAirqua02Num = tvAirqua02Num;
    this.tvAirqua02Unit = tvAirqua02Unit;
    this.tvAirqua03Num = tvAirqua03Num;
    this.tvAirqua03Unit = tvAirqua03Unit;
    this.tvAirquaHint = tvAirquaHint;
    this.tvAirquaNum = tvAirquaNum;
    this.tvAirquaPol = tvAirquaPol;
    this.tvAirquaTitle = tvAirquaTitle;
    this.tvAirquabottom01Num = tvAirquabottom01Num;
    this.tvAirquabottom01Unit = tvAirquabottom01Unit;
    this.tvAirquabottom02Num = tvAirquabottom02Num;
    this.tvAirquabottom02Unit = tvAirquabottom02Unit;
    this.tvAirquabottom03Num = tvAirquabottom03Num;
    this.tvAirquabottom03Unit = tvAirquabottom03Unit;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, letting generic code obtain the card's root view, for example to add
    // it to a container or set it as content.
    return rootView;
  }

  @NonNull
  public static ViewCardAirqAnalysisAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root view gets no layout params from a parent
    // and is not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardAirqAnalysisAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params here and attaching is handled separately below.
    View root = inflater.inflate(R.layout.view_card_airq_analysis_analysis, parent, false);
    // Attaching happens only on request and only after inflation, so the returned binding's root
    // is the inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so inflating and binding an existing view share the same lookup
    // and failure rules.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs below; findViewById searches the view itself
   * and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ViewCardAirqAnalysisAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // Labeled block: every failed lookup uses break to jump past the return to the throw after the
    // block, so the method either returns a full binding or throws.
    missingId: {
      // Assigned before the lookup, so when the lookup fails missingId already names this field;
      // the message uses the field name, not the resource ID name.
      missingId = "clAirQualityBottomNum";
      // The lookup result is assigned straight to the declared type; if the ID resolves to a view
      // of another class, this assignment fails with a cast error rather than reaching the null
      // check.
      ConstraintLayout clAirQualityBottomNum = rootView.findViewById(R.id.cl_air_quality_bottom_num);
      if (clAirQualityBottomNum == null) {
        // Stops at the first absent view; later lookups never run, so only one missing view is
        // reported even if several are absent.
        break missingId;
      }

      missingId = "clAirQualityBottomNum01";
      ConstraintLayout clAirQualityBottomNum01 = rootView.findViewById(R.id.cl_air_quality_bottom_num_01);
      if (clAirQualityBottomNum01 == null) {
        break missingId;
      }

      missingId = "clAirQualityBottomNum02";
      ConstraintLayout clAirQualityBottomNum02 = rootView.findViewById(R.id.cl_air_quality_bottom_num_02);
      if (clAirQualityBottomNum02 == null) {
        break missingId;
      }

      missingId = "clAirQualityBottomNum03";
      ConstraintLayout clAirQualityBottomNum03 = rootView.findViewById(R.id.cl_air_quality_bottom_num_03);
      if (clAirQualityBottomNum03 == null) {
        break missingId;
      }

      missingId = "clAirQualityMain";
      ConstraintLayout clAirQualityMain = rootView.findViewById(R.id.cl_air_quality_main);
      if (clAirQualityMain == null) {
        break missingId;
      }

      missingId = "clAirQualityTopNum";
      ConstraintLayout clAirQualityTopNum = rootView.findViewById(R.id.cl_air_quality_top_num);
      if (clAirQualityTopNum == null) {
        break missingId;
      }

      missingId = "clAirQualityTopNum01";
      ConstraintLayout clAirQualityTopNum01 = rootView.findViewById(R.id.cl_air_quality_top_num_01);
      if (clAirQualityTopNum01 == null) {
        break missingId;
      }

      missingId = "clAirQualityTopNum02";
      ConstraintLayout clAirQualityTopNum02 = rootView.findViewById(R.id.cl_air_quality_top_num_02);
      if (clAirQualityTopNum02 == null) {
        break missingId;
      }

      missingId = "clAirQualityTopNum03";
      ConstraintLayout clAirQualityTopNum03 = rootView.findViewById(R.id.cl_air_quality_top_num_03);
      if (clAirQualityTopNum03 == null) {
        break missingId;
      }

      // Same pattern as above; lookup order only decides which missing view gets reported first,
      // for example cl_air_quality_main is reported before cl_air_quality_view if both are absent.
      missingId = "clAirQualityView";
      ConstraintLayout clAirQualityView = rootView.findViewById(R.id.cl_air_quality_view);
      if (clAirQualityView == null) {
        break missingId;
      }

      missingId = "tvAirqua01Num";
      TextView tvAirqua01Num = rootView.findViewById(R.id.tv_airqua01_num);
      if (tvAirqua01Num == null) {
        break missingId;
      }

      missingId = "tvAirqua01Unit";
      TextView tvAirqua01Unit = rootView.findViewById(R.id.tv_airqua01_unit);
      if (tvAirqua01Unit == null) {
        break missingId;
      }

      missingId = "tvAirqua02Num";
      TextView tvAirqua02Num = rootView.findViewById(R.id.tv_airqua02_num);
      if (tvAirqua02Num == null) {
        break missingId;
      }

      missingId = "tvAirqua02Unit";
      TextView tvAirqua02Unit = rootView.findViewById(R.id.tv_airqua02_unit);
      if (tvAirqua02Unit == null) {
        break missingId;
      }

      missingId = "tvAirqua03Num";
      TextView tvAirqua03Num = rootView.findViewById(R.id.tv_airqua03_num);
      if (tvAirqua03Num == null) {
        break missingId;
      }

      missingId = "tvAirqua03Unit";
      TextView tvAirqua03Unit = rootView.findViewById(R.id.tv_airqua03_unit);
      if (tvAirqua03Unit == null) {
        break missingId;
      }

      missingId = "tvAirquaHint";
      TextView tvAirquaHint = rootView.findViewById(R.id.tv_airqua_hint);
      if (tvAirquaHint == null) {
        break missingId;
      }

      missingId = "tvAirquaNum";
      TextView tvAirquaNum = rootView.findViewById(R.id.tv_airqua_num);
      if (tvAirquaNum == null) {
        break missingId;
      }

      missingId = "tvAirquaPol";
      TextView tvAirquaPol = rootView.findViewById(R.id.tv_airqua_pol);
      if (tvAirquaPol == null) {
        break missingId;
      }

      missingId = "tvAirquaTitle";
      TextView tvAirquaTitle = rootView.findViewById(R.id.tv_airqua_title);
      if (tvAirquaTitle == null) {
        break missingId;
      }

      missingId = "tvAirquabottom01Num";
      TextView tvAirquabottom01Num = rootView.findViewById(R.id.tv_airquabottom_01_num);
      if (tvAirquabottom01Num == null) {
        break missingId;
      }

      missingId = "tvAirquabottom01Unit";
      TextView tvAirquabottom01Unit = rootView.findViewById(R.id.tv_airquabottom_01_unit);
      if (tvAirquabottom01Unit == null) {
        break missingId;
      }

      missingId = "tvAirquabottom02Num";
      TextView tvAirquabottom02Num = rootView.findViewById(R.id.tv_airquabottom_02_num);
      if (tvAirquabottom02Num == null) {
        break missingId;
      }

      missingId = "tvAirquabottom02Unit";
      TextView tvAirquabottom02Unit = rootView.findViewById(R.id.tv_airquabottom_02_unit);
      if (tvAirquabottom02Unit == null) {
        break missingId;
      }

      missingId = "tvAirquabottom03Num";
      TextView tvAirquabottom03Num = rootView.findViewById(R.id.tv_airquabottom_03_num);
      if (tvAirquabottom03Num == null) {
        break missingId;
      }

      missingId = "tvAirquabottom03Unit";
      TextView tvAirquabottom03Unit = rootView.findViewById(R.id.tv_airquabottom_03_unit);
      if (tvAirquabottom03Unit == null) {
        break missingId;
      }

      // Final lookup; passing this check means all 27 child views were found and the constructor
      // can run.
      missingId = "viewAirQuality";
      ArcChartView viewAirQuality = rootView.findViewById(R.id.view_air_quality);
      if (viewAirQuality == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; it runs only after all lookups
      // succeed, so a root of another class with every child present fails here rather than at the
      // throw below.
      return new ViewCardAirqAnalysisAnalysisBinding((ConstraintLayout) rootView,
          clAirQualityBottomNum, clAirQualityBottomNum01, clAirQualityBottomNum02,
          clAirQualityBottomNum03, clAirQualityMain, clAirQualityTopNum, clAirQualityTopNum01,
          clAirQualityTopNum02, clAirQualityTopNum03, clAirQualityView, tvAirqua01Num,
          tvAirqua01Unit, tvAirqua02Num, tvAirqua02Unit, tvAirqua03Num, tvAirqua03Unit,
          tvAirquaHint, tvAirquaNum, tvAirquaPol, tvAirquaTitle, tvAirquabottom01Num,
          tvAirquabottom01Unit, tvAirquabottom02Num, tvAirquabottom02Unit, tvAirquabottom03Num,
          tvAirquabottom03Unit, viewAirQuality);
    }
    // Reached only through a break, so missingId is never null here; for example, if
    // tv_airqua_hint is absent, the message ends with tvAirquaHint and the chart view is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
