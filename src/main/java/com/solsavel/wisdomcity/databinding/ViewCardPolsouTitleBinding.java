/*
 * Holds the views of a card with a ConstraintLayout root, an inner ConstraintLayout, and two
 * LinearLayouts with an ImageView and a TextView for each, named for time and type. Callers either
 * inflate through one of the overloads or bind a tree that already exists. bind resolves the seven
 * children by id, in the order the fields are declared, before the private constructor stores
 * them. The fields are final and public, so callers read them directly and never repeat a lookup.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewCardPolsouTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPollutionSourceTitleMain;

  @NonNull
  public final ImageView ivPstTime;

  @NonNull
  public final ImageView ivPstType;

  @NonNull
  public final LinearLayout llPstTime;

  @NonNull
  public final LinearLayout llPstType;

  @NonNull
  public final TextView tvPstTime;

  @NonNull
  public final TextView tvPstType;

  private ViewCardPolsouTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPollutionSourceTitleMain, @NonNull ImageView ivPstTime,
      @NonNull ImageView ivPstType, @NonNull LinearLayout llPstTime,
      @NonNull LinearLayout llPstType, @NonNull TextView tvPstTime, @NonNull TextView tvPstType) {
    this.rootView = rootView;
    this.clPollutionSourceTitleMain = clPollutionSourceTitleMain;
    this.ivPstTime = ivPstTime;
    this.ivPstType = ivPstType;
    this.llPstTime = llPstTime;
    this.llPstType = llPstType;
    this.tvPstTime = tvPstTime;
    this.tvPstType = tvPstType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller must add
   * getRoot() to a container later.
   */
  @NonNull
  public static ViewCardPolsouTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPolsouTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from the
    // parent type. The call still returns the card root, not the parent.
    View root = inflater.inflate(R.layout.view_card_polsou_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPolsouTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing view exits this labeled block with missingId set. The throw after the block is the
    // only exit besides the return, so a partly resolved binding is never built.
    missingId: {
      id = R.id.cl_pollution_source_title_main;
      ConstraintLayout clPollutionSourceTitleMain = rootView.findViewById(id);
      if (clPollutionSourceTitleMain == null) {
        missingId = "clPollutionSourceTitleMain";
        break missingId;
      }

      id = R.id.iv_pst_time;
      ImageView ivPstTime = rootView.findViewById(id);
      if (ivPstTime == null) {
        missingId = "ivPstTime";
        break missingId;
      }

      id = R.id.iv_pst_type;
      ImageView ivPstType = rootView.findViewById(id);
      if (ivPstType == null) {
        missingId = "ivPstType";
        break missingId;
      }

      id = R.id.ll_pst_time;
      LinearLayout llPstTime = rootView.findViewById(id);
      if (llPstTime == null) {
        missingId = "llPstTime";
        break missingId;
      }

      id = R.id.ll_pst_type;
      LinearLayout llPstType = rootView.findViewById(id);
      if (llPstType == null) {
        missingId = "llPstType";
        break missingId;
      }

      id = R.id.tv_pst_time;
      TextView tvPstTime = rootView.findViewById(id);
      if (tvPstTime == null) {
        missingId = "tvPstTime";
        break missingId;
      }

      id = R.id.tv_pst_type;
      TextView tvPstType = rootView.findViewById(id);
      if (tvPstType == null) {
        missingId = "tvPstType";
        break missingId;
      }

      return new ViewCardPolsouTitleBinding((ConstraintLayout) rootView,
          clPollutionSourceTitleMain, ivPstTime, ivPstType, llPstTime, llPstType, tvPstTime,
          tvPstType);
    }
    // For example, a layout lacking tv_pst_type passes six lookups and then throws with a message
    // ending in tvPstType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
