/*
 * SeekBar that keeps its own change listener for good. Listeners passed to
 * setOnSeekBarChangeListener are only stored and forwarded to. On release, the bar either calls
 * the completion listener or springs back to 0.
 */
package com.solsavel.wisdomcity.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Slide-to-confirm bar (progress 0..100). Released at 100 it reports completion; released
 * earlier it goes back to 0.
 */
public class Slider extends SeekBar {

    /**
     * Set through the overridden setOnSeekBarChangeListener, which stores it here instead of
     * replacing the internal listener.
     */
    private OnSeekBarChangeListener outerListener;
    private LoginSlideView.OnSlideCompleteListener completeListener;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calling super bypasses the override, so this internal listener is the one SeekBar
        // actually holds.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (outerListener != null) outerListener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (outerListener != null) outerListener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The outer listener hears the release before the completion check runs.
                if (outerListener != null) outerListener.onStopTrackingTouch(seekBar);
                // Comparing with getMax keeps the check correct if the maximum is changed from
                // 100.
                if (getProgress() >= getMax()) {
                    if (completeListener != null) completeListener.onSlideComplete();
                } else {
                    // A release short of the maximum resets the bar.
                    setProgress(0);
                }
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        outerListener = listener;
    }

    /**
     * Package-private, so only classes in this package can set the completion callback.
     */
    void setOnSlideCompleteListenerInternal(LoginSlideView.OnSlideCompleteListener listener) {
        completeListener = listener;
    }
}
