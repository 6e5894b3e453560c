/*
 * Binds the view_map_info_hint layout, a ConstraintLayout root holding one ImageView, through
 * inflate and bind in the same way as the other bindings.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewMapInfoHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMapInfoHint;

    /**
     * Stores the root and the single ImageView after bind has confirmed that the image is present.
     */
    private ViewMapInfoHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMapInfoHint) {
        this.rootView = rootView;
        this.ivMapInfoHint = ivMapInfoHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMapInfoHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapInfoHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself, and any given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.view_map_info_hint, parent, false);
        // A caller passing true must give a non-null parent, because the root is attached here by
        // hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapInfoHintBinding bind(@NonNull View rootView) {
        // Set to the name of the view being looked up before the lookup, so the throw can report
        // it on a null result.
        String missingId;
        missingId: {
            missingId = "ivMapInfoHint";
            ImageView ivMapInfoHint = rootView.findViewById(R.id.iv_map_info_hint);
            if (ivMapInfoHint == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // ConstraintLayout.
            return new ViewMapInfoHintBinding((ConstraintLayout) rootView, ivMapInfoHint);
        }
        // Reached only when iv_map_info_hint is absent, so the message always names ivMapInfoHint.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
