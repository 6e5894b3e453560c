/*
 * Tabs are matched by position: the n-th click view, selected-view group, fragment class and
 * bundle all belong to tab n. bind installs this class as the click listener on every click view.
 * Each click, or a direct changeTag call, marks the selected views of that tab and shows its
 * fragment, hiding the other tabs' fragments in one transaction. Fragments are looked up by tag,
 * so ones the FragmentManager already holds are reused.
 */
package belvedor.libztframework.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab switcher: each tab has a click view, the views marked selected with it, a fragment class and
 * an optional bundle, added in the same order. The fragment is created on first show and then
 * hidden and shown.
 */
public class FragmentSwitchTool implements View.OnClickListener {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<View> clickViews = new ArrayList<>();
    private final List<View[]> selectedViews = new ArrayList<>();
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();
    /**
     * Optional; it can veto a tab change.
     */
    private onFSTItemClickListener onFSTItemClickListener;

    public FragmentSwitchTool(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void addClickViews(View... views) {
        for (View view : views) {
            // Each call appends, so views from several calls share one index sequence.
            clickViews.add(view);
        }
    }

    /**
     * The views of one tab (e.g. icon and label).
     */
    public void addSelectedViews(View... views) {
        selectedViews.add(views);
    }

    @SafeVarargs
    public final void addFragments(Class<? extends Fragment>... fragments) {
        for (Class<? extends Fragment> fragment : fragments) {
            fragmentClasses.add(fragment);
        }
    }

    public void addBundleViews(Bundle bundle) {
        bundles.add(bundle);
    }

    public void setOnFSTItemClickListener(onFSTItemClickListener listener) {
        this.onFSTItemClickListener = listener;
    }

    /**
     * Must run after all click views are added; views added later get no listener.
     */
    public void bind() {
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        changeTag(view);
    }

    /**
     * Selects the tab of clickView, unless the listener consumes the click (returns true).
     */
    public void changeTag(View clickView) {
        // indexOf finds the first match, so a view added twice selects its first tab.
        int index = clickViews.indexOf(clickView);
        if (index < 0) {
            return;
        }
        if (onFSTItemClickListener != null && onFSTItemClickListener.onFSTItemClick(clickView)) {
            return;
        }
        for (int i = 0; i < selectedViews.size(); i++) {
            // Every group is updated, so only the clicked tab's views stay selected.
            for (View view : selectedViews.get(i)) {
                view.setSelected(i == index);
            }
        }
        showFragment(index);
    }

    private void showFragment(int index) {
        // A tab without a fragment class still updates its selection but shows no new fragment.
        if (index >= fragmentClasses.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            // Fragments that were never created have no tag match and are skipped.
            Fragment other = fragmentManager.findFragmentByTag(getTag(i));
            if (i != index && other != null) {
                transaction.hide(other);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(getTag(index));
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor. On failure the transaction is never
                // committed, so no fragment is hidden.
                fragment = fragmentClasses.get(index).newInstance();
            } catch (Exception e) {
                LOGUtils.LOGE("FragmentSwitchTool cannot create " + getTag(index) + " : " + e);
                return;
            }
            // Arguments are set only when the fragment is first created; a missing or null bundle
            // leaves it without arguments.
            if (index < bundles.size() && bundles.get(index) != null) {
                fragment.setArguments(bundles.get(index));
            }
            transaction.add(containerId, fragment, getTag(index));
        } else {
            transaction.show(fragment);
        }
        // Allows committing after the state is saved, at the cost of this change possibly being
        // lost.
        transaction.commitAllowingStateLoss();
    }

    private String getTag(int index) {
        // Class name plus index, so the same class used in two tabs gets two separate fragments.
        return fragmentClasses.get(index).getName() + index;
    }

    public interface onFSTItemClickListener {
        /**
         * @return true when the click is consumed and the tab must not change
         */
        boolean onFSTItemClick(View clickView);
    }
}
