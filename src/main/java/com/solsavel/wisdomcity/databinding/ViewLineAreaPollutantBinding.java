/*
 * Holds typed references to the views of the view_line_area_pollutant layout, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: inflate builds the
 * layout and hands its root to bind, or they call bind directly on a root that was inflated
 * elsewhere. bind looks up seven child views by id in a fixed order, and the private constructor
 * stores them in public final fields. If any lookup fails, bind throws a NullPointerException that
 * names the first absent view, so every binding object holds a full set of non-null views.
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
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ViewLineAreaPollutantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LineChartView chartAreaPollutantTrend;

    @NonNull
    public final ConstraintLayout clAirQualityAreaMain;

    @NonNull
    public final TabLayout tabLayoutAreaPollutantTrend;

    @NonNull
    public final TableChartView tablechartAreaPollutant;

    @NonNull
    public final TextView tvAreaPollutantTitle;

    @NonNull
    public final TextView tvPollutantUnit;

    /**
     * Assigns each argument to its field without checks, because bind is the only caller and has
     * already rejected a null for every view.
     */
    private ViewLineAreaPollutantBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull LineChartView chartAreaPollutantTrend,
            @NonNull ConstraintLayout clAirQualityAreaMain,
            @NonNull TabLayout tabLayoutAreaPollutantTrend,
            @NonNull TableChartView tablechartAreaPollutant, @NonNull TextView tvAreaPollutantTitle,
            @NonNull TextView tvPollutantUnit) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.chartAreaPollutantTrend = chartAreaPollutantTrend;
        this.clAirQualityAreaMain = clAirQualityAreaMain;
        this.tabLayoutAreaPollutantTrend = tabLayoutAreaPollutantTrend;
        this.tablechartAreaPollutant = tablechartAreaPollutant;
        this.tvAreaPollutantTitle = tvAreaPollutantTitle;
        this.tvPollutantUnit = tvPollutantUnit;
    }

    /**
     * Returns the narrower ConstraintLayout type rather than View, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ViewLineAreaPollutantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineAreaPollutantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Any given parent then only supplies layout
        // params for the root, and inflate returns the inflated root itself rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.view_line_area_pollutant, parent, false);
        // Attaching happens by hand after inflation, so a caller passing true must also supply a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants. Its result is cast to the declared type
     * of each local, so a view that has the right id but a different class throws
     * ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static ViewLineAreaPollutantBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        // Each failed lookup breaks straight to the throw. Full success returns from inside the
        // block, so the throw runs only after a break. Example: if barrier and tvPollutantUnit are
        // both absent, the message names barrier, because barrier is checked first.
        missingId: {
            missingId = "barrier";
            Barrier barrier = rootView.findViewById(R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            missingId = "chartAreaPollutantTrend";
            LineChartView chartAreaPollutantTrend = rootView.findViewById(R.id.chart_area_pollutant_trend);
            if (chartAreaPollutantTrend == null) {
                break missingId;
            }

            missingId = "clAirQualityAreaMain";
            ConstraintLayout clAirQualityAreaMain = rootView.findViewById(R.id.cl_air_quality_area_main);
            if (clAirQualityAreaMain == null) {
                break missingId;
            }

            missingId = "tabLayoutAreaPollutantTrend";
            TabLayout tabLayoutAreaPollutantTrend = rootView.findViewById(R.id.tabLayout_area_pollutant_trend);
            if (tabLayoutAreaPollutantTrend == null) {
                break missingId;
            }

            missingId = "tablechartAreaPollutant";
            TableChartView tablechartAreaPollutant = rootView.findViewById(R.id.tablechart_area_pollutant);
            if (tablechartAreaPollutant == null) {
                break missingId;
            }

            missingId = "tvAreaPollutantTitle";
            TextView tvAreaPollutantTitle = rootView.findViewById(R.id.tv_area_pollutant_title);
            if (tvAreaPollutantTitle == null) {
                break missingId;
            }

            missingId = "tvPollutantUnit";
            TextView tvPollutantUnit = rootView.findViewById(R.id.tv_pollutant_unit);
            if (tvPollutantUnit == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root given to bind is not a
            // ConstraintLayout. Every view passed here is known to be non-null.
            return new ViewLineAreaPollutantBinding((ConstraintLayout) rootView, barrier,
                    chartAreaPollutantTrend, clAirQualityAreaMain, tabLayoutAreaPollutantTrend,
                    tablechartAreaPollutant, tvAreaPollutantTitle, tvPollutantUnit);
        }
        // The message names the field, not the resource id. For example, it reads
        // tvAreaPollutantTitle rather than tv_area_pollutant_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
