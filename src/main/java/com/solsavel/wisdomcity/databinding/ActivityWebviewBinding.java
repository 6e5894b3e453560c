/*
 * Binds the activity_webview layout to three fields: an ImageView, an inner LinearLayout and a
 * WebView. inflate builds the layout and passes its root to bind. bind checks each ID in turn and
 * constructs the binding only when all three are present; otherwise it throws NullPointerException
 * naming the first missing field.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWebviewHint;

  @NonNull
  public final LinearLayout relWebviewMain;

  @NonNull
  public final WebView webWebview;

  /**
   * Private, and bind is the only caller, so the fields are never null.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWebviewHint,
      @NonNull LinearLayout relWebviewMain, @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.ivWebviewHint = ivWebviewHint;
    this.relWebviewMain = relWebviewMain;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree, so root is the layout's top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the name of the first one missing.
    String missingId;
    missingId: {
      missingId = "ivWebviewHint";
      ImageView ivWebviewHint = rootView.findViewById(R.id.iv_webview_hint);
      if (ivWebviewHint == null) {
        break missingId;
      }

      missingId = "relWebviewMain";
      LinearLayout relWebviewMain = rootView.findViewById(R.id.rel_webview_main);
      if (relWebviewMain == null) {
        break missingId;
      }

      missingId = "webWebview";
      // Requires a WebView under web_webview; a view of another class there fails the implicit
      // cast with ClassCastException.
      WebView webWebview = rootView.findViewById(R.id.web_webview);
      if (webWebview == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivWebviewHint, relWebviewMain,
          webWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
