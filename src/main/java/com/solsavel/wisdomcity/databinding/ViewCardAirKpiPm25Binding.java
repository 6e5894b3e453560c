/*
 * Wraps the PM2.5 KPI card layout and exposes its child views as typed, final fields, so callers
 * never repeat ID lookups. Both inflate overloads parse R.layout.view_card_air_kpi_pm2_5 and pass
 * the root to bind. bind resolves seven required children by ID in a fixed order and builds the
 * instance only when every one is found. The binding holds view references and nothing else, each
 * assigned once in the private constructor.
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
import com.solsavel.wisdomcity.fun_air_quality.kpi.view.ItemAirKPIPM2_5PBViewCL;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardAirKpiPm25Binding implements ViewBinding {
    /**
     * The view handed to bind, which getRoot returns; it is distinct from clAirKpiPm25Main, which
     * is a child located by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAirKpiPm25Main;

    @NonNull
    public final TextView tvAirkpipm25Title;

    @NonNull
    public final TextViewTBCL viewAirkpipm25Compare;

    @NonNull
    public final TextViewTBCL viewAirkpipm25CompareRate;

    @NonNull
    public final TextViewTBCL viewAirkpipm25Tobecom;

    /**
     * This field and viewPm25PbTarget share the ItemAirKPIPM2_5PBViewCL type and differ only in
     * the ID they were found under.
     */
    @NonNull
    public final ItemAirKPIPM2_5PBViewCL viewPm25PbComplete;

    @NonNull
    public final ItemAirKPIPM2_5PBViewCL viewPm25PbTarget;

    private ViewCardAirKpiPm25Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAirKpiPm25Main, @NonNull TextView tvAirkpipm25Title,
            @NonNull TextViewTBCL viewAirkpipm25Compare,
            @NonNull TextViewTBCL viewAirkpipm25CompareRate,
            @NonNull TextViewTBCL viewAirkpipm25Tobecom,
            @NonNull ItemAirKPIPM2_5PBViewCL viewPm25PbComplete,
            @NonNull ItemAirKPIPM2_5PBViewCL viewPm25PbTarget) {
        this.rootView = rootView;
        this.clAirKpiPm25Main = clAirKpiPm25Main;
        this.tvAirkpipm25Title = tvAirkpipm25Title;
        this.viewAirkpipm25Compare = viewAirkpipm25Compare;
        this.viewAirkpipm25CompareRate = viewAirkpipm25CompareRate;
        this.viewAirkpipm25Tobecom = viewAirkpipm25Tobecom;
        this.viewPm25PbComplete = viewPm25PbComplete;
        this.viewPm25PbTarget = viewPm25PbTarget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardAirKpiPm25Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root receives no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardAirKpiPm25Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded. A given parent still supplies layout
        // params, and the addView below does the attaching, so bind receives the same root in both
        // cases.
        View root = inflater.inflate(R.layout.view_card_air_kpi_pm2_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardAirKpiPm25Binding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw at its end, while
        // falling through to the return means all lookups succeeded.
        missingId: {
            // missingId is updated before each lookup so it always names the one just tried. For
            // example, if tv_airkpipm25_title is absent, the exception message ends in
            // tvAirkpipm25Title.
            missingId = "clAirKpiPm25Main";
            // findViewById searches the whole subtree under rootView, so a child may sit at any
            // nesting depth.
            ConstraintLayout clAirKpiPm25Main = (ConstraintLayout) rootView.findViewById(R.id.cl_air_kpi_pm25_main);
            if (clAirKpiPm25Main == null) {
                break missingId;
            }

            missingId = "tvAirkpipm25Title";
            TextView tvAirkpipm25Title = (TextView) rootView.findViewById(R.id.tv_airkpipm25_title);
            if (tvAirkpipm25Title == null) {
                break missingId;
            }

            missingId = "viewAirkpipm25Compare";
            TextViewTBCL viewAirkpipm25Compare = (TextViewTBCL) rootView.findViewById(R.id.view_airkpipm25_compare);
            if (viewAirkpipm25Compare == null) {
                break missingId;
            }

            missingId = "viewAirkpipm25CompareRate";
            TextViewTBCL viewAirkpipm25CompareRate = (TextViewTBCL) rootView.findViewById(R.id.view_airkpipm25_compare_rate);
            if (viewAirkpipm25CompareRate == null) {
                break missingId;
            }

            missingId = "viewAirkpipm25Tobecom";
            TextViewTBCL viewAirkpipm25Tobecom = (TextViewTBCL) rootView.findViewById(R.id.view_airkpipm25_tobecom);
            if (viewAirkpipm25Tobecom == null) {
                break missingId;
            }

            missingId = "viewPm25PbComplete";
            ItemAirKPIPM2_5PBViewCL viewPm25PbComplete = (ItemAirKPIPM2_5PBViewCL) rootView.findViewById(R.id.view_pm25_pb_complete);
            if (viewPm25PbComplete == null) {
                break missingId;
            }

            missingId = "viewPm25PbTarget";
            ItemAirKPIPM2_5PBViewCL viewPm25PbTarget = (ItemAirKPIPM2_5PBViewCL) rootView.findViewById(R.id.view_pm25_pb_target);
            if (viewPm25PbTarget == null) {
                break missingId;
            }

            // The cast requires the layout's root element itself to be a ConstraintLayout; any
            // other root type fails here with ClassCastException.
            return new ViewCardAirKpiPm25Binding((ConstraintLayout) rootView, clAirKpiPm25Main,
                    tvAirkpipm25Title, viewAirkpipm25Compare, viewAirkpipm25CompareRate,
                    viewAirkpipm25Tobecom, viewPm25PbComplete, viewPm25PbTarget);
        }
        // This line is reached only through a break, so missingId always holds the name of the
        // first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
