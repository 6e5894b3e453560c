/*
 * Template for dialog fragments: subclasses supply the view and hook methods, and the base class
 * calls them from the fragment lifecycle. onPause runs pauseClose, and onDestroy runs
 * unBindLifecycle before destroyClose, so teardown pairs with the bindLifecycle call made at
 * start. Showing and hiding through a FragmentManager is passed on to onVisibile and onInVisibile.
 * setLoading keeps one loading dialog per fragment and reuses it across calls.
 */
package belvedor.libztframework.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.view.dialog.DialogUIUtils;

/**
 * Base dialog fragment: bindView gives the content, then initHead, bindLifecycle and initLogic run
 * in onActivityCreated, as in FBaseVBFragment.
 */
public abstract class FBaseDialogFragment extends DialogFragment {

    /**
     * Taken from the runtime class, so logs name the concrete subclass rather than this base
     * class.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Dialog mBuildDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for subclasses; it is set before onCreateView runs.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return bindView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These run after onCreateView, so the hooks can use the view that bindView returned.
        initHead();
        bindLifecycle();
        initLogic();
    }

    public abstract View bindView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initHead();

    protected abstract void initLogic();

    protected abstract void bindLifecycle();

    protected abstract void unBindLifecycle();

    protected abstract void pauseClose();

    protected abstract void destroyClose();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInVisibile();
        } else {
            onVisibile();
        }
    }

    protected void onVisibile() {

    }

    protected void onInVisibile() {

    }

    @Override
    public void onPause() {
        super.onPause();
        pauseClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindLifecycle();
        destroyClose();
    }

    protected void setLoading(boolean isShowLoading) {
        try {
            if (isShowLoading) {
                if (mBuildDialog == null) {
                    // The dialog is built only on the first show request and has an empty message,
                    // so only the spinner appears; later calls reuse the same Dialog.
                    mBuildDialog = DialogUIUtils.showLoading(getActivity(), "", true, true, false, true).show();
                } else {
                    mBuildDialog.show();
                }
            } else if (mBuildDialog != null) {
                mBuildDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void LOG(String data) {
        LOGUtils.LOG(TAG + " : " + data);
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(TAG + " : " + data);
    }
}
