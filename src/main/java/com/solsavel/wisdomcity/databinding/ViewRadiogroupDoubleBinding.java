/*
 * Typed access to the view_radiogroup_double layout: a LinearLayout root, a RadioGroup and two
 * ShapeRadioButton views. Both inflate overloads route the inflated root into bind. Bind looks up
 * the two buttons and then the group, and returns a holder with final non-null fields or throws
 * NullPointerException naming the first absent view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;

public final class ViewRadiogroupDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRadioButton rbLeft;

  @NonNull
  public final ShapeRadioButton rbRight;

  @NonNull
  public final RadioGroup rgView;

  private ViewRadiogroupDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton rbLeft, @NonNull ShapeRadioButton rbRight,
      @NonNull RadioGroup rgView) {
    this.rootView = rootView;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgView = rgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadiogroupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadiogroupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_radiogroup_double, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadiogroupDoubleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    int id;
    missingId: {
      // Each lookup searches the whole tree under the root, so the buttons are found whether or
      // not they sit inside the group; the order only decides which name a failure reports.
      id = R.id.rb_left;
      missingId = "rbLeft";
      ShapeRadioButton rbLeft = rootView.findViewById(id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      missingId = "rbRight";
      ShapeRadioButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_view;
      missingId = "rgView";
      RadioGroup rgView = rootView.findViewById(id);
      if (rgView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewRadiogroupDoubleBinding((LinearLayout) rootView, rbLeft, rbRight, rgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
