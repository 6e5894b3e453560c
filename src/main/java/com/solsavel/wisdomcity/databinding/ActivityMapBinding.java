/*
 * Binds the map screen: one map view and one title section whose children are exposed through a
 * nested TitleViewBinding. bind finds the map view, then finds the title root as a plain View and
 * delegates its inner lookups to TitleViewBinding.bind. The first view not found ends bind with a
 * NullPointerException naming it.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solsavel.wisdomcity.R;

/**
 * activity_map 布局的绑定类
 */
public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView map;

    /**
     * Holds a nested binding, not a view, so the title's children are reached through this
     * object's own fields.
     */
    @NonNull
    public final TitleViewBinding title;

    private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView map,
                               @NonNull TitleViewBinding title) {
        this.rootView = rootView;
        this.map = map;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.map;
            MapView map = rootView.findViewById(id);
            if (map == null) {
                missingId = "map";
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because only its presence is checked here; its children are
            // resolved by the nested bind.
            View title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }
            // Runs only after the map lookup and the title null check have both passed.
            TitleViewBinding binding_title = TitleViewBinding.bind(title);

            return new ActivityMapBinding((ConstraintLayout) rootView, map, binding_title);
        }
        // Reached only when map or title is absent; missingId names that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
