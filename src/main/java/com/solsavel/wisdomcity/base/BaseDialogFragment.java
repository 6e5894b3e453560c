/*
 * Wraps the framework dialog fragment so that each lifecycle callback writes a log line with a
 * shared prefix, always in addition to the parent's behaviour. It also tracks whether the dialog
 * is paused. Subclasses inherit both without overriding anything, and every LOG call in the
 * hierarchy is sent through the override at the end.
 */
package com.solsavel.wisdomcity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belvedor.libztframework.base.FBaseDialogFragment;
import belvedor.libztframework.utils.LOGUtils;

public abstract class BaseDialogFragment extends FBaseDialogFragment {

    /**
     * True from onPause until the next onResume; false before the first onResume because of the
     * Java default.
     */
    protected boolean isPause;
    /**
     * Starts empty and is not assigned anywhere in this class.
     */
    protected String CLASS_TAG = "";

    public BaseDialogFragment() {
        // TAG is inherited from the parent and is set to the runtime class name, so each subclass
        // logs under its own name.
        TAG = this.getClass().getName();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LOG("OnAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The log is written before super runs, so it appears ahead of anything the parent logs
        // during creation.
        LOG("onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onVisibile() {
        super.onVisibile();
        LOG("onVisibile");
    }

    @Override
    protected void onInVisibile() {
        super.onInVisibile();
        LOG("onInVisibile");
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG("onStart");

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LOG("onCreateDialog");
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LOG("onViewCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset after super so that the flag only reads false once the parent has finished
        // resuming.
        isPause = false;
        LOG("onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LOG("onSaveInstanceState");
    }


    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        LOG("onPause");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG("onDestroy");

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG("onHiddenChanged hidden" + hidden);
    }

    /**
     * Overrides the parent's LOG, so all lifecycle messages above and any parent calls to LOG get
     * the "dialog test:" prefix.
     */
    @Override
    public void LOG(String string) {
        LOGUtils.LOG("dialog test:" + string);
    }
}
