/*
 * Binds the view_card_enterprise_info layout, whose root is a LinearLayout, to its two
 * TextViewTBCL children. inflate creates the tree from the layout resource and calls bind, which
 * looks up both children by ID and builds the binding only if neither is missing.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.TextViewTBCL;

public final class ViewCardEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTBCL viewEnterpeiseInfoIndustry;

  @NonNull
  public final TextViewTBCL viewEnterpeiseInfoLocation;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ViewCardEnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTBCL viewEnterpeiseInfoIndustry,
      @NonNull TextViewTBCL viewEnterpeiseInfoLocation) {
    this.rootView = rootView;
    this.viewEnterpeiseInfoIndustry = viewEnterpeiseInfoIndustry;
    this.viewEnterpeiseInfoLocation = viewEnterpeiseInfoLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // If the industry view is found but the location view is not, the second break leaves
    // missingId as viewEnterpeiseInfoLocation.
    missingId: {
      missingId = "viewEnterpeiseInfoIndustry";
      TextViewTBCL viewEnterpeiseInfoIndustry = rootView.findViewById(R.id.view_enterpeise_info_industry);
      if (viewEnterpeiseInfoIndustry == null) {
        break missingId;
      }

      missingId = "viewEnterpeiseInfoLocation";
      TextViewTBCL viewEnterpeiseInfoLocation = rootView.findViewById(R.id.view_enterpeise_info_location);
      if (viewEnterpeiseInfoLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type causes a
      // ClassCastException.
      return new ViewCardEnterpriseInfoBinding((LinearLayout) rootView, viewEnterpeiseInfoIndustry,
          viewEnterpeiseInfoLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
