/*
 * Holds typed references to the title, the two icons and the two WheelView pickers of the
 * dialog_fragment_wheel_hour layout. Either inflate overload creates the tree and passes it to
 * bind. bind resolves each child by id and builds the instance only if all five exist; otherwise
 * it throws, naming the first absent field. getRoot returns the LinearLayout that wraps them, and
 * callers configure the wheels directly through the public fields.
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
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.solsavel.wisdomcity.R;

/**
 * 滑轮点选 时间时刻段 选择时间段页面数据绑定
 */
public final class DialogFragmentWheelHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWheelHourAffirm;

  @NonNull
  public final ImageView ivWheelHourClose;

  @NonNull
  public final TextView tvWheelHourTitle;

  /**
   * End and start pickers are separate WheelView instances; reading a selected range means
   * querying both.
   */
  @NonNull
  public final WheelView viewHourEnd;

  @NonNull
  public final WheelView viewHourStart;

  private DialogFragmentWheelHourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWheelHourAffirm, @NonNull ImageView ivWheelHourClose,
      @NonNull TextView tvWheelHourTitle, @NonNull WheelView viewHourEnd,
      @NonNull WheelView viewHourStart) {
    this.rootView = rootView;
    this.ivWheelHourAffirm = ivWheelHourAffirm;
    this.ivWheelHourClose = ivWheelHourClose;
    this.tvWheelHourTitle = tvWheelHourTitle;
    this.viewHourEnd = viewHourEnd;
    this.viewHourStart = viewHourStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWheelHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the parent only provides layout params; the view is added
   * explicitly only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogFragmentWheelHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wheel_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the LinearLayout root, or a ClassCastException follows once all lookups
   * pass.
   */
  @NonNull
  public static DialogFragmentWheelHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // Each name is recorded just before its lookup so the exception identifies the failing view.
      // Lookups go in field order, with viewHourEnd before viewHourStart, so a tree lacking both
      // wheels reports "Missing required view with ID: viewHourEnd".
      missingId = "ivWheelHourAffirm";
      ImageView ivWheelHourAffirm = rootView.findViewById(R.id.iv_wheel_hour_affirm);
      if (ivWheelHourAffirm == null) {
        break missingId;
      }

      missingId = "ivWheelHourClose";
      ImageView ivWheelHourClose = rootView.findViewById(R.id.iv_wheel_hour_close);
      if (ivWheelHourClose == null) {
        break missingId;
      }

      missingId = "tvWheelHourTitle";
      TextView tvWheelHourTitle = rootView.findViewById(R.id.tv_wheel_hour_title);
      if (tvWheelHourTitle == null) {
        break missingId;
      }

      missingId = "viewHourEnd";
      WheelView viewHourEnd = rootView.findViewById(R.id.view_hour_end);
      if (viewHourEnd == null) {
        break missingId;
      }

      missingId = "viewHourStart";
      WheelView viewHourStart = rootView.findViewById(R.id.view_hour_start);
      if (viewHourStart == null) {
        break missingId;
      }

      return new DialogFragmentWheelHourBinding((LinearLayout) rootView, ivWheelHourAffirm,
          ivWheelHourClose, tvWheelHourTitle, viewHourEnd, viewHourStart);
    }
    // Only reachable through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
