/*
 * Inflates or wraps the blue two-radio-button layout and exposes its root RadioGroup, two
 * ShapeRadioButtons and an inner RadioGroup as final fields. Both inflate overloads pass the new
 * root to bind, which looks each child up by ID in a fixed order. It then either builds the
 * binding or throws, naming the first view it could not find. The fields are set once in the
 * private constructor and hold no other state.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;

public final class Layout2radiobuttonBlueBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final ShapeRadioButton rb2rbLeft;

  @NonNull
  public final ShapeRadioButton rb2rbRight;

  @NonNull
  public final RadioGroup rg2rb;

  private Layout2radiobuttonBlueBinding(@NonNull RadioGroup rootView,
      @NonNull ShapeRadioButton rb2rbLeft, @NonNull ShapeRadioButton rb2rbRight,
      @NonNull RadioGroup rg2rb) {
    this.rootView = rootView;
    this.rb2rbLeft = rb2rbLeft;
    this.rb2rbRight = rb2rbRight;
    this.rg2rb = rg2rb;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2radiobuttonBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated on its own and returned without being
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout2radiobuttonBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the inflated root
    // rather than the parent. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_2radiobutton_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout2radiobuttonBlueBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "rb2rbLeft";
      ShapeRadioButton rb2rbLeft = (ShapeRadioButton) rootView.findViewById(R.id.rb_2rb_left);
      if (rb2rbLeft == null) {
        break missingId;
      }

      missingId = "rb2rbRight";
      ShapeRadioButton rb2rbRight = (ShapeRadioButton) rootView.findViewById(R.id.rb_2rb_right);
      if (rb2rbRight == null) {
        break missingId;
      }

      missingId = "rg2rb";
      RadioGroup rg2rb = (RadioGroup) rootView.findViewById(R.id.rg_2rb);
      if (rg2rb == null) {
        break missingId;
      }

      // bind casts the root to RadioGroup, so a root of any other type fails here, after every
      // lookup has succeeded.
      return new Layout2radiobuttonBlueBinding((RadioGroup) rootView, rb2rbLeft, rb2rbRight, rg2rb);
    }
    // Reached only through a break. For example, if rb_2rb_right is absent, missingId still holds
    // "rb2rbRight" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
