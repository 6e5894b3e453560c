/*
 * Title bar for the pollution-source screen with two drop-down selectors, one for the time range
 * and one for the pollutant. Tapping either row toggles a PopupWindow holding a RecyclerView list;
 * each popup and its adapter are built on the first tap and kept for later ones. Picking an item
 * writes its title into the row, closes the popup and forwards the item to the
 * OnPopListSelListener with code 1001 for time or 1002 for pollutant, the same codes updateArrow
 * uses to pick an arrow. onDestoryView closes and drops both popups.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewCardPolsouTitleBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirCityRankNetPresenter;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.PopListAdapter;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.TransitionTime;
import belvedor.libztframework.utils.time.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public class CardPollutionSourceTitleView extends BaseVBViewCL<AirCityRankNetPresenter, ViewCardPolsouTitleBinding> implements View.OnClickListener {

    LinearLayout ll_pst_time, ll_pst_type;
    TextView tv_pst_time, tv_pst_type;
    ImageView iv_pst_time, iv_pst_type;

    PopupWindow popupWindowTime;//时段选择
    RecyclerView popRecyclerTime;
    PopListAdapter mAdapterTime;
    PopupWindow popupWindowType;//排放选择
    RecyclerView popRecyclertype;
    PopListAdapter mAdapterType;

    public CardPollutionSourceTitleView(Context context) {
        super(context, R.layout.view_card_polsou_title);
    }

    public CardPollutionSourceTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_polsou_title);
    }

    @Override
    public void bindView() {
        binding = ViewCardPolsouTitleBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

        showView();

        ll_pst_time = binding.llPstTime;
        ll_pst_type = binding.llPstType;
        tv_pst_time = binding.tvPstTime;
        tv_pst_type = binding.tvPstType;
        iv_pst_time = binding.ivPstTime;
        iv_pst_type = binding.ivPstType;

        // Initial labels are today's date and SO2, matching the entry the time list marks selected
        // and the first pollutant entry.
        tv_pst_time.setText(CalendarDay.getInstance().getToday("yyyy.MM.dd"));
        tv_pst_type.setText(PollutantEnum.SO2.getMsg());

        ll_pst_time.setOnClickListener(this);
        ll_pst_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two rows registered in initView send clicks here, so no default branch is
        // needed.
        switch (view.getId()) {
            case R.id.ll_pst_time: //时段
                showPopTime();
                break;

            case R.id.ll_pst_type: //类型
                showPopType();
                break;
        }
    }

    //1001: 时段列表, 1002: 污染类型列表
    private void updateArrow(int type, boolean isShow) {
        // Separate ifs, so any other code leaves both arrows untouched; 180 degrees flips the
        // arrow while its popup is open and 0 restores it.
        if (1001 == type) {
            iv_pst_time.setRotation(isShow ? 180 : 0);
        }
        if (1002 == type) {
            iv_pst_type.setRotation(isShow ? 180 : 0);
        }

    }

    //时间日期列表
    private void showPopTime() {
        // Built on the first tap only; the inflated view has no parent, so the sizes passed to
        // PopupWindow decide the popup's size.
        if (popupWindowTime == null) {
            //初始化PopupWindow
            View mPopView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_pop_list, null);
            popRecyclerTime = mPopView.findViewById(R.id.recycler_pop_list);

            popupWindowTime = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindowTime.setOutsideTouchable(true);
            // Focusable together with outside-touchable lets an outside touch or the back key
            // close the popup, which runs the dismiss listener.
            popupWindowTime.setFocusable(true);

            // Every way of closing, whether item pick, outside touch or a second tap on the row,
            // passes through here and resets the arrow.
            popupWindowTime.setOnDismissListener(() -> {
                updateArrow(1001, false);
            });
            initRecyclerViewTime();
        }
        // A tap while the popup is open closes it instead of opening it again.
        if (popupWindowTime.isShowing()) {
            popupWindowTime.dismiss();
        } else {
            // The adapter is refreshed before each showing, and the popup is shifted right by a
            // width from LayoutUtil with no vertical offset.
            mAdapterTime.refreshDatas();
            popupWindowTime.showAsDropDown(ll_pst_time, LayoutUtil.getInstance().getWidgetWidth(20), 0);
            updateArrow(1001, true);
        }
    }

    private void initRecyclerViewTime() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        //垂直方向
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        //条目点击回调
        OnRecItemClickListener<PopListData> onRecItemClickListener = new OnRecItemClickListener<PopListData>() {
            @Override
            public void onItemClick(PopListData dataBean, int position) {
                // dismiss triggers the dismiss listener, so the arrow is reset before the new
                // title is written.
                popupWindowTime.dismiss();
                tv_pst_time.setText(dataBean.getTitle());

                // The listener is optional; without one, a pick only changes the label.
                if (null != onPopListSelListener) {
                    onPopListSelListener.onPopListSel(1001, dataBean);
                }
            }
        };

        popRecyclerTime.setLayoutManager(mLayoutManager);
        mAdapterTime = new PopListAdapter(mContext, onRecItemClickListener);
        popRecyclerTime.setAdapter(mAdapterTime);

        List<PopListData> mDatas = new ArrayList<>();
        // Each entry pairs a display title with a request value: days use yyyyMMdd, for example
        // the third entry is two days after today; only today starts marked selected.
        mDatas.add(new PopListData(CalendarDay.getInstance().getToday("yyyy.MM.dd"), CalendarDay.getInstance().getToday("yyyyMMdd"), true));
        mDatas.add(new PopListData(CalendarDay.getInstance().getAfterday("yyyy.MM.dd", 1), CalendarDay.getInstance().getAfterday("yyyyMMdd", 1), false));
        mDatas.add(new PopListData(CalendarDay.getInstance().getAfterday("yyyy.MM.dd", 2), CalendarDay.getInstance().getAfterday("yyyyMMdd", 2), false));
        // Month and year entries show fixed text but carry the current month (yyyyMM) or year
        // (yyyy) from TransitionTime as their value.
        mDatas.add(new PopListData("本月", TransitionTime.getInstance().formatTime("yyyyMM"), false));
        mDatas.add(new PopListData("本年", TransitionTime.getInstance().formatTime("yyyy"), false));

        mAdapterTime.setDatas(mDatas);
    }

    //污染类型列表
    private void showPopType() {
        if (popupWindowType == null) {
            //初始化PopupWindow
            View mPopView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_pop_list, null);
            popRecyclertype = mPopView.findViewById(R.id.recycler_pop_list);

            // Unlike the time list, this popup gets a fixed height from LayoutUtil rather than
            // wrap content, so its height does not follow the list.
            popupWindowType = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    LayoutUtil.getInstance().getWidgetHeight(832), false);
            popupWindowType.setOutsideTouchable(true);
            popupWindowType.setFocusable(true);

            popupWindowType.setOnDismissListener(() -> {
                updateArrow(1002, false);
            });
            initRecyclerViewType();
        }
        if (popupWindowType.isShowing()) {
            popupWindowType.dismiss();
        } else {
            // Shown right under the row with no offset, and unlike the time list its adapter is
            // not refreshed before showing.
            popupWindowType.showAsDropDown(ll_pst_type);
            updateArrow(1002, true);
        }
    }

    private void initRecyclerViewType() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        //垂直方向
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        //条目点击回调
        OnRecItemClickListener<PopListData> onRecItemClickListener = new OnRecItemClickListener<PopListData>() {
            @Override
            public void onItemClick(PopListData dataBean, int position) {
                tv_pst_type.setText(dataBean.getTitle());
                popupWindowType.dismiss();

                if (null != onPopListSelListener) {
                    onPopListSelListener.onPopListSel(1002, dataBean);
                }
            }
        };

        popRecyclertype.setLayoutManager(mLayoutManager);
        mAdapterType = new PopListAdapter(mContext, onRecItemClickListener);
        popRecyclertype.setAdapter(mAdapterType);

        List<PopListData> mDatas = new ArrayList<>();
        // Title is the pollutant's display text and the value its getSerMsg string; no entry
        // starts marked selected.
        mDatas.add(new PopListData(PollutantEnum.SO2.getMsg(), PollutantEnum.SO2.getSerMsg(), false));
        mDatas.add(new PopListData(PollutantEnum.NO2.getMsg(), PollutantEnum.NO2.getSerMsg(), false));
        mDatas.add(new PopListData(PollutantEnum.CO.getMsg(), PollutantEnum.CO.getSerMsg(), false));
        mDatas.add(new PopListData(PollutantEnum.O3.getMsg(), PollutantEnum.O3.getSerMsg(), false));
        mDatas.add(new PopListData(PollutantEnum.PM2_5.getMsg(), PollutantEnum.PM2_5.getSerMsg(), false));
        mDatas.add(new PopListData(PollutantEnum.PM10.getMsg(), PollutantEnum.PM10.getSerMsg(), false));

        mAdapterType.setDatas(mDatas);
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();

    }

    @Override
    public void onDestoryView() {
        // The dismiss listener is removed first so teardown does not call updateArrow; nulling the
        // field means a later tap would build a fresh popup.
        if (null != popupWindowTime) {
            popupWindowTime.setOnDismissListener(null);
            popupWindowTime.dismiss();
            popupWindowTime = null;
        }
        if (null != popupWindowType) {
            popupWindowType.setOnDismissListener(null);
            popupWindowType.dismiss();
            popupWindowType = null;
        }
    }

    @Override
    public void onPauseView() {

    }

    /**
     * Receives each pick from either list with its 1001 or 1002 code; may stay null.
     */
    private OnPopListSelListener onPopListSelListener;

    public void setOnPopListSelListener(OnPopListSelListener onPopListSelListener) {
        this.onPopListSelListener = onPopListSelListener;
    }
}
