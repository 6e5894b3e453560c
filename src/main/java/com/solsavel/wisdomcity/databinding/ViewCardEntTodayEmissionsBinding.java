/*
 * Binds the view_card_ent_today_emissions layout, a title TextView plus eight TextViewTBCL
 * children, to typed fields. inflate turns the layout resource into a view tree and forwards its
 * root to bind. bind finds each child by ID in a fixed order and constructs the binding only if
 * all nine are present; otherwise it throws for the first one missing. Callers that already have
 * the tree can call bind directly.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardEntTodayEmissionsBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned unchanged by getRoot so callers can add it
   * to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEntToadyEmissionsTitle;

  @NonNull
  public final TextViewTBCL viewEnttoeCo;

  @NonNull
  public final TextViewTBCL viewEnttoeCo2;

  @NonNull
  public final TextViewTBCL viewEnttoeNh3;

  @NonNull
  public final TextViewTBCL viewEnttoeNmhc;

  @NonNull
  public final TextViewTBCL viewEnttoeNox;

  @NonNull
  public final TextViewTBCL viewEnttoePm;

  @NonNull
  public final TextViewTBCL viewEnttoeSo2;

  @NonNull
  public final TextViewTBCL viewEnttoeVocs;

  /**
   * Private: bind is the only caller, and it passes only references it has checked for null.
   */
  private ViewCardEntTodayEmissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEntToadyEmissionsTitle, @NonNull TextViewTBCL viewEnttoeCo,
      @NonNull TextViewTBCL viewEnttoeCo2, @NonNull TextViewTBCL viewEnttoeNh3,
      @NonNull TextViewTBCL viewEnttoeNmhc, @NonNull TextViewTBCL viewEnttoeNox,
      @NonNull TextViewTBCL viewEnttoePm, @NonNull TextViewTBCL viewEnttoeSo2,
      @NonNull TextViewTBCL viewEnttoeVocs) {
    this.rootView = rootView;
    this.tvEntToadyEmissionsTitle = tvEntToadyEmissionsTitle;
    this.viewEnttoeCo = viewEnttoeCo;
    this.viewEnttoeCo2 = viewEnttoeCo2;
    this.viewEnttoeNh3 = viewEnttoeNh3;
    this.viewEnttoeNmhc = viewEnttoeNmhc;
    this.viewEnttoeNox = viewEnttoeNox;
    this.viewEnttoePm = viewEnttoePm;
    this.viewEnttoeSo2 = viewEnttoeSo2;
    this.viewEnttoeVocs = viewEnttoeVocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardEntTodayEmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no parent layout params and is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardEntTodayEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when non-null, is used only to produce layout
    // params for the root. If attachToParent is true and parent is null, addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_card_ent_today_emissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardEntTodayEmissionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each break jumps past the return to the throw, carrying whichever name was last assigned.
    // For example, if view_enttoe_co and view_enttoe_co2 exist but view_enttoe_nh3 does not, the
    // lookups stop there and the message ends with viewEnttoeNh3.
    missingId: {
      missingId = "tvEntToadyEmissionsTitle";
      // findViewById searches the root and its descendants, so the title may sit at any depth in
      // the card.
      TextView tvEntToadyEmissionsTitle = rootView.findViewById(R.id.tv_ent_toady_emissions_title);
      if (tvEntToadyEmissionsTitle == null) {
        break missingId;
      }

      missingId = "viewEnttoeCo";
      TextViewTBCL viewEnttoeCo = rootView.findViewById(R.id.view_enttoe_co);
      if (viewEnttoeCo == null) {
        break missingId;
      }

      missingId = "viewEnttoeCo2";
      TextViewTBCL viewEnttoeCo2 = rootView.findViewById(R.id.view_enttoe_co2);
      if (viewEnttoeCo2 == null) {
        break missingId;
      }

      missingId = "viewEnttoeNh3";
      TextViewTBCL viewEnttoeNh3 = rootView.findViewById(R.id.view_enttoe_nh3);
      if (viewEnttoeNh3 == null) {
        break missingId;
      }

      missingId = "viewEnttoeNmhc";
      TextViewTBCL viewEnttoeNmhc = rootView.findViewById(R.id.view_enttoe_nmhc);
      if (viewEnttoeNmhc == null) {
        break missingId;
      }

      missingId = "viewEnttoeNox";
      TextViewTBCL viewEnttoeNox = rootView.findViewById(R.id.view_enttoe_nox);
      if (viewEnttoeNox == null) {
        break missingId;
      }

      missingId = "viewEnttoePm";
      TextViewTBCL viewEnttoePm = rootView.findViewById(R.id.view_enttoe_pm);
      if (viewEnttoePm == null) {
        break missingId;
      }

      missingId = "viewEnttoeSo2";
      TextViewTBCL viewEnttoeSo2 = rootView.findViewById(R.id.view_enttoe_so2);
      if (viewEnttoeSo2 == null) {
        break missingId;
      }

      missingId = "viewEnttoeVocs";
      TextViewTBCL viewEnttoeVocs = rootView.findViewById(R.id.view_enttoe_vocs);
      if (viewEnttoeVocs == null) {
        break missingId;
      }

      // Reached only after nine successful lookups. The cast assumes the layout's root is a
      // ConstraintLayout and fails with ClassCastException if it is not.
      return new ViewCardEntTodayEmissionsBinding((ConstraintLayout) rootView, tvEntToadyEmissionsTitle,
          viewEnttoeCo, viewEnttoeCo2, viewEnttoeNh3, viewEnttoeNmhc, viewEnttoeNox, viewEnttoePm,
          viewEnttoeSo2, viewEnttoeVocs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
