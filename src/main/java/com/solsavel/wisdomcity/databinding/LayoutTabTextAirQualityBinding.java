/*
 * Wraps a layout whose root is a TextView and exposes that root plus one TextView found by ID.
 * Both inflate overloads end in bind, which either returns the binding or throws naming the absent
 * view.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class LayoutTabTextAirQualityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabAirQuality;

  private LayoutTabTextAirQualityBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabAirQuality) {
    this.rootView = rootView;
    this.tvTabAirQuality = tvTabAirQuality;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTextAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTextAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always gets the new root, never the
    // parent.
    View root = inflater.inflate(R.layout.layout_tab_text_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTextAirQualityBinding bind(@NonNull View rootView) {
    // With a single lookup the name string is needed only on failure, so it is built inside the
    // null branch.
    TextView tvTabAirQuality = (TextView) rootView.findViewById(R.id.tv_tab_air_quality);
    if (tvTabAirQuality == null) {
      String missingId = "tvTabAirQuality";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the bound root is not a TextView.
    return new LayoutTabTextAirQualityBinding((TextView) rootView, tvTabAirQuality);
  }
}
