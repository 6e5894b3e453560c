/*
 * Wraps the summer O3 KPI card layout and exposes its nine child views as typed, final fields. The
 * inflate overloads parse R.layout.view_card_air_kpi_summer_o3 without letting the inflater attach
 * it, optionally add it to the parent themselves, and then delegate to bind. bind looks up each
 * child by ID in declaration order, stops at the first one that is absent, and reports that
 * field's name in the exception. Once constructed, an instance only hands out the references it
 * was given; it tracks no other state and performs no further lookups.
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
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.ItemAirKPIGoodPBViewCL;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardAirKpiSummerO3Binding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, and getRoot returns it; clAirKpiSummerO3Main is a
     * separate child found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAirKpiSummerO3Main;

    @NonNull
    public final TextView tvAirkpiso3Title;

    /**
     * viewAirkpio3CompareAdd, viewAirkpio3CompareConcentration and viewAirkpio3CompareReduce share
     * the TextViewTBCL type and are told apart only by their IDs.
     */
    @NonNull
    public final TextViewTBCL viewAirkpio3CompareAdd;

    @NonNull
    public final TextViewTBCL viewAirkpio3CompareConcentration;

    @NonNull
    public final TextViewTBCL viewAirkpio3CompareReduce;

    @NonNull
    public final TextViewTBCL viewAirkpio3Target;

    @NonNull
    public final TextViewTBCL viewAirkpio3Total;

    /**
     * viewPbO3Complete and viewPbO3Target are both ItemAirKPIGoodPBViewCL instances, bound to
     * different IDs.
     */
    @NonNull
    public final ItemAirKPIGoodPBViewCL viewPbO3Complete;

    @NonNull
    public final ItemAirKPIGoodPBViewCL viewPbO3Target;

    /**
     * Private, so the checked path through bind is the only way to create an instance, which
     * guarantees that all nine references are non-null.
     */
    private ViewCardAirKpiSummerO3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAirKpiSummerO3Main, @NonNull TextView tvAirkpiso3Title,
            @NonNull TextViewTBCL viewAirkpio3CompareAdd,
            @NonNull TextViewTBCL viewAirkpio3CompareConcentration,
            @NonNull TextViewTBCL viewAirkpio3CompareReduce, @NonNull TextViewTBCL viewAirkpio3Target,
            @NonNull TextViewTBCL viewAirkpio3Total,
            @NonNull ItemAirKPIGoodPBViewCL viewPbO3Complete,
            @NonNull ItemAirKPIGoodPBViewCL viewPbO3Target) {
        this.rootView = rootView;
        this.clAirKpiSummerO3Main = clAirKpiSummerO3Main;
        this.tvAirkpiso3Title = tvAirkpiso3Title;
        this.viewAirkpio3CompareAdd = viewAirkpio3CompareAdd;
        this.viewAirkpio3CompareConcentration = viewAirkpio3CompareConcentration;
        this.viewAirkpio3CompareReduce = viewAirkpio3CompareReduce;
        this.viewAirkpio3Target = viewAirkpio3Target;
        this.viewAirkpio3Total = viewAirkpio3Total;
        this.viewPbO3Complete = viewPbO3Complete;
        this.viewPbO3Target = viewPbO3Target;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardAirKpiSummerO3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root has no container layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardAirKpiSummerO3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent. The parent, when present, still shapes the
        // layout params, and the explicit addView below attaches the view, so bind always works on
        // the inflated root itself.
        View root = inflater.inflate(R.layout.view_card_air_kpi_summer_o3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardAirKpiSummerO3Binding bind(@NonNull View rootView) {
        String missingId;
        // Any lookup that returns null breaks out of this labeled block and skips the constructor,
        // landing on the throw that follows the block.
        missingId: {
            // Setting missingId before each lookup keeps the error message accurate. If
            // view_airkpio3_total alone were absent, the first six lookups would pass and the
            // message would end in viewAirkpio3Total.
            missingId = "clAirKpiSummerO3Main";
            ConstraintLayout clAirKpiSummerO3Main = (ConstraintLayout) rootView.findViewById(R.id.cl_air_kpi_summer_o3_main);
            if (clAirKpiSummerO3Main == null) {
                break missingId;
            }

            missingId = "tvAirkpiso3Title";
            TextView tvAirkpiso3Title = (TextView) rootView.findViewById(R.id.tv_airkpiso3_title);
            if (tvAirkpiso3Title == null) {
                break missingId;
            }

            missingId = "viewAirkpio3CompareAdd";
            TextViewTBCL viewAirkpio3CompareAdd = (TextViewTBCL) rootView.findViewById(R.id.view_airkpio3_compare_add);
            if (viewAirkpio3CompareAdd == null) {
                break missingId;
            }

            missingId = "viewAirkpio3CompareConcentration";
            TextViewTBCL viewAirkpio3CompareConcentration = (TextViewTBCL) rootView.findViewById(R.id.view_airkpio3_compare_concentration);
            if (viewAirkpio3CompareConcentration == null) {
                break missingId;
            }

            missingId = "viewAirkpio3CompareReduce";
            TextViewTBCL viewAirkpio3CompareReduce = (TextViewTBCL) rootView.findViewById(R.id.view_airkpio3_compare_reduce);
            if (viewAirkpio3CompareReduce == null) {
                break missingId;
            }

            missingId = "viewAirkpio3Target";
            TextViewTBCL viewAirkpio3Target = (TextViewTBCL) rootView.findViewById(R.id.view_airkpio3_target);
            if (viewAirkpio3Target == null) {
                break missingId;
            }

            missingId = "viewAirkpio3Total";
            TextViewTBCL viewAirkpio3Total = (TextViewTBCL) rootView.findViewById(R.id.view_airkpio3_total);
            if (viewAirkpio3Total == null) {
                break missingId;
            }

            missingId = "viewPbO3Complete";
            ItemAirKPIGoodPBViewCL viewPbO3Complete = (ItemAirKPIGoodPBViewCL) rootView.findViewById(R.id.view_pb_o3_complete);
            if (viewPbO3Complete == null) {
                break missingId;
            }

            missingId = "viewPbO3Target";
            ItemAirKPIGoodPBViewCL viewPbO3Target = (ItemAirKPIGoodPBViewCL) rootView.findViewById(R.id.view_pb_o3_target);
            if (viewPbO3Target == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be of that
            // type or a ClassCastException is thrown here.
            return new ViewCardAirKpiSummerO3Binding((ConstraintLayout) rootView, clAirKpiSummerO3Main,
                    tvAirkpiso3Title, viewAirkpio3CompareAdd, viewAirkpio3CompareConcentration,
                    viewAirkpio3CompareReduce, viewAirkpio3Target, viewAirkpio3Total,
                    viewPbO3Complete, viewPbO3Target);
        }
        // This line runs only after a break, so missingId names the first missing child; no
        // binding is returned in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
