/*
 * Binds the view_map_draw_timer layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * an ImageView, a ProgressBar and a TextView. inflate creates the tree and hands its root to bind.
 * bind looks up the four ids in order and passes them to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing view, so a binding always
 * holds four non-null views.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;

public final class ViewMapDrawTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMapDrawTimerMain;

    @NonNull
    public final ImageView ivMdtPlayer;

    @NonNull
    public final ProgressBar pbMdt;

    @NonNull
    public final TextView tvMdt;

    /**
     * Only bind calls this constructor, after every view has been found.
     */
    private ViewMapDrawTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMapDrawTimerMain, @NonNull ImageView ivMdtPlayer,
            @NonNull ProgressBar pbMdt, @NonNull TextView tvMdt) {
        this.rootView = rootView;
        this.clMapDrawTimerMain = clMapDrawTimerMain;
        this.ivMdtPlayer = ivMdtPlayer;
        this.pbMdt = pbMdt;
        this.tvMdt = tvMdt;
    }

    /**
     * Returns the root typed as ConstraintLayout, so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMapDrawTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapDrawTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the inflated root is returned and a non-null parent only sets
        // its layout params.
        View root = inflater.inflate(R.layout.view_map_draw_timer, parent, false);
        // The root is added by hand, so attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view with a matching id but a class other than the local's type throws ClassCastException
     * at the assignment and never reaches the missing-view path.
     */
    @NonNull
    public static ViewMapDrawTimerBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name first, so a failed one leaves it for the error message.
        String missingId;
        // The first failed lookup ends the block. For example, if pbMdt and tvMdt are both absent,
        // only pbMdt is named.
        missingId: {
            missingId = "clMapDrawTimerMain";
            ConstraintLayout clMapDrawTimerMain = rootView.findViewById(R.id.cl_map_draw_timer_main);
            if (clMapDrawTimerMain == null) {
                break missingId;
            }

            missingId = "ivMdtPlayer";
            ImageView ivMdtPlayer = rootView.findViewById(R.id.iv_mdt_player);
            if (ivMdtPlayer == null) {
                break missingId;
            }

            missingId = "pbMdt";
            ProgressBar pbMdt = rootView.findViewById(R.id.pb_mdt);
            if (pbMdt == null) {
                break missingId;
            }

            missingId = "tvMdt";
            TextView tvMdt = rootView.findViewById(R.id.tv_mdt);
            if (tvMdt == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
            return new ViewMapDrawTimerBinding((ConstraintLayout) rootView, clMapDrawTimerMain,
                    ivMdtPlayer, pbMdt, tvMdt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
