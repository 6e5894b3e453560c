/*
 * Does for the header holder what the content binding does for content rows. The constructor fills
 * six fields from ids in the header layout, and unbind clears them, once only.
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

public class AirControlTitleViewHolder_ViewBinding implements Unbinder {
  private AirControlTitleViewHolder target;

  @UiThread
  public AirControlTitleViewHolder_ViewBinding(AirControlTitleViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the inflated title layout and the view to be of the
    // stated class. A missing or mismatched view throws instead of leaving a null field.
    target.mMain = Utils.findRequiredViewAsType(source, R.id.cl_city_control_item_title_main, "field 'mMain'", ConstraintLayout.class);
    target.tv_ccit_title = Utils.findRequiredViewAsType(source, R.id.tv_ccit_title, "field 'tv_ccit_title'", TextView.class);
    target.tv_ccit_target = Utils.findRequiredViewAsType(source, R.id.tv_ccit_target, "field 'tv_ccit_target'", TextView.class);
    target.tv_ccit_today_cumlative = Utils.findRequiredViewAsType(source, R.id.tv_ccit_today_cumlative, "field 'tv_ccit_today_cumlative'", TextView.class);
    target.tv_ccit_upper_limit = Utils.findRequiredViewAsType(source, R.id.tv_ccit_upper_limit, "field 'tv_ccit_upper_limit'", TextView.class);
    target.tv_ccit_today_standards = Utils.findRequiredViewAsType(source, R.id.tv_ccit_today_standards, "field 'tv_ccit_today_standards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirControlTitleViewHolder target = this.target;
    // Guards against a repeated unbind, since target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the views after release.
    target.mMain = null;
    target.tv_ccit_title = null;
    target.tv_ccit_target = null;
    target.tv_ccit_today_cumlative = null;
    target.tv_ccit_upper_limit = null;
    target.tv_ccit_today_standards = null;
  }
}
