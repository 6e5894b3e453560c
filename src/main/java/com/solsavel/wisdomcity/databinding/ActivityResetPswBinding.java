/*
 * Holds typed references to the views of the activity_reset_psw layout, so callers use fields
 * instead of repeated ID lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. A caller can also call bind directly on a root that is already
 * inflated. bind finds thirteen views by ID in a fixed order, and only when all are found does it
 * call the private constructor, which stores them in final fields. getRoot hands back the same
 * root view that bind received.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.view.TitleViewCL;

/**
 * 重置密码
 */
public final class ActivityResetPswBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException and no instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is final and non-null, because bind creates an instance only after
   * every lookup has succeeded.
   */
  @NonNull
  public final Button btRpAffirm;

  @NonNull
  public final Button btRpCancel;

  @NonNull
  public final CheckBox checkRespAffirm;

  @NonNull
  public final CheckBox checkRespNew;

  @NonNull
  public final EditText etResetPswAffirm;

  @NonNull
  public final EditText etResetPswNew;

  @NonNull
  public final EditText etResetPswOld;

  @NonNull
  public final ImageView ivRespAffirm;

  @NonNull
  public final ImageView ivRespNew;

  @NonNull
  public final TitleViewCL title;

  @NonNull
  public final TextView tvResetPswAffirmHint;

  @NonNull
  public final TextView tvResetPswNewHint;

  @NonNull
  public final TextView tvResetPswOldHint;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored as given, in
   * the order bind passes them.
   */
  private ActivityResetPswBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRpAffirm,
      @NonNull Button btRpCancel, @NonNull CheckBox checkRespAffirm, @NonNull CheckBox checkRespNew,
      @NonNull EditText etResetPswAffirm, @NonNull EditText etResetPswNew,
      @NonNull EditText etResetPswOld, @NonNull ImageView ivRespAffirm,
      @NonNull ImageView ivRespNew, @NonNull TitleViewCL title, @NonNull TextView tvResetPswAffirmHint,
      @NonNull TextView tvResetPswNewHint, @NonNull TextView tvResetPswOldHint) {
    this.rootView = rootView;
    this.btRpAffirm = btRpAffirm;
    this.btRpCancel = btRpCancel;
    this.checkRespAffirm = checkRespAffirm;
    this.checkRespNew = checkRespNew;
    this.etResetPswAffirm = etResetPswAffirm;
    this.etResetPswNew = etResetPswNew;
    this.etResetPswOld = etResetPswOld;
    this.ivRespAffirm = ivRespAffirm;
    this.ivRespNew = ivRespNew;
    this.title = title;
    this.tvResetPswAffirmHint = tvResetPswAffirmHint;
    this.tvResetPswNewHint = tvResetPswNewHint;
    this.tvResetPswOldHint = tvResetPswOldHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // own root rather than the parent. A given parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_reset_psw, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the name of the first one missing.
    String missingId;
    missingId: {
      missingId = "btRpAffirm";
      // findViewById searches rootView and its descendants. The lookup order here decides which
      // view gets reported when several are absent.
      Button btRpAffirm = rootView.findViewById(R.id.bt_rp_affirm);
      if (btRpAffirm == null) {
        break missingId;
      }

      missingId = "btRpCancel";
      Button btRpCancel = rootView.findViewById(R.id.bt_rp_cancel);
      if (btRpCancel == null) {
        break missingId;
      }

      missingId = "checkRespAffirm";
      CheckBox checkRespAffirm = rootView.findViewById(R.id.check_resp_affirm);
      if (checkRespAffirm == null) {
        break missingId;
      }

      missingId = "checkRespNew";
      CheckBox checkRespNew = rootView.findViewById(R.id.check_resp_new);
      if (checkRespNew == null) {
        break missingId;
      }

      missingId = "etResetPswAffirm";
      EditText etResetPswAffirm = rootView.findViewById(R.id.et_reset_psw_affirm);
      if (etResetPswAffirm == null) {
        break missingId;
      }

      missingId = "etResetPswNew";
      EditText etResetPswNew = rootView.findViewById(R.id.et_reset_psw_new);
      if (etResetPswNew == null) {
        break missingId;
      }

      missingId = "etResetPswOld";
      EditText etResetPswOld = rootView.findViewById(R.id.et_reset_psw_old);
      if (etResetPswOld == null) {
        break missingId;
      }

      missingId = "ivRespAffirm";
      ImageView ivRespAffirm = rootView.findViewById(R.id.iv_resp_affirm);
      if (ivRespAffirm == null) {
        break missingId;
      }

      missingId = "ivRespNew";
      ImageView ivRespNew = rootView.findViewById(R.id.iv_resp_new);
      if (ivRespNew == null) {
        break missingId;
      }

      missingId = "title";
      // The title ID is also used by other layouts in this package. Here it must resolve to a
      // TitleViewCL, or the assignment fails with ClassCastException.
      TitleViewCL title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvResetPswAffirmHint";
      TextView tvResetPswAffirmHint = rootView.findViewById(R.id.tv_reset_psw_affirm_hint);
      if (tvResetPswAffirmHint == null) {
        break missingId;
      }

      missingId = "tvResetPswNewHint";
      TextView tvResetPswNewHint = rootView.findViewById(R.id.tv_reset_psw_new_hint);
      if (tvResetPswNewHint == null) {
        break missingId;
      }

      missingId = "tvResetPswOldHint";
      TextView tvResetPswOldHint = rootView.findViewById(R.id.tv_reset_psw_old_hint);
      if (tvResetPswOldHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityResetPswBinding((ConstraintLayout) rootView, btRpAffirm, btRpCancel,
          checkRespAffirm, checkRespNew, etResetPswAffirm, etResetPswNew, etResetPswOld,
          ivRespAffirm, ivRespNew, title, tvResetPswAffirmHint, tvResetPswNewHint,
          tvResetPswOldHint);
    }
    // Reached only through a break. For example, if bt_rp_affirm and bt_rp_cancel exist but
    // check_resp_affirm does not, the message ends in checkRespAffirm, which is the field name,
    // not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
