/*
 * Binds the enterprise-source map screen, a layout of ten views: a title, a gradient image, a
 * refresh layout wrapping a scroll view and a LinearLayout, and five custom panels from the
 * enterprise_info package. inflate builds R.layout.activity_map_ent_source and hands the tree to
 * bind, which looks each view up by resource ID in a fixed order. The first ID not found ends bind
 * with a NullPointerException carrying the field name, so a constructed binding has no null
 * fields. The binding holds plain references and does not set up refresh listeners or any other
 * behavior.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.ElectricsLast48HourView;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.EnterpriseInfoViewLL;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.EnterpriseOutletStateViewCL;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.EnterpriseTodayEmissionViewCL;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.OutletLast48HourView;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * activity_map_ent_source 布局对应的绑定类
 */
public final class ActivityMapEntSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only its presence and type are checked; the binding never reads or changes its drawable.
     */
    @NonNull
    public final ImageView imageviewGradientTitle;

    @NonNull
    public final LinearLayout llMapWarning;

    @NonNull
    public final NestedScrollView nsvMapWarning;

    /**
     * A SmartRefreshLayout from the third-party refresh library; wiring refresh callbacks is left
     * to whoever holds the binding.
     */
    @NonNull
    public final SmartRefreshLayout smartrefreshMapWarning;

    /**
     * Typed as TitleViewCL, a different class from the HomeTitleViewCL that the home binding
     * expects under the same R.id.title.
     */
    @NonNull
    public final TitleViewCL title;

    /**
     * The five enterprise_info fields below are custom view classes; each lookup also enforces its
     * exact type through the generic findViewById cast.
     */
    @NonNull
    public final ElectricsLast48HourView viewEntsouElectricLasthour;

    @NonNull
    public final EnterpriseInfoViewLL viewEntsouEntinfo;

    @NonNull
    public final OutletLast48HourView viewEntsouOutletLasthour;

    @NonNull
    public final EnterpriseOutletStateViewCL viewEntsouOutletState;

    @NonNull
    public final EnterpriseTodayEmissionViewCL viewEntsouToday;

    /**
     * Private; the argument order must match the order bind passes the found views, since several
     * parameters share a type.
     */
    private ActivityMapEntSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageviewGradientTitle,
                                        @NonNull LinearLayout llMapWarning, @NonNull NestedScrollView nsvMapWarning,
                                        @NonNull SmartRefreshLayout smartrefreshMapWarning, @NonNull TitleViewCL title,
                                        @NonNull ElectricsLast48HourView viewEntsouElectricLasthour,
                                        @NonNull EnterpriseInfoViewLL viewEntsouEntinfo,
                                        @NonNull OutletLast48HourView viewEntsouOutletLasthour,
                                        @NonNull EnterpriseOutletStateViewCL viewEntsouOutletState,
                                        @NonNull EnterpriseTodayEmissionViewCL viewEntsouToday) {
        this.rootView = rootView;
        this.imageviewGradientTitle = imageviewGradientTitle;
        this.llMapWarning = llMapWarning;
        this.nsvMapWarning = nsvMapWarning;
        this.smartrefreshMapWarning = smartrefreshMapWarning;
        this.title = title;
        this.viewEntsouElectricLasthour = viewEntsouElectricLasthour;
        this.viewEntsouEntinfo = viewEntsouEntinfo;
        this.viewEntsouOutletLasthour = viewEntsouOutletLasthour;
        this.viewEntsouOutletState = viewEntsouOutletState;
        this.viewEntsouToday = viewEntsouToday;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapEntSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapEntSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view as this layout's own root, which the
        // later ConstraintLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.activity_map_ent_source, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapEntSourceBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Any failed lookup jumps past the rest of this block to the throw; only a fully
        // successful run returns.
        missingId:
        {
            id = R.id.imageview_gradient_title;
            ImageView imageviewGradientTitle = rootView.findViewById(id);
            if (imageviewGradientTitle == null) {
                missingId = "imageviewGradientTitle";
                break missingId;
            }

            id = R.id.ll_map_warning;
            LinearLayout llMapWarning = rootView.findViewById(id);
            if (llMapWarning == null) {
                missingId = "llMapWarning";
                break missingId;
            }

            id = R.id.nsv_map_warning;
            NestedScrollView nsvMapWarning = rootView.findViewById(id);
            if (nsvMapWarning == null) {
                missingId = "nsvMapWarning";
                break missingId;
            }

            id = R.id.smartrefresh_map_warning;
            // A view under this ID that is not a SmartRefreshLayout throws ClassCastException here
            // instead of being reported as missing.
            SmartRefreshLayout smartrefreshMapWarning = rootView.findViewById(id);
            if (smartrefreshMapWarning == null) {
                missingId = "smartrefreshMapWarning";
                break missingId;
            }

            id = R.id.title;
            TitleViewCL title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            id = R.id.view_entsou_electric_lasthour;
            ElectricsLast48HourView viewEntsouElectricLasthour = rootView.findViewById(id);
            if (viewEntsouElectricLasthour == null) {
                missingId = "viewEntsouElectricLasthour";
                break missingId;
            }

            id = R.id.view_entsou_entinfo;
            EnterpriseInfoViewLL viewEntsouEntinfo = rootView.findViewById(id);
            if (viewEntsouEntinfo == null) {
                missingId = "viewEntsouEntinfo";
                break missingId;
            }

            id = R.id.view_entsou_outlet_lasthour;
            OutletLast48HourView viewEntsouOutletLasthour = rootView.findViewById(id);
            if (viewEntsouOutletLasthour == null) {
                missingId = "viewEntsouOutletLasthour";
                break missingId;
            }

            id = R.id.view_entsou_outlet_state;
            EnterpriseOutletStateViewCL viewEntsouOutletState = rootView.findViewById(id);
            if (viewEntsouOutletState == null) {
                missingId = "viewEntsouOutletState";
                break missingId;
            }

            id = R.id.view_entsou_today;
            EnterpriseTodayEmissionViewCL viewEntsouToday = rootView.findViewById(id);
            if (viewEntsouToday == null) {
                missingId = "viewEntsouToday";
                break missingId;
            }

            // Throws ClassCastException if the top view passed to bind is not a ConstraintLayout.
            return new ActivityMapEntSourceBinding((ConstraintLayout) rootView, imageviewGradientTitle, llMapWarning,
                    nsvMapWarning, smartrefreshMapWarning, title, viewEntsouElectricLasthour, viewEntsouEntinfo,
                    viewEntsouOutletLasthour, viewEntsouOutletState, viewEntsouToday);
        }
        // Example: with R.id.view_entsou_entinfo absent, the message is "Missing required view
        // with ID: viewEntsouEntinfo", and the three panels after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
