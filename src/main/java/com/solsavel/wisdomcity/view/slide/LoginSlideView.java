/*
 * A slide-to-confirm control for login. Dragging the Slider thumb fades the hint text, and
 * completing the slide switches the thumb to a success look and reports to an outside listener.
 * initView wires everything through the binding set in bindView, so bindView must run first.
 * onResumeview restores the unfinished look when the slider has not reached 100. The thumb must be
 * a LayerDrawable with buttonBackground and buttonImage layers, since those layers are looked up
 * and replaced by id.
 */
package com.solsavel.wisdomcity.view.slide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.SlideViewLoginBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.WeatherNetPresenter;
import com.solsavel.wisdomcity.utils.DrawableUtils;

public class LoginSlideView extends BaseVBViewCL<WeatherNetPresenter, SlideViewLoginBinding> {

    protected LayerDrawable buttonLayers;
    protected Drawable buttonBackground;
    protected Drawable buttonImageDisabled;
    protected TextView slideTextView;
    protected TextView slideSucText;
    protected Slider slider;

    public LoginSlideView(Context context) {
        super(context, R.layout.slide_view_login);
    }

    public LoginSlideView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.slide_view_login);
    }

    public LoginSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.slide_view_login);
    }

    @Override
    public void bindView() {
        binding = SlideViewLoginBinding.bind(rootView);
    }

    @Override
    public void initView() {

        showView();


        slideTextView = binding.svLoginText;
        slider = binding.svLoginSlider;
        slideSucText = binding.svLoginSucText;

        // The cast throws if the thumb drawable is not a LayerDrawable.
        buttonLayers = (LayerDrawable) slider.getThumb();
        buttonBackground = buttonLayers.findDrawableByLayerId(R.id.buttonBackground);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 shows the hint fully, 50 shows it at half opacity, and 100 hides it.
                slideTextView.setAlpha(1 - progress / 100.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The Slider's internal completion hook is forwarded to the listener set through
        // setOnSlideCompleteListener, which may be null.
        slider.setOnSlideCompleteListenerInternal(new OnSlideCompleteListener() {
            @Override
            public void onSlideComplete() {
                if (listener != null) {


                    listener.onSlideComplete();
                }

                // Disabling stops further drags. The thumb then shows the success icon with a
                // white fill and stroke, and the success text appears.
                slider.setEnabled(false);


                buttonLayers.setDrawableByLayerId(R.id.buttonImage, mContext.getDrawable(R.drawable.sv_ic_suc));
                DrawableUtils.INSTANCE.setDrawableColor(buttonBackground, mContext.getColor(R.color.white));
                DrawableUtils.INSTANCE.setDrawableStroke(buttonBackground, mContext.getColor(R.color.white));
                slideSucText.setVisibility(VISIBLE);

            }
        });
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    @Override
    public void onResumeview() {


        // Only an unfinished slide is reset, so a completed one keeps its success look. slider is
        // used here, so initView must have run.
        if (slider.getProgress() < 100) {
            buttonLayers.setDrawableByLayerId(R.id.buttonImage, mContext.getDrawable(R.drawable.sv_ic_chevron_double_right));
            DrawableUtils.INSTANCE.setDrawableColor(buttonBackground, mContext.getColor(R.color.white));
            DrawableUtils.INSTANCE.setDrawableStroke(buttonBackground, mContext.getColor(R.color.app_color_blue));
        }

    }

    /**
     * Set from outside; while it is null, completing the slide only changes this view's own look.
     */
    OnSlideCompleteListener listener;

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);


    }

    public interface OnSlideCompleteListener {
        void onSlideComplete();
    }
}
