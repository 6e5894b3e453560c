/*
 * Drives a play/pause button, a progress bar and a time label for a stepped map drawing. A click
 * on the button flips its selected state and reports the new state to an OnMapDrawPlayListener.
 * The owner pushes each frame through updateData, which refreshes the label and progress and sets
 * the button state itself without notifying the listener. Pausing the host view also clears the
 * selected state.
 */
package com.solsavel.wisdomcity.fun_map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewMapDrawTimerBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityWeatherBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.WeatherNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BaseBean;

import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class MapDrawTimerView extends BaseVBViewCL<WeatherNetPresenter, ViewMapDrawTimerBinding> implements OnNetView<BaseBean> {

    ImageView mIvPlayer;
    ProgressBar mPB;
    TextView mTime;

    OnMapDrawPlayListener onMapDrawPlayListener;

    public MapDrawTimerView(@NonNull Context context) {
        super(context, R.layout.view_map_draw_timer);
    }

    public MapDrawTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_map_draw_timer);
    }

    @Override
    public void bindView() {
        binding = ViewMapDrawTimerBinding.bind(rootView);
    }

    @Override
    public void initView() {
        this.TAG = this.getClass().getSimpleName();

        // Widget references are read from the binding, so bindView must already have set it.
        mIvPlayer = binding.ivMdtPlayer;
        mPB = binding.pbMdt;
        mTime = binding.tvMdt;

        mIvPlayer.setOnClickListener(v -> {
            boolean isS = mIvPlayer.isSelected();
            // The toggled value is kept in isS so the listener receives the state just applied,
            // not the old one.
            mIvPlayer.setSelected(isS = !isS);

            // Only user clicks reach the listener; state changes made through switchPlayer are
            // silent.
            if(onMapDrawPlayListener != null) onMapDrawPlayListener.onPlaySwitch(isS);
        });
    }

    public void setOnMapDrawPlayListener(OnMapDrawPlayListener onMapDrawPlayListener) {
        this.onMapDrawPlayListener = onMapDrawPlayListener;
    }

    /**
     * Label text is built from day and hour through the span helper, then the bar is set to
     * progress; the button stays selected only while playing and below 100, for example progress
     * 100 with isStartPlay true gives false.
     */
    public void updateData(int progress, String day, String hour, boolean isStartPlay){
        showView();
        TextViewSpanUtils.getInstance().init(mTime, day, hour).newLine().build();
        mPB.setProgress(progress);
        if(isStartPlay){
            switchPlayer(progress < 100);
        }else {
            switchPlayer(false);
        }
    }

    /**
     * Clears the selected state without telling the listener, so the listener may still hold the
     * earlier play state.
     */
    public void suspend(){
        switchPlayer(false);
    }

    public void playEnd() {
        switchPlayer(false);
    }

    private void switchPlayer(boolean isSel){
        mIvPlayer.setSelected(isSel);
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onNetResponse(boolean state, BaseBean msg) {

    }

    public void bindData(CityWeatherBean msg) {
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onPauseView() {
        // Host pause always deselects the button.
        suspend();
    }

    @Override
    public void onDestoryView() {
        LOG( "onDestoryView" );
    }

}
