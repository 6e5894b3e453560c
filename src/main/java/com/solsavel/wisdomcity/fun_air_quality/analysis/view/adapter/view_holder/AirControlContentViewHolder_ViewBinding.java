/*
 * Connects AirControlContentViewHolder's fields to the views in its inflated row, and releases
 * them again. The constructor looks up each of the six view ids in the given source view and
 * assigns the view with a type check. unbind nulls every field and can succeed only once.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavel.wisdomcity.R;

public class AirControlContentViewHolder_ViewBinding implements Unbinder {
  private AirControlContentViewHolder target;

  @UiThread
  public AirControlContentViewHolder_ViewBinding(AirControlContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class. A
    // layout that lacks any of these ids therefore cannot be bound.
    target.mMain = Utils.findRequiredViewAsType(source, R.id.cl_city_control_item_content_main, "field 'mMain'", ConstraintLayout.class);
    target.tv_ccic_title = Utils.findRequiredViewAsType(source, R.id.tv_ccic_title, "field 'tv_ccic_title'", TextView.class);
    target.tv_ccic_target = Utils.findRequiredViewAsType(source, R.id.tv_ccic_target, "field 'tv_ccic_target'", TextView.class);
    target.tv_ccic_today_cumlative = Utils.findRequiredViewAsType(source, R.id.tv_ccic_today_cumlative, "field 'tv_ccic_today_cumlative'", TextView.class);
    target.tv_ccic_upper_limit = Utils.findRequiredViewAsType(source, R.id.tv_ccic_upper_limit, "field 'tv_ccic_upper_limit'", TextView.class);
    target.tv_ccic_today_standards = Utils.findRequiredViewAsType(source, R.id.tv_ccic_today_standards, "field 'tv_ccic_today_standards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirControlContentViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields marks this binding as used.
    this.target = null;

    target.mMain = null;
    target.tv_ccic_title = null;
    target.tv_ccic_target = null;
    target.tv_ccic_today_cumlative = null;
    target.tv_ccic_upper_limit = null;
    target.tv_ccic_today_standards = null;
  }
}
