/*
 * Holds typed references to the views of the home layout so callers can reach them without
 * repeated lookups. An instance comes from inflate, which inflates R.layout.activity_home and
 * hands the new tree to bind, or from bind called directly on a tree that already exists. bind
 * looks up nineteen views by resource ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so an instance exists only when every field is non-null. All
 * fields are final and set once in the private constructor, so each binding stays tied to the one
 * view tree it was built from.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.home.view.HomeTitleViewCL;

/**
 * home页面界面布局文件对应的绑定类
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Top view of the bound tree, kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findViewById is generic, so assigning its result to this ConstraintLayout type inserts a
     * cast in bind; a view of another class carrying R.id.drawer_layout_home throws
     * ClassCastException there and is not reported as missing.
     */
    @NonNull
    public final ConstraintLayout drawerLayoutHome;

    /**
     * Held only as a reference; nothing in this class adds children to it.
     */
    @NonNull
    public final FrameLayout flHomeContainer;

    /**
     * The tab views form three parallel sets of five, images, LinearLayouts and text views,
     * matched only by their 01 to 05 suffix; there is no array or index, so code that walks all
     * tabs must name each field itself.
     */
    @NonNull
    public final ImageView ivHomeTab01;

    @NonNull
    public final ImageView ivHomeTab02;

    @NonNull
    public final ImageView ivHomeTab03;

    @NonNull
    public final ImageView ivHomeTab04;

    @NonNull
    public final ImageView ivHomeTab05;

    @NonNull
    public final LinearLayout linHomeTab01;

    @NonNull
    public final LinearLayout linHomeTab02;

    @NonNull
    public final LinearLayout linHomeTab03;

    @NonNull
    public final LinearLayout linHomeTab04;

    @NonNull
    public final LinearLayout linHomeTab05;

    /**
     * Looked up separately from the five tab LinearLayouts, and the binding records no
     * parent-child link between them.
     */
    @NonNull
    public final LinearLayout llBottomNavigationHome;

    /**
     * Typed as the custom HomeTitleViewCL, so the view with R.id.title must be that class or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final HomeTitleViewCL title;

    @NonNull
    public final TextView tvHomeTab01;

    @NonNull
    public final TextView tvHomeTab02;

    @NonNull
    public final TextView tvHomeTab03;

    @NonNull
    public final TextView tvHomeTab04;

    @NonNull
    public final TextView tvHomeTab05;

    /**
     * Private, so bind is the only way to build an instance and every argument has already passed
     * its null check; arguments map one to one onto the fields in declaration order.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout drawerLayoutHome,
                                @NonNull FrameLayout flHomeContainer, @NonNull ImageView ivHomeTab01,
                                @NonNull ImageView ivHomeTab02, @NonNull ImageView ivHomeTab03,
                                @NonNull ImageView ivHomeTab04, @NonNull ImageView ivHomeTab05,
                                @NonNull LinearLayout linHomeTab01, @NonNull LinearLayout linHomeTab02,
                                @NonNull LinearLayout linHomeTab03, @NonNull LinearLayout linHomeTab04,
                                @NonNull LinearLayout linHomeTab05, @NonNull LinearLayout llBottomNavigationHome,
                                @NonNull HomeTitleViewCL title, @NonNull TextView tvHomeTab01,
                                @NonNull TextView tvHomeTab02, @NonNull TextView tvHomeTab03,
                                @NonNull TextView tvHomeTab04, @NonNull TextView tvHomeTab05) {
        this.rootView = rootView;
        this.drawerLayoutHome = drawerLayoutHome;
        this.flHomeContainer = flHomeContainer;
        this.ivHomeTab01 = ivHomeTab01;
        this.ivHomeTab02 = ivHomeTab02;
        this.ivHomeTab03 = ivHomeTab03;
        this.ivHomeTab04 = ivHomeTab04;
        this.ivHomeTab05 = ivHomeTab05;
        this.linHomeTab01 = linHomeTab01;
        this.linHomeTab02 = linHomeTab02;
        this.linHomeTab03 = linHomeTab03;
        this.linHomeTab04 = linHomeTab04;
        this.linHomeTab05 = linHomeTab05;
        this.llBottomNavigationHome = llBottomNavigationHome;
        this.title = title;
        this.tvHomeTab01 = tvHomeTab01;
        this.tvHomeTab02 = tvHomeTab02;
        this.tvHomeTab03 = tvHomeTab03;
        this.tvHomeTab04 = tvHomeTab04;
        this.tvHomeTab05 = tvHomeTab05;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to build LayoutParams from and the
     * root's layout_ attributes in the XML take no effect until the caller adds the view
     * somewhere.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach, so the
        // parent only supplies LayoutParams; with true the inflater would return the parent, and
        // bind would then search and cast the parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id holds the resource ID of the current lookup; missingId receives the field name of the
        // first view that is not found.
        int id;
        String missingId;
        // Each failed lookup breaks out of this labeled block, skipping every later lookup and the
        // constructor; success returns from inside the block, so the throw below runs only on
        // failure.
        missingId:
        {
            id = R.id.drawer_layout_home;
            ConstraintLayout drawerLayoutHome = rootView.findViewById(id);
            if (drawerLayoutHome == null) {
                missingId = "drawerLayoutHome";
                break missingId;
            }

            id = R.id.fl_home_container;
            FrameLayout flHomeContainer = rootView.findViewById(id);
            if (flHomeContainer == null) {
                missingId = "flHomeContainer";
                break missingId;
            }

            id = R.id.iv_home_tab_01;
            ImageView ivHomeTab01 = rootView.findViewById(id);
            if (ivHomeTab01 == null) {
                missingId = "ivHomeTab01";
                break missingId;
            }

            id = R.id.iv_home_tab_02;
            ImageView ivHomeTab02 = rootView.findViewById(id);
            if (ivHomeTab02 == null) {
                missingId = "ivHomeTab02";
                break missingId;
            }

            id = R.id.iv_home_tab_03;
            ImageView ivHomeTab03 = rootView.findViewById(id);
            if (ivHomeTab03 == null) {
                missingId = "ivHomeTab03";
                break missingId;
            }

            id = R.id.iv_home_tab_04;
            ImageView ivHomeTab04 = rootView.findViewById(id);
            if (ivHomeTab04 == null) {
                missingId = "ivHomeTab04";
                break missingId;
            }

            id = R.id.iv_home_tab_05;
            ImageView ivHomeTab05 = rootView.findViewById(id);
            if (ivHomeTab05 == null) {
                missingId = "ivHomeTab05";
                break missingId;
            }

            id = R.id.lin_home_tab01;
            LinearLayout linHomeTab01 = rootView.findViewById(id);
            if (linHomeTab01 == null) {
                missingId = "linHomeTab01";
                break missingId;
            }

            id = R.id.lin_home_tab02;
            LinearLayout linHomeTab02 = rootView.findViewById(id);
            if (linHomeTab02 == null) {
                missingId = "linHomeTab02";
                break missingId;
            }

            id = R.id.lin_home_tab03;
            LinearLayout linHomeTab03 = rootView.findViewById(id);
            if (linHomeTab03 == null) {
                missingId = "linHomeTab03";
                break missingId;
            }

            id = R.id.lin_home_tab04;
            LinearLayout linHomeTab04 = rootView.findViewById(id);
            if (linHomeTab04 == null) {
                missingId = "linHomeTab04";
                break missingId;
            }

            id = R.id.lin_home_tab05;
            LinearLayout linHomeTab05 = rootView.findViewById(id);
            if (linHomeTab05 == null) {
                missingId = "linHomeTab05";
                break missingId;
            }

            id = R.id.ll_bottom_navigation_home;
            LinearLayout llBottomNavigationHome = rootView.findViewById(id);
            if (llBottomNavigationHome == null) {
                missingId = "llBottomNavigationHome";
                break missingId;
            }

            id = R.id.title;
            HomeTitleViewCL title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            id = R.id.tv_home_tab_01;
            TextView tvHomeTab01 = rootView.findViewById(id);
            if (tvHomeTab01 == null) {
                missingId = "tvHomeTab01";
                break missingId;
            }

            id = R.id.tv_home_tab_02;
            TextView tvHomeTab02 = rootView.findViewById(id);
            if (tvHomeTab02 == null) {
                missingId = "tvHomeTab02";
                break missingId;
            }

            id = R.id.tv_home_tab_03;
            TextView tvHomeTab03 = rootView.findViewById(id);
            if (tvHomeTab03 == null) {
                missingId = "tvHomeTab03";
                break missingId;
            }

            id = R.id.tv_home_tab_04;
            TextView tvHomeTab04 = rootView.findViewById(id);
            if (tvHomeTab04 == null) {
                missingId = "tvHomeTab04";
                break missingId;
            }

            id = R.id.tv_home_tab_05;
            TextView tvHomeTab05 = rootView.findViewById(id);
            if (tvHomeTab05 == null) {
                missingId = "tvHomeTab05";
                break missingId;
            }

            // Casting rootView throws ClassCastException when the top view of the tree is not a
            // ConstraintLayout.
            return new ActivityHomeBinding((ConstraintLayout) rootView, drawerLayoutHome, flHomeContainer, ivHomeTab01,
                    ivHomeTab02, ivHomeTab03, ivHomeTab04, ivHomeTab05, linHomeTab01, linHomeTab02, linHomeTab03,
                    linHomeTab04, linHomeTab05, llBottomNavigationHome, title, tvHomeTab01, tvHomeTab02, tvHomeTab03,
                    tvHomeTab04, tvHomeTab05);
        }
        // Example: if the layout lacked R.id.iv_home_tab_03, the lookups for drawerLayoutHome,
        // flHomeContainer, ivHomeTab01 and ivHomeTab02 succeed and the message reads "Missing
        // required view with ID: ivHomeTab03", which gives the field name, not the XML id; views
        // after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
