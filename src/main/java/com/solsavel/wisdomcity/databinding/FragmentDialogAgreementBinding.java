/*
 * Holds typed references to the views of the fragment_dialog_agreement layout, which has a
 * ConstraintLayout root. The views are a linear container, a scroll container and five text views.
 * Inflate creates the tree and bind resolves all eight children by ID in order. Bind returns an
 * instance only when each view is found, and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class FragmentDialogAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; set by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the root itself carries cl_agreement_main, findViewById returns the root, so this field and
   * getRoot would then be the same object.
   */
  @NonNull
  public final ConstraintLayout clAgreementMain;

  @NonNull
  public final LinearLayout llPermissionContainer;

  @NonNull
  public final NestedScrollView nsPermissionContainer;

  /**
   * Typed as TextView, so the layout may place any TextView subclass here, such as a Button, and
   * the cast still passes.
   */
  @NonNull
  public final TextView tvAgreementInfo;

  @NonNull
  public final TextView tvPermissionExit;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionHintTitle;

  @NonNull
  public final TextView tvPermissionStart;

  /**
   * Private; bind is the only caller, so every field arrives already checked non-null.
   */
  private FragmentDialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreementMain, @NonNull LinearLayout llPermissionContainer,
      @NonNull NestedScrollView nsPermissionContainer, @NonNull TextView tvAgreementInfo,
      @NonNull TextView tvPermissionExit, @NonNull TextView tvPermissionHint,
      @NonNull TextView tvPermissionHintTitle, @NonNull TextView tvPermissionStart) {
    this.rootView = rootView;
    this.clAgreementMain = clAgreementMain;
    this.llPermissionContainer = llPermissionContainer;
    this.nsPermissionContainer = nsPermissionContainer;
    this.tvAgreementInfo = tvAgreementInfo;
    this.tvPermissionExit = tvPermissionExit;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionHintTitle = tvPermissionHintTitle;
    this.tvPermissionStart = tvPermissionStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes get no LayoutParams and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_agreement, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAgreementBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so a break leaves the failing field's name in it.
    String missingId;
    missingId: {
      missingId = "clAgreementMain";
      ConstraintLayout clAgreementMain = (ConstraintLayout) rootView.findViewById(R.id.cl_agreement_main);
      if (clAgreementMain == null) {
        break missingId;
      }

      missingId = "llPermissionContainer";
      LinearLayout llPermissionContainer = (LinearLayout) rootView.findViewById(R.id.ll_permission_container);
      if (llPermissionContainer == null) {
        break missingId;
      }

      missingId = "nsPermissionContainer";
      NestedScrollView nsPermissionContainer = (NestedScrollView) rootView.findViewById(R.id.ns_permission_container);
      if (nsPermissionContainer == null) {
        break missingId;
      }

      missingId = "tvAgreementInfo";
      TextView tvAgreementInfo = (TextView) rootView.findViewById(R.id.tv_agreement_info);
      if (tvAgreementInfo == null) {
        break missingId;
      }

      missingId = "tvPermissionExit";
      TextView tvPermissionExit = (TextView) rootView.findViewById(R.id.tv_permission_exit);
      if (tvPermissionExit == null) {
        break missingId;
      }

      missingId = "tvPermissionHint";
      TextView tvPermissionHint = (TextView) rootView.findViewById(R.id.tv_permission_hint);
      if (tvPermissionHint == null) {
        break missingId;
      }

      missingId = "tvPermissionHintTitle";
      TextView tvPermissionHintTitle = (TextView) rootView.findViewById(R.id.tv_permission_hint_title);
      if (tvPermissionHintTitle == null) {
        break missingId;
      }

      missingId = "tvPermissionStart";
      TextView tvPermissionStart = (TextView) rootView.findViewById(R.id.tv_permission_start);
      if (tvPermissionStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDialogAgreementBinding((ConstraintLayout) rootView, clAgreementMain,
          llPermissionContainer, nsPermissionContainer, tvAgreementInfo, tvPermissionExit,
          tvPermissionHint, tvPermissionHintTitle, tvPermissionStart);
    }
    // For example, if tv_permission_hint is absent, the first five lookups pass and the message
    // ends in tvPermissionHint; the two lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
