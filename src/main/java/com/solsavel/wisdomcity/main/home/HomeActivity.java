/*
 * Home screen that hosts up to five bottom-tab fragments inside fl_home_container. initHead wires
 * the title bar, applies the blue style and builds the tabs: each module that passes
 * ModulePerManager's check has its tab views and fragment class registered with a
 * FragmentSwitchTool, and every other tab is hidden. After binding, the first visible tab is
 * selected. Tab clicks restyle the status bar and title, blue for the first two tabs and white for
 * the rest. The back key finishes the activity only when pressed twice within 2.5 seconds.
 */
package com.solsavel.wisdomcity.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.constant.module_manager.AirModuleManager;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.constant.module_manager.OperationModuleManager;
import com.solsavel.wisdomcity.constant.module_manager.PolSourceModulesManager;
import com.solsavel.wisdomcity.constant.module_manager.ReportModuleManager;
import com.solsavel.wisdomcity.databinding.ActivityHomeBinding;
import com.solsavel.wisdomcity.fun_air_quality.AirMainFragment;
import com.solsavel.wisdomcity.fun_map.MapMainFragment;
import com.solsavel.wisdomcity.fun_operation.OperationFragment;
import com.solsavel.wisdomcity.fun_pol_sou.AirPollutionSourceFragment;
import com.solsavel.wisdomcity.fun_report.ReportFragment;
import com.solsavel.wisdomcity.main.home.view.HomeTitleViewCL;
import com.solsavel.wisdomcity.net.interceptor.TokenInteceptor;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.view.FragmentSwitchTool;

public class HomeActivity extends BaseVBFragmentActivity<ActivityHomeBinding> {

