/*
 * Binds a card layout holding a RadioGroup with two ShapeRadioButtons, a RecyclerView, a title
 * TextView, an ErrorView and an inner ConstraintLayout, all under a ConstraintLayout root. The
 * inflate overloads build the view tree from the layout resource and route it through bind. bind
 * resolves the seven children by id and throws a NullPointerException naming the first one that is
 * absent. The fields are final and set once by the private constructor, so a binding always refers
 * to the views of a single tree.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.ErrorView;

public final class ViewCardPolsAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPollutionSourceAreaMain;

  @NonNull
  public final ShapeRadioButton rbPosaArea;

  @NonNull
  public final ShapeRadioButton rbPosaCity;

  @NonNull
  public final RecyclerView recyclerPosa;

  @NonNull
  public final RadioGroup rgPosa;

  @NonNull
  public final TextView tvPosaTitle;

  @NonNull
  public final ErrorView viewError;

  private ViewCardPolsAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPollutionSourceAreaMain, @NonNull ShapeRadioButton rbPosaArea,
      @NonNull ShapeRadioButton rbPosaCity, @NonNull RecyclerView recyclerPosa,
      @NonNull RadioGroup rgPosa, @NonNull TextView tvPosaTitle, @NonNull ErrorView viewError) {
    this.rootView = rootView;
    this.clPollutionSourceAreaMain = clPollutionSourceAreaMain;
    this.rbPosaArea = rbPosaArea;
    this.rbPosaCity = rbPosaCity;
    this.recyclerPosa = recyclerPosa;
    this.rgPosa = rgPosa;
    this.tvPosaTitle = tvPosaTitle;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes yield no layout params until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ViewCardPolsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPolsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach set LayoutInflater would return the
    // parent instead of the card root that bind expects.
    View root = inflater.inflate(R.layout.view_card_pols_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ViewCardPolsAreaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For example, if cl_pollution_source_area_main and rb_posa_area are found but rb_posa_city is
    // not, control jumps past the return and the message ends in rbPosaCity. The remaining four
    // lookups never run.
    missingId: {
      id = R.id.cl_pollution_source_area_main;
      ConstraintLayout clPollutionSourceAreaMain = rootView.findViewById(id);
      if (clPollutionSourceAreaMain == null) {
        missingId = "clPollutionSourceAreaMain";
        break missingId;
      }

      id = R.id.rb_posa_area;
      ShapeRadioButton rbPosaArea = rootView.findViewById(id);
      if (rbPosaArea == null) {
        missingId = "rbPosaArea";
        break missingId;
      }

      id = R.id.rb_posa_city;
      ShapeRadioButton rbPosaCity = rootView.findViewById(id);
      if (rbPosaCity == null) {
        missingId = "rbPosaCity";
        break missingId;
      }

      id = R.id.recycler_posa;
      RecyclerView recyclerPosa = rootView.findViewById(id);
      if (recyclerPosa == null) {
        missingId = "recyclerPosa";
        break missingId;
      }

      id = R.id.rg_posa;
      RadioGroup rgPosa = rootView.findViewById(id);
      if (rgPosa == null) {
        missingId = "rgPosa";
        break missingId;
      }

      id = R.id.tv_posa_title;
      TextView tvPosaTitle = rootView.findViewById(id);
      if (tvPosaTitle == null) {
        missingId = "tvPosaTitle";
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = rootView.findViewById(id);
      if (viewError == null) {
        missingId = "viewError";
        break missingId;
      }

      return new ViewCardPolsAreaBinding((ConstraintLayout) rootView, clPollutionSourceAreaMain,
          rbPosaArea, rbPosaCity, recyclerPosa, rgPosa, tvPosaTitle, viewError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
