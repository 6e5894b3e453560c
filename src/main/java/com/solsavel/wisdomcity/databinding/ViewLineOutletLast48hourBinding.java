/*
 * Wraps the view_line_outlet_last48hour layout: a LinearLayout root that holds a chart, a
 * TabLayout, an inner LinearLayout and three text views. inflate creates the view tree and always
 * goes through bind. bind looks up the six ids in a fixed order and passes them to the private
 * constructor. Either every field is set to a view that was found, or bind throws a
 * NullPointerException naming the first missing view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;

public final class ViewLineOutletLast48hourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChartView chartOutletLastHour;

    /**
     * In this layout the view under cl_air_quality_area_main must be a LinearLayout, otherwise the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clAirQualityAreaMain;

    @NonNull
    public final TabLayout tabLayoutOutletLastHour;

    @NonNull
    public final TextView tvOutletLastHourTitle;

    @NonNull
    public final TextView tvOutletLastHourUnit;

    @NonNull
    public final TextView tvSel;

    /**
     * Only bind calls this constructor, and only after all six lookups have succeeded.
     */
    private ViewLineOutletLast48hourBinding(@NonNull LinearLayout rootView,
            @NonNull LineChartView chartOutletLastHour,
            @NonNull LinearLayout clAirQualityAreaMain,
            @NonNull TabLayout tabLayoutOutletLastHour, @NonNull TextView tvOutletLastHourTitle,
            @NonNull TextView tvOutletLastHourUnit, @NonNull TextView tvSel) {
        this.rootView = rootView;
        this.chartOutletLastHour = chartOutletLastHour;
        this.clAirQualityAreaMain = clAirQualityAreaMain;
        this.tabLayoutOutletLastHour = tabLayoutOutletLastHour;
        this.tvOutletLastHourTitle = tvOutletLastHourTitle;
        this.tvOutletLastHourUnit = tvOutletLastHourUnit;
        this.tvSel = tvSel;
    }

    /**
     * Narrows the return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLineOutletLast48hourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineOutletLast48hourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root and any parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.view_line_outlet_last48hour, parent, false);
        // Attaching is done by hand, which requires a non-null parent whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run on the given root and its descendants. Ids only need to be unique within this
     * tree, so other layouts can reuse names such as tv_sel.
     */
    @NonNull
    public static ViewLineOutletLast48hourBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        // A break leaves missingId holding the name of the failed view and falls through to the
        // throw. Success returns before reaching it.
        missingId: {
            missingId = "chartOutletLastHour";
            LineChartView chartOutletLastHour = rootView.findViewById(R.id.chart_outlet_last_hour);
            if (chartOutletLastHour == null) {
                break missingId;
            }

            missingId = "clAirQualityAreaMain";
            LinearLayout clAirQualityAreaMain = rootView.findViewById(R.id.cl_air_quality_area_main);
            if (clAirQualityAreaMain == null) {
                break missingId;
            }

            missingId = "tabLayoutOutletLastHour";
            // The TabLayout is checked third. If the chart and the inner layout are present but
            // the tabs are absent, the message names tabLayoutOutletLastHour.
            TabLayout tabLayoutOutletLastHour = rootView.findViewById(R.id.tabLayout_outlet_last_hour);
            if (tabLayoutOutletLastHour == null) {
                break missingId;
            }

            missingId = "tvOutletLastHourTitle";
            TextView tvOutletLastHourTitle = rootView.findViewById(R.id.tv_outlet_last_hour_title);
            if (tvOutletLastHourTitle == null) {
                break missingId;
            }

            missingId = "tvOutletLastHourUnit";
            TextView tvOutletLastHourUnit = rootView.findViewById(R.id.tv_outlet_last_hour_unit);
            if (tvOutletLastHourUnit == null) {
                break missingId;
            }

            missingId = "tvSel";
            TextView tvSel = rootView.findViewById(R.id.tv_sel);
            if (tvSel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new ViewLineOutletLast48hourBinding((LinearLayout) rootView, chartOutletLastHour, clAirQualityAreaMain, tabLayoutOutletLastHour, tvOutletLastHourTitle, tvOutletLastHourUnit, tvSel);
        }
        // Example: with only tvOutletLastHourUnit absent, the message reads Missing required view
        // with ID: tvOutletLastHourUnit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
