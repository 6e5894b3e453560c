/*
 * Wraps the view_line_power_consumption_last48hour layout, which has a LinearLayout root, a chart,
 * an inner LinearLayout and three text views. The ids and field names match those in
 * ViewLineOutletLast48hourBinding except that there is no TabLayout. Lookups are confined to the
 * root passed to bind, so the two layouts can share ids. inflate builds the tree and defers to
 * bind, which resolves the five ids in order and either builds the binding or throws naming the
 * first missing view.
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

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;

public final class ViewLinePowerConsumptionLast48hourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field takes its name from the id it is bound to, chart_outlet_last_hour, and not from
     * this layout's name.
     */
    @NonNull
    public final LineChartView chartOutletLastHour;

    @NonNull
    public final LinearLayout clAirQualityAreaMain;

    @NonNull
    public final TextView tvOutletLastHourTitle;

    @NonNull
    public final TextView tvOutletLastHourUnit;

    @NonNull
    public final TextView tvSel;

    /**
     * Stores the views that bind has already checked for null, and does nothing else.
     */
    private ViewLinePowerConsumptionLast48hourBinding(@NonNull LinearLayout rootView,
            @NonNull LineChartView chartOutletLastHour,
            @NonNull LinearLayout clAirQualityAreaMain,
            @NonNull TextView tvOutletLastHourTitle, @NonNull TextView tvOutletLastHourUnit,
            @NonNull TextView tvSel) {
        this.rootView = rootView;
        this.chartOutletLastHour = chartOutletLastHour;
        this.clAirQualityAreaMain = clAirQualityAreaMain;
        this.tvOutletLastHourTitle = tvOutletLastHourTitle;
        this.tvOutletLastHourUnit = tvOutletLastHourUnit;
        this.tvSel = tvSel;
    }

    /**
     * Returns the root as a LinearLayout, so no cast is needed at call sites.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLinePowerConsumptionLast48hourBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLinePowerConsumptionLast48hourBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than the parent, and that root
        // is what bind expects.
        View root = inflater.inflate(R.layout.view_line_power_consumption_last48hour, parent, false);
        // The manual addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each result of findViewById is cast to its local's declared type. A view with the right id
     * but a different class throws ClassCastException and never reaches the missing-view message.
     */
    @NonNull
    public static ViewLinePowerConsumptionLast48hourBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        // The first failed lookup wins. If both tvOutletLastHourTitle and tvSel are absent, only
        // tvOutletLastHourTitle is reported.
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

            // Casting rootView throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ViewLinePowerConsumptionLast48hourBinding((LinearLayout) rootView, chartOutletLastHour, clAirQualityAreaMain, tvOutletLastHourTitle, tvOutletLastHourUnit, tvSel);
        }
        // Reached only through a break, so missingId always holds the name of the view whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
