/*
 * Binds the dialog_fragment_alert layout to four TextViews under a LinearLayout root. inflate
 * builds the layout and calls bind. bind looks up the four IDs in order and throws
 * NullPointerException naming the first one that is absent; otherwise it returns a binding whose
 * fields are final and non-null.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

/**
 * 自定义弹出框--->确认/取消
 */
public final class DialogFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under iv_df_alert_affirm must be a TextView or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDfAlertAffirm;

  @NonNull
  public final TextView ivDfAlertCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDfAlertAffirm, @NonNull TextView ivDfAlertCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDfAlertAffirm = ivDfAlertAffirm;
    this.ivDfAlertCancel = ivDfAlertCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. addView below attaches it when
    // requested and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the name of the first one missing.
    String missingId;
    missingId: {
      missingId = "ivDfAlertAffirm";
      TextView ivDfAlertAffirm = rootView.findViewById(R.id.iv_df_alert_affirm);
      if (ivDfAlertAffirm == null) {
        break missingId;
      }

      missingId = "ivDfAlertCancel";
      TextView ivDfAlertCancel = rootView.findViewById(R.id.iv_df_alert_cancel);
      if (ivDfAlertCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogFragmentAlertBinding((LinearLayout) rootView, ivDfAlertAffirm,
          ivDfAlertCancel, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
