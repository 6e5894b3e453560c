/*
 * Binds a list item layout that puts a ConstraintLayout container, a ProgressBar and two TextViews
 * under a root ConstraintLayout, and keeps a typed reference to each. Inflation always passes
 * through bind, which resolves the four children by id in declaration order. It then returns a
 * filled holder or throws an exception naming the first view it could not find. Each view is
 * looked up once, so callers reuse the fields instead of searching the tree again.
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
 * 类用途:   页面item布局空气优良率
 */
public final class ItemVerpbAirGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAirKpiGood;

  @NonNull
  public final ProgressBar pbAirkpigood;

  @NonNull
  public final TextView tvPbAirkpigoodDay;

  @NonNull
  public final TextView tvPbAirkpigoodHint;

  private ItemVerpbAirGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAirKpiGood, @NonNull ProgressBar pbAirkpigood,
      @NonNull TextView tvPbAirkpigoodDay, @NonNull TextView tvPbAirkpigoodHint) {
    this.rootView = rootView;
    this.clAirKpiGood = clAirKpiGood;
    this.pbAirkpigood = pbAirkpigood;
    this.tvPbAirkpigoodDay = tvPbAirkpigoodDay;
    this.tvPbAirkpigoodHint = tvPbAirkpigoodHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerpbAirGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached, so layout params
    // declared on the XML root are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerpbAirGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_verpb_air_good, parent, false);
    // The add is done by hand rather than through inflate with attachToRoot true, because that
    // call would return the parent. This way bind always receives the item's own root. A true flag
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerpbAirGoodBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so when a lookup returns null and breaks out, the throw
    // below names exactly the view that failed, and the lookups after it are skipped.
    missingId: {
      missingId = "clAirKpiGood";
      ConstraintLayout clAirKpiGood = rootView.findViewById(R.id.cl_air_kpi_good);
      if (clAirKpiGood == null) {
        break missingId;
      }

      missingId = "pbAirkpigood";
      ProgressBar pbAirkpigood = rootView.findViewById(R.id.pb_airkpigood);
      if (pbAirkpigood == null) {
        break missingId;
      }

      missingId = "tvPbAirkpigoodDay";
      TextView tvPbAirkpigoodDay = rootView.findViewById(R.id.tv_pb_airkpigood_day);
      if (tvPbAirkpigoodDay == null) {
        break missingId;
      }

      missingId = "tvPbAirkpigoodHint";
      TextView tvPbAirkpigoodHint = rootView.findViewById(R.id.tv_pb_airkpigood_hint);
      if (tvPbAirkpigoodHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemVerpbAirGoodBinding((ConstraintLayout) rootView, clAirKpiGood, pbAirkpigood,
          tvPbAirkpigoodDay, tvPbAirkpigoodHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
