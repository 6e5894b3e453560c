/*
 * Custom title bar built from R.layout.title_view: bindView creates the view binding from
 * rootView, and initView reads that binding to cache the title text and the left back image and to
 * route back-image clicks to an optional listener. Public setters then change the title, the back
 * icon, the right button's image, click handler and visibility, the bottom line's visibility and
 * the inner container's background. initView reads binding, so bindView must have run first.
 * setTitle and setBackViewDrawable use fields set in initView, so calling them earlier throws
 * NullPointerException.
 */
package com.solsavel.wisdomcity.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.TitleViewBinding;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.LOGUtils;

public class TitleViewCL extends BaseVBViewCL<BasePresenter, TitleViewBinding> implements OnNetView {
    ImageView mBackView;
    TextView mTitle;
    OnTitleBackListener onTitleBackListener;

    public TitleViewCL(Context context) {
        super(context, R.layout.title_view);
    }

    public TitleViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.title_view);
    }

    @Override
    public void bindView() {
        binding = TitleViewBinding.bind(rootView);
    }

    @Override
    public void initView() {
        showView();

        TAG = getClass().getName();
        mTitle = binding.tvTivLeft;

        mBackView = binding.ivTivLeft;
        // The listener field is read at click time, so setOnTitleBackListener works whether it is
        // called before or after initView; with no listener the click does nothing.
        mBackView.setOnClickListener(view -> {
            if (onTitleBackListener != null) {
                onTitleBackListener.onBackViewClick();
            }
        });
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {

    }

    private void updateData() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置返回视图的样式
     *
     * @param drawable
     */
    public void setBackViewDrawable(Drawable drawable) {
        // A null drawable leaves the current icon in place rather than clearing it.
        if (null != drawable) {
            mBackView.setImageDrawable(drawable);
        }
    }

    /**
     *右边按钮的 显示与隐藏
     *
     * @param visible
     */
    public void setRightBtnVisible(int visible) {
        // visible takes a View visibility constant such as View.VISIBLE or View.GONE and is passed
        // straight through.
        if (null != binding.ivTivRight) {
            binding.ivTivRight.setVisibility(visible);
        }
    }

    /**
     * 设置右边按钮的图片和 点击事件
     *
     * @param drawable
     */
    public void setRightBtnViewDrawable(Drawable drawable, OnTitleRightBtnListener listener) {
        if (null != drawable) {
            binding.ivTivRight.setImageDrawable(drawable);
        }
        // A null listener keeps any handler set by an earlier call; a non-null one replaces it.
        if (null != listener) {
            binding.ivTivRight.setOnClickListener(view -> {
                listener.onRightBtnClick();
            });
        }
    }

    /**
     * 设置下面横着的 线的可见性
     *
     * @param visiBility
     */
    public void setLineVisiBility(int visiBility) {
        binding.ivTivLine.setVisibility(visiBility);
    }

    @Override
    protected void LOG(String data) {
        LOGUtils.LOG(" CardAirAndRealiew :  " + data);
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
    public void onNetResponse(boolean state, Object data) {

    }

    public void setOnTitleBackListener(OnTitleBackListener onTitleBackListener) {
        this.onTitleBackListener = onTitleBackListener;
    }

    /**
     * This method and setBackgroundColor are overridden so backgrounds land on the inner clTivMain
     * container instead of on this view itself.
     */
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        binding.clTivMain.setBackground(drawable);
    }

    @Override
    public void setBackgroundColor(int color) {
        binding.clTivMain.setBackgroundColor(color);
    }
}