  /**
   * Any exception from startActivity is caught and printed, so a failed launch does not crash the
   * caller.
   */
  public static void start(Context context) {
    try {
      context.startActivity(HomeActivity.getIntent(context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    return intent;
  }

  @Override
  protected ActivityHomeBinding getViewBinding() {
    return ActivityHomeBinding.inflate(getLayoutInflater());
  }

  protected FragmentSwitchTool mFragmentSwitch;

  HomeTitleViewCL homeTitleViewCL;
  protected LinearLayout ll_bottom_navigation_home;
  /**
   * Created lazily on the first updateTitle call and reused for every later restyle.
   */
  StatusBarUtils statusBarUtils;

  @Override
  protected void initHead() {
    TokenInteceptor.goLogin=false;
    homeTitleViewCL = binding.title;
    //标题信息控制
    homeTitleViewCL.setOnTitleBackListener(this);
    homeTitleViewCL.bindActivity(this);

    // The blue style is applied before any tab is selected, so the header has a colour from the
    // start.
    updateTitle(true);
    ll_bottom_navigation_home = binding.llBottomNavigationHome;
    initFragment();
  }

  @Override
  protected void bindLifecycle() {
    // homeTitleViewCL receives this activity's lifecycle events; unBindLifecycle removes the same
    // observer, so both calls must stay paired.
    getLifecycle().addObserver(homeTitleViewCL);
  }

  @Override
  protected void unBindLifecycle() {
    getLifecycle().removeObserver(homeTitleViewCL);
  }

  @Override
  protected void pauseClose() {

  }

  @Override
  protected void destroyClose() {

  }

  @Override
  protected void initLogic() {

  }

  protected void initFragment() {
    mFragmentSwitch = new FragmentSwitchTool(getSupportFragmentManager(), R.id.fl_home_container);
    // The click listener is set before any tab is registered or bound.
    initFragmentSwitcherListener();
    // For each tab the four add calls are made together and skipped together when the module is
    // denied, so each list gets one entry per shown tab, in the same order.
    if (ModulePerManager.INSTANCE.canLoadFirstModule(AirModuleManager.INSTANCE.getAirQuality())) {
      AirMainFragment mAirQualityFragment = new AirMainFragment();
      mFragmentSwitch.addClickViews(binding.linHomeTab01);
      mFragmentSwitch.addSelectedViews(binding.ivHomeTab01, binding.tvHomeTab01);
      // Fragments are registered by class; the instance built above is used only for getClass().
      mFragmentSwitch.addFragments(mAirQualityFragment.getClass());
      mFragmentSwitch.addBundleViews(null); //bundle 不必须
    } else {
      // Hiding the tab with GONE is what the selection chain after bind() checks.
      binding.linHomeTab01.setVisibility(View.GONE);
    }
    if (ModulePerManager.INSTANCE.canLoadFirstModule(PolSourceModulesManager.INSTANCE.getPolSource())) {
      LOG("污染溯源");
      AirPollutionSourceFragment mPollutionSourceFragment = new AirPollutionSourceFragment();
      mFragmentSwitch.addClickViews(binding.linHomeTab02);
      mFragmentSwitch.addSelectedViews(binding.ivHomeTab02, binding.tvHomeTab02);
      mFragmentSwitch.addFragments(mPollutionSourceFragment.getClass());
      mFragmentSwitch.addBundleViews(null); //bundle 不必须
    } else {
      binding.linHomeTab02.setVisibility(View.GONE);
    }
    if (ModulePerManager.INSTANCE.canLoadFirstModule(MapModulesManager.INSTANCE.getMap())) {
      LOG("污染地图");
      MapMainFragment mMapFragment = new MapMainFragment();
      mFragmentSwitch.addClickViews(binding.linHomeTab03);
      mFragmentSwitch.addSelectedViews(binding.ivHomeTab03, binding.tvHomeTab03);
      mFragmentSwitch.addFragments(mMapFragment.getClass());
      mFragmentSwitch.addBundleViews(null); //bundle 不必须
    } else {
      binding.linHomeTab03.setVisibility(View.GONE);
    }
    if (ModulePerManager.INSTANCE.canLoadFirstModule(ReportModuleManager.INSTANCE.getReport())) {
      LOG("智能报告");
      ReportFragment mReportFragment = new ReportFragment();
      mFragmentSwitch.addClickViews(binding.linHomeTab04);
      mFragmentSwitch.addSelectedViews(binding.ivHomeTab04, binding.tvHomeTab04);
      mFragmentSwitch.addFragments(mReportFragment.getClass());
      mFragmentSwitch.addBundleViews(null); //bundle 不必须
    } else {
      binding.linHomeTab04.setVisibility(View.GONE);
    }
    if (ModulePerManager.INSTANCE.canLoadFirstModule(OperationModuleManager.INSTANCE.getOperation())) {
      LOG("业务流转");
      OperationFragment mOperationFragment = new OperationFragment();
      mFragmentSwitch.addClickViews(binding.linHomeTab05);
      mFragmentSwitch.addSelectedViews(binding.ivHomeTab05, binding.tvHomeTab05);
      mFragmentSwitch.addFragments(mOperationFragment.getClass());
      mFragmentSwitch.addBundleViews(null); //bundle 不必须
    } else {
      binding.linHomeTab05.setVisibility(View.GONE);
    }

    // Called once, after all shown tabs have been registered.
    mFragmentSwitch.bind();
    // Opens the first visible tab from 01 to 05, e.g. if the air quality and pollution source
    // modules are both denied, tab 03 (map) is opened; if all five are hidden, none is selected.
    if (binding.linHomeTab01.getVisibility() == View.VISIBLE) {
      mFragmentSwitch.changeTag(binding.linHomeTab01);
    } else if (binding.linHomeTab02.getVisibility() == View.VISIBLE) {
      mFragmentSwitch.changeTag(binding.linHomeTab02);
    } else if (binding.linHomeTab03.getVisibility() == View.VISIBLE) {
      mFragmentSwitch.changeTag(binding.linHomeTab03);
    } else if (binding.linHomeTab04.getVisibility() == View.VISIBLE) {
      mFragmentSwitch.changeTag(binding.linHomeTab04);
    } else if (binding.linHomeTab05.getVisibility() == View.VISIBLE) {
      mFragmentSwitch.changeTag(binding.linHomeTab05);
    }
  }

  private void initFragmentSwitcherListener() {
    mFragmentSwitch.setOnFSTItemClickListener(new FragmentSwitchTool.onFSTItemClickListener() {
      @Override
      public boolean onFSTItemClick(View clickView) {
        // Tabs 01 and 02 use the blue header with no divider line; tabs 03 to 05 use white with
        // the line shown; any other id leaves the style unchanged.
        switch (clickView.getId()) {
          case R.id.lin_home_tab01: {
            updateTitle(true);
            break;
          }
          case R.id.lin_home_tab02: {
            updateTitle(true);
            break;
          }
          case R.id.lin_home_tab03: {
            updateTitle(false);
            break;
          }
          case R.id.lin_home_tab04: {
            updateTitle(false);
            break;
          }
          case R.id.lin_home_tab05: {
            updateTitle(false);
            break;
          }
          default: {
            break;
          }
        }
        return false;
      }
    });


  }

  /**
   * The blue branch also sets the status bar to dark style; both branches call bind() to apply the
   * status bar settings.
   */
  private void updateTitle(boolean isBlue) {
    if (statusBarUtils == null) {
      statusBarUtils = StatusBarUtils.init(this);
    }
    if (isBlue) {
      statusBarUtils.setColor(mContext.getResources().getColor(R.color.title_back_color_gradient_blue, null))
        .setDrakStyle(true).bind();
      homeTitleViewCL.setBackgroundColor(mContext.getColor(R.color.title_back_color_gradient_blue));
      homeTitleViewCL.setLineVisiBility(View.INVISIBLE);
    } else {
      statusBarUtils.setColor(mContext.getResources().getColor(R.color.white, null)).bind();
      homeTitleViewCL.setBackgroundColor(mContext.getColor(R.color.white));
      homeTitleViewCL.setLineVisiBility(View.VISIBLE);
    }

  }

  /**
   * Starting at 0 makes the first back press always show the hint, since the current time minus 0
   * exceeds 2500.
   */
  private long exitTime = 0;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      // E.g. a first press at time t sets exitTime to t; a second press at t+2000 gives 2000, not
      // above 2500, so the activity finishes, while a press at t+3000 shows the hint again and
      // resets exitTime.
      if (System.currentTimeMillis() - exitTime > 2500) {
        ToastUtils.showToast("再按一次后退键退出程序");
        exitTime = System.currentTimeMillis();
      } else {

        //退出应用
        finish();
      }

      // The back-key down event is consumed here, so default back handling never runs; other keys
      // go to the superclass.
      return true;
    }
    return super.onKeyDown(event.getKeyCode(), event);
  }

}
