/*
 * Wraps a list item layout made of a ConstraintLayout container, a ProgressBar and two TextViews
 * inside a root ConstraintLayout. Its structure matches ItemVerpbAirGoodBinding, but it inflates
 * item_verpb_air_pm2_5 and resolves the pm2_5 ids. bind checks the four children in a fixed order
 * and returns a holder only when all are present. Otherwise it throws with the field name of the
 * first absent view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

/**
 * 类用途:   页面item布局pm25
 */
public final class ItemVerpbAirPm25Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id cl_air_kpi_good, the same id and field name that ItemVerpbAirGoodBinding
   * uses for its container.
   */
  @NonNull
  public final ConstraintLayout clAirKpiGood;

  @NonNull
  public final ProgressBar pbAirkpipm25;

  @NonNull
  public final TextView tvPbAirkpipm25Day;

  @NonNull
  public final TextView tvPbAirkpipm25Hint;

  private ItemVerpbAirPm25Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiGood, @NonNull ProgressBar pbAirkpipm25,
      @NonNull TextView tvPbAirkpipm25Day, @NonNull TextView tvPbAirkpipm25Hint) {
    this.rootView = rootView;
    this.clAirKpiGood = clAirKpiGood;
    this.pbAirkpipm25 = pbAirkpipm25;
    this.tvPbAirkpipm25Day = tvPbAirkpipm25Day;
    this.tvPbAirkpipm25Hint = tvPbAirkpipm25Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerpbAirPm25Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerpbAirPm25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_verpb_air_pm2_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerpbAirPm25Binding bind(@NonNull View rootView) {
    String missingId;
    // A null result from any lookup leaves this block early, and the throw reports the name stored
    // just before that lookup. For example, a missing tv_pb_airkpipm2_5_day yields "Missing
    // required view with ID: tvPbAirkpipm25Day".
    missingId: {
      missingId = "clAirKpiGood";
      ConstraintLayout clAirKpiGood = rootView.findViewById(R.id.cl_air_kpi_good);
      if (clAirKpiGood == null) {
        break missingId;
      }

      missingId = "pbAirkpipm25";
      ProgressBar pbAirkpipm25 = rootView.findViewById(R.id.pb_airkpipm2_5);
      if (pbAirkpipm25 == null) {
        break missingId;
      }

      missingId = "tvPbAirkpipm25Day";
      TextView tvPbAirkpipm25Day = rootView.findViewById(R.id.tv_pb_airkpipm2_5_day);
      if (tvPbAirkpipm25Day == null) {
        break missingId;
      }

      missingId = "tvPbAirkpipm25Hint";
      TextView tvPbAirkpipm25Hint = rootView.findViewById(R.id.tv_pb_airkpipm2_5_hint);
      if (tvPbAirkpipm25Hint == null) {
        break missingId;
      }

      // Cast after all checks pass; a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new ItemVerpbAirPm25Binding((ConstraintLayout) rootView, clAirKpiGood, pbAirkpipm25,
          tvPbAirkpipm25Day, tvPbAirkpipm25Hint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
