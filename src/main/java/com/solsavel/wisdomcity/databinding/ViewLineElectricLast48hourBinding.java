/*
 * Wraps the view_line_electric_last48hour layout, whose root is a LinearLayout, and exposes its
 * chart and three text views as public final fields. inflate builds the layout and always passes
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves the
 * four ids in order and either builds the binding from all of them or throws naming the first one
 * it could not find.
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

public final class ViewLineElectricLast48hourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChartView chartElectricLastHour;

    @NonNull
    public final TextView tvElectricLastHourTitle;

    @NonNull
    public final TextView tvElectricLastHourUnit;

    @NonNull
    public final TextView tvSel;

    /**
     * The private constructor only stores the arguments, because bind has already confirmed that
     * each one is non-null.
     */
    private ViewLineElectricLast48hourBinding(@NonNull LinearLayout rootView,
            @NonNull LineChartView chartElectricLastHour,
            @NonNull TextView tvElectricLastHourTitle, @NonNull TextView tvElectricLastHourUnit,
            @NonNull TextView tvSel) {
        this.rootView = rootView;
        this.chartElectricLastHour = chartElectricLastHour;
        this.tvElectricLastHourTitle = tvElectricLastHourTitle;
        this.tvElectricLastHourUnit = tvElectricLastHourUnit;
        this.tvSel = tvSel;
    }

    /**
     * The covariant return type lets callers treat the root as a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLineElectricLast48hourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineElectricLast48hourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view itself, while a non-null parent
        // only contributes layout params. Attaching is done by hand below, so attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_line_electric_last48hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The declared type of each local drives the cast of findViewById's result. A matching id on a
     * view of another class therefore throws ClassCastException rather than taking the
     * missing-view path.
     */
    @NonNull
    public static ViewLineElectricLast48hourBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        missingId: {
            missingId = "chartElectricLastHour";
            LineChartView chartElectricLastHour = rootView.findViewById(R.id.chart_electric_last_hour);
            if (chartElectricLastHour == null) {
                break missingId;
            }

            missingId = "tvElectricLastHourTitle";
            TextView tvElectricLastHourTitle = rootView.findViewById(R.id.tv_electric_last_hour_title);
            if (tvElectricLastHourTitle == null) {
                break missingId;
            }

            missingId = "tvElectricLastHourUnit";
            TextView tvElectricLastHourUnit = rootView.findViewById(R.id.tv_electric_last_hour_unit);
            if (tvElectricLastHourUnit == null) {
                break missingId;
            }

            missingId = "tvSel";
            // tvSel is checked last, so it is reported as missing only when the three earlier
            // views were all found.
            TextView tvSel = rootView.findViewById(R.id.tv_sel);
            if (tvSel == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException if bind receives a root that is not a
            // LinearLayout.
            return new ViewLineElectricLast48hourBinding((LinearLayout) rootView, chartElectricLastHour, tvElectricLastHourTitle, tvElectricLastHourUnit, tvSel);
        }
        // Example message: Missing required view with ID: tvElectricLastHourUnit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
