/*
 * Binds the views of the view_item_week_pollutant_hor layout (a Barrier, an inner ConstraintLayout
 * and five text views) to final fields under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which is the only caller of the private constructor, so no field is ever null
 * in a returned binding. The binding holds nothing but these references, each set once.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewItemWeekPollutantHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing; its edge follows the views it references, so
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clWekpolHorizonal;

  @NonNull
  public final TextView tvFirPol;

  @NonNull
  public final TextView tvWekpolHorLevel;

  @NonNull
  public final TextView tvWekpolHorNum;

  @NonNull
  public final TextView tvWekpolHorPriPollutant;

  @NonNull
  public final TextView tvWekpolHorTime;

  private ViewItemWeekPollutantHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clWekpolHorizonal,
      @NonNull TextView tvFirPol, @NonNull TextView tvWekpolHorLevel,
      @NonNull TextView tvWekpolHorNum, @NonNull TextView tvWekpolHorPriPollutant,
      @NonNull TextView tvWekpolHorTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clWekpolHorizonal = clWekpolHorizonal;
    this.tvFirPol = tvFirPol;
    this.tvWekpolHorLevel = tvWekpolHorLevel;
    this.tvWekpolHorNum = tvWekpolHorNum;
    this.tvWekpolHorPriPollutant = tvWekpolHorPriPollutant;
    this.tvWekpolHorTime = tvWekpolHorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWeekPollutantHorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built from the root's layout_ attributes; the
    // container that later takes the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWeekPollutantHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only shapes the LayoutParams; if
    // attachToParent is true and the parent is null, that call ends in a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_week_pollutant_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWeekPollutantHorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "barrier";
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "clWekpolHorizonal";
      // findViewById also tests the view itself, so this lookup succeeds when the root carries
      // this id as well as when a descendant does.
      ConstraintLayout clWekpolHorizonal = rootView.findViewById(R.id.cl_wekpol_horizonal);
      if (clWekpolHorizonal == null) {
        break missingId;
      }

      missingId = "tvFirPol";
      TextView tvFirPol = rootView.findViewById(R.id.tv_fir_pol);
      if (tvFirPol == null) {
        break missingId;
      }

      missingId = "tvWekpolHorLevel";
      TextView tvWekpolHorLevel = rootView.findViewById(R.id.tv_wekpol_hor_level);
      if (tvWekpolHorLevel == null) {
        break missingId;
      }

      missingId = "tvWekpolHorNum";
      TextView tvWekpolHorNum = rootView.findViewById(R.id.tv_wekpol_hor_num);
      if (tvWekpolHorNum == null) {
        break missingId;
      }

      missingId = "tvWekpolHorPriPollutant";
      TextView tvWekpolHorPriPollutant = rootView.findViewById(R.id.tv_wekpol_hor_pri_pollutant);
      if (tvWekpolHorPriPollutant == null) {
        break missingId;
      }

      missingId = "tvWekpolHorTime";
      TextView tvWekpolHorTime = rootView.findViewById(R.id.tv_wekpol_hor_time);
      if (tvWekpolHorTime == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type raises a
      // ClassCastException rather than the missing-view message.
      return new ViewItemWeekPollutantHorBinding((ConstraintLayout) rootView, barrier,
          clWekpolHorizonal, tvFirPol, tvWekpolHorLevel, tvWekpolHorNum, tvWekpolHorPriPollutant,
          tvWekpolHorTime);
    }
    // missingId keeps the name assigned before the failed lookup. A tree lacking
    // R.id.tv_wekpol_hor_num gives a message ending in tvWekpolHorNum, which is the field name,
    // not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
