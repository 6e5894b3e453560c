/*
 * Holds typed references to the views of the view_line_site_pollutant layout: a ConstraintLayout
 * root with a Barrier, a chart, an inner ConstraintLayout, a TabLayout, a table chart and two text
 * views. inflate builds the layout and passes its root to bind, and bind also accepts roots
 * inflated elsewhere. bind checks the seven ids in order and either constructs the binding from
 * all of them or throws a NullPointerException naming the first absent one. The fields are final
 * and set once, so a binding never points at a different view later.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ViewLineSitePollutantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LineChartView chartSitePollutantTrend;

    @NonNull
    public final ConstraintLayout clAirQualityMain;

    @NonNull
    public final TabLayout tabLayoutSitePollutantTrend;

    @NonNull
    public final TableChartView tablechartSitePollutant;

    /**
     * The tv_pollutant_unit id is also used by the area pollutant layout. Lookups are scoped to
     * the root given to bind, so the two never clash.
     */
    @NonNull
    public final TextView tvPollutantUnit;

    @NonNull
    public final TextView tvSitePollutantTitle;

    /**
     * Stores arguments without checks, because bind rejects null for each view before calling.
     */
    private ViewLineSitePollutantBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull LineChartView chartSitePollutantTrend,
            @NonNull ConstraintLayout clAirQualityMain,
            @NonNull TabLayout tabLayoutSitePollutantTrend,
            @NonNull TableChartView tablechartSitePollutant, @NonNull TextView tvPollutantUnit,
            @NonNull TextView tvSitePollutantTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.chartSitePollutantTrend = chartSitePollutantTrend;
        this.clAirQualityMain = clAirQualityMain;
        this.tabLayoutSitePollutantTrend = tabLayoutSitePollutantTrend;
        this.tablechartSitePollutant = tablechartSitePollutant;
        this.tvPollutantUnit = tvPollutantUnit;
        this.tvSitePollutantTitle = tvSitePollutantTitle;
    }

    /**
     * The covariant return type gives callers the root as a ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no parent-derived layout params and is not attached.
     */
    @NonNull
    public static ViewLineSitePollutantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineSitePollutantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, inflate returns the inflated root itself, and a given parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.view_line_site_pollutant, parent, false);
        // A caller passing true must also pass a non-null parent, because the root is added here
        // by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants and casts each result to the local's
     * type. A view with the right id but the wrong class throws ClassCastException instead of
     * reaching the missing-view message.
     */
    @NonNull
    public static ViewLineSitePollutantBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        // Each null result breaks out to the throw, and full success returns inside the block.
        // Example: if tvPollutantUnit and tvSitePollutantTitle are both absent, the message names
        // tvPollutantUnit, because it is checked first here.
        missingId: {
            missingId = "barrier";
            Barrier barrier = rootView.findViewById(R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            missingId = "chartSitePollutantTrend";
            LineChartView chartSitePollutantTrend = rootView.findViewById(R.id.chart_site_pollutant_trend);
            if (chartSitePollutantTrend == null) {
                break missingId;
            }

            missingId = "clAirQualityMain";
            ConstraintLayout clAirQualityMain = rootView.findViewById(R.id.cl_air_quality_main);
            if (clAirQualityMain == null) {
                break missingId;
            }

            missingId = "tabLayoutSitePollutantTrend";
            TabLayout tabLayoutSitePollutantTrend = rootView.findViewById(R.id.tabLayout_site_pollutant_trend);
            if (tabLayoutSitePollutantTrend == null) {
                break missingId;
            }

            missingId = "tablechartSitePollutant";
            TableChartView tablechartSitePollutant = rootView.findViewById(R.id.tablechart_site_pollutant);
            if (tablechartSitePollutant == null) {
                break missingId;
            }

            missingId = "tvPollutantUnit";
            TextView tvPollutantUnit = rootView.findViewById(R.id.tv_pollutant_unit);
            if (tvPollutantUnit == null) {
                break missingId;
            }

            missingId = "tvSitePollutantTitle";
            TextView tvSitePollutantTitle = rootView.findViewById(R.id.tv_site_pollutant_title);
            if (tvSitePollutantTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root passed to bind is not a
            // ConstraintLayout.
            return new ViewLineSitePollutantBinding((ConstraintLayout) rootView, barrier,
                    chartSitePollutantTrend, clAirQualityMain, tabLayoutSitePollutantTrend,
                    tablechartSitePollutant, tvPollutantUnit, tvSitePollutantTitle);
        }
        // The message uses the field name, for example tablechartSitePollutant, and not the
        // resource id tablechart_site_pollutant.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
