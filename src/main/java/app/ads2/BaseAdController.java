/*
 * Decides, for each app event, whether an ad may be shown, then hands the work to the abstract
 * show methods that a subclass implements for one ad SDK. Each event checks, in its own order, the
 * review state, the slot's enabled flag from AppConfigHelper, DeviceCheckUtil, isAdBlocked and
 * adConfig. Most event paths that show nothing simply return, while statPage and
 * showRewardVideoIfAllowed call the callback instead. Banner and feed containers from the first
 * activity seen are kept in viewGroups so that clearAllGroups can empty them once ads become
 * blocked. adConfig is read here but never assigned; initAd only passes its config on to
 * initAdSdk.
 */
package app.ads2;

import callbacks.AdLoadTask;
import callbacks.DialogClickListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.AdResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.apis.AdResultListener;
import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdController implements IEventStat {

  /**
   * The first activity passed to statEvent1 or statEvent5. Once set, those methods do not replace
   * it, and they record containers only when their activity argument is this same instance.
   */
  public Activity activity;
  /**
   * Every ad-showing path returns early, or notifies its callback, while this is null, because the
   * slot ids come from it.
   */
  public AppConfigManager.ADConfig adConfig;

  public boolean debug = AppUtils.isAppDebug();
  /**
   * Set by statDisable. While true, isAdBlocked reports true whatever the VIP state.
   */
  public boolean statDisabled = false;

  /**
   * A null callback is dropped. Otherwise the result is wrapped in an AdLoadTask and handed to
   * ThreadUtils.runOnUiThread instead of being called here.
   */
  public static void runAsyncCallback(AdResultCallback cb, boolean ret) {
    if (cb == null) {
      return;
    }

    ThreadUtils.runOnUiThread(new AdLoadTask(cb, ret));
  }

  /**
   * Releases a caller that waits on cb whenever no ad will be shown, so the caller's flow
   * continues without one.
   */
  public static void notifyStatOk(IStatEventCallback cb) {
    if (cb != null) {
      cb.onStatOKCb();
    }
  }

  /**
   * Containers recorded by statEvent1 and statEvent5. The same container can be added more than
   * once; clearing it again only removes views a second time.
   */
  public final ArrayList<ViewGroup> viewGroups = new ArrayList<>();

  public static void clearViews(ViewGroup viewGroup) {
    if (viewGroup != null) {
      viewGroup.removeAllViews();
    }
  }

  /**
   * Wraps the status in a one-entry map under the key "state". For example, reportState(ctx, "e",
   * "ok") sends event "e" with state=ok.
   */
  public static void reportState(Context context, String event, String status) {
    HashMap<String, String> eventMap = new HashMap<>();
    eventMap.put("state", status);
    UmengUtil.umEvent(context, event, eventMap);
  }

  /**
   * DeviceCheckUtil.init runs before the review check, so the device check is prepared even in
   * review mode. In both branches cb receives true on the UI thread, but only the non-review
   * branch initializes the SDK.
   */
  public void initAd(final Context context, final AppConfigManager.ADConfig adConfig, final AdResultCallback cb) {
    DeviceCheckUtil.init(); // 设备信息校验


    // 是否是「审核状态」
    if (isReviewing()) {
      runAsyncCallback(cb, true);
      return;
    }

    initAdSdk(context, adConfig);
    runAsyncCallback(cb, true);
  }


  @Override
  public final void statDisable(boolean isAuto) {
    this.statDisabled = isAuto;
    if (isAuto) {
      clearAllGroups(null);
    }
  }

  @Override
  public final void enableDebug(boolean enable) {
    this.debug = enable;
  }

  @Override
  public final boolean isReviewing() {
    // Uses the application context from Utils.getApp() rather than an activity, so it can be
    // called without one.
    return AppConfigHelper.getInstance().isReviewing(Utils.getApp());
  }

  /**
   * 清除已记录的广告容器以及传入容器中的 View
   */
  public final void clearAllGroups(ViewGroup bottomView) {
    // With nothing recorded, only bottomView is cleared.
    if (viewGroups.isEmpty()) {
      clearViews(bottomView);
      return;
    }
    for (ViewGroup g : viewGroups) {
      clearViews(g);
    }
    clearViews(bottomView);

    // Emptying the list means later calls do not revisit containers that were already cleared;
    // statEvent1 and statEvent5 record new ones again.
    viewGroups.clear();
  }

  /**
   * VIP 用户或已禁用统计时屏蔽广告
   */
  public final boolean isAdBlocked() {
    return (statDisabled || UserSysEventProxy.getInstance().isVip());
  }

  /**
   * Called only from initAd, and only when the app is not in review mode.
   */
  public abstract void initAdSdk(final Context context, final AppConfigManager.ADConfig adConfig);

  /**
   * Types 1 to 3 hand cb to the subclass show method, which then owns calling it. Any other value
   * except 4 releases cb at once. adConfig is dereferenced without a check; statLaunch and
   * statPage test it for null before calling here.
   */
  public final void showAdByType(final Activity activity, int adType, final IStatEventCallback cb) {
    switch (adType) {
      case 1:
        showInterstitialAd(activity, adConfig.idInterstitial(), cb);
        break;
      case 2:
        showFullVideoAd(activity, adConfig.idFullVideo(), cb);
        break;
      case 3:
        showRewardVideoAd(activity, adConfig.idRewardVideo(), cb);
        break;
      case 4:
        // 随机选择一种广告类型
        showAdByType(activity, MathUtil.randomInt(1, 3), cb);
        break;
      default:
        notifyStatOk(cb);
        break;
    }
  }

  // ---------------------------------- ↓↓↓↓↓↓↓↓↓↓↓  接下来是QC事件或者view显示时机   ↓↓↓↓↓↓↓↓↓↓↓ ----------------------------------

  /**
   * QC 事件 1: 插入 banner 广告，宽度为屏幕宽度，高度为宽度的 0.15 倍
   */
  @Override
  public final void statEvent1(final Activity activity, ViewGroup adContainer) {
    // The height is 0.15 of the screen width. For example, a width of 1080 gives 1080 × 0.15 =
    // 162.
    float w = ScreenUtils.getScreenWidth();
    statEvent1(activity, adContainer, w, w * 0.15f);
  }

  /**
   * holder 参数不参与处理
   */
  @Override
  public final void statEvent1(final Activity activity, ViewGroup adContainer, boolean holder) {
    float w = ScreenUtils.getScreenWidth();
    statEvent1(activity, adContainer, w, w * 0.15f);
  }

  @Override
  public final void statEvent1(final Activity activity, ViewGroup adContainer, float widthDp, float heightDp) {
    if (adContainer == null) {
      return;
    }

    AppConfigHelper cfgHelper = AppConfigHelper.getInstance();
    if (cfgHelper.isReviewing(activity)) {
      return;
    }
    if (!cfgHelper.getAFTConfig(1).isADEnable()) {
      return;
    }
    if (!DeviceCheckUtil.isRealUserDevice()) {
      return;
    }
    // adContainer is cleared along with every recorded container.
    if (this.isAdBlocked()) {
      clearAllGroups(adContainer);
      return;
    }
    if (this.activity == null) {
      this.activity = activity;
    }
    // The container is recorded before the adConfig check, so even with no config it is emptied by
    // a later clearAllGroups.
    if (this.activity == activity) {
      this.viewGroups.add(adContainer);
    }
    // 展示 Banner 广告
    if (this.adConfig == null) {
      return;
    }
    this.showBannerAd(activity, adConfig.idBanner(), adContainer, widthDp, heightDp);
  }

  /**
   * QC 事件 2: 插入插屏广告
   */
  @Override
  public final void statEvent2(final Activity activity) {
    // Unlike banner and feed, there is no per-slot enabled check here. The interstitial is shown
    // with a null callback, so nobody is told when it finishes.
    AppConfigHelper cfgHelper = AppConfigHelper.getInstance();
    if (cfgHelper.isReviewing(activity)) {
      return;
    }
    if (this.isAdBlocked()) {
      return;
    }
    if (adConfig == null) {
      return;
    }
    if (!DeviceCheckUtil.isRealUserDevice()) {
      return;
    }
    showInterstitialAd(activity, adConfig.idInterstitial(), null);
  }

  public abstract void showInterstitialAd(final Activity activity, final String id, final IStatEventCallback cb);

  /**
   * QC 事件 3: 不做任何处理
   */
  @Override
  public final void statEvent3(final Activity activity, IStatEventCallback cb) {
  }

  /**
   * QC 事件 4: 激励视频；不满足展示条件时直接回调 cb
   */
  @Override
  public final void statEvent4(final Activity activity, IStatEventRewardCallback cb) {
    // The reward callback is passed where an IStatEventCallback is expected, so both statEvent4
    // overloads share one path.
    this.showRewardVideoIfAllowed(activity, cb);
  }

  /**
   * QC 事件 5: 信息流广告，宽度为屏幕宽度
   */
  @Override
  public final void statEvent5(final Activity activity, ViewGroup adContainer) {
    // Passes a height of 0 and no callback. How a zero height is handled is left to the subclass's
    // showExpressAd.
    statEvent5(activity, adContainer, ScreenUtils.getScreenWidth(), 0, null);
  }


  /**
   * QC 事件 5: 信息流广告
   */
  @Override
  public final void statEvent5(final Activity activity, ViewGroup adContainer, float controlWidth, float controlHeight) {
    statEvent5(activity, adContainer, controlWidth, controlHeight, null);
  }

  /**
   * 展示信息流广告
   *
   * @param adContainer   展示广告的容器
   * @param controlWidth  广告宽度
   * @param controlHeight 广告高度
   */
  @Override
  public final void statEvent5(final Activity activity, ViewGroup adContainer, float controlWidth, float controlHeight, IStatEventCallback cb) {
    // Follows the same sequence as statEvent1 but uses slot 2. A null container here only skips
    // recording and is still handed to showExpressAd. None of the early returns call cb.
    AppConfigHelper cfgHelper = AppConfigHelper.getInstance();
    if (cfgHelper.isReviewing(activity)) {
      return;
    }
    if (!cfgHelper.getAFTConfig(2).isADEnable()) {
      return;
    }
    if (!DeviceCheckUtil.isRealUserDevice()) {
      return;
    }
    if (this.isAdBlocked()) {
      clearAllGroups(adContainer);
      return;
    }
    if (this.activity == null) {
      this.activity = activity;
    }
    if (this.activity == activity && adContainer != null) {
      this.viewGroups.add(adContainer);
    }

    if (adConfig == null) {
      return;
    }
    this.showExpressAd(activity, adConfig.idExpress(), adContainer, controlWidth, controlHeight, cb);
  }

  public abstract void showExpressAd(final Activity activity, final String id, ViewGroup group, float width, float height,
                                      final IStatEventCallback cb);

  public abstract void showBannerAd(final Activity activity, final String id, ViewGroup group, float width, float height);

  public abstract void showFullVideoAd(final Activity activity, final String id, final IStatEventCallback cb);

  public abstract void showRewardVideoAd(Activity activity, String id, final IStatEventCallback cb);

  @Override
  public final void statLaunch(Activity activity) {

    AppConfigHelper cfgHelper = AppConfigHelper.getInstance();

    // The config is initialized before any check reads it, so the launch path is what loads it for
    // the later events.
    cfgHelper.init(activity);

    if (cfgHelper.isReviewing(activity)) {
      return;
    }
    if (this.isAdBlocked()) {
      return;
    }
    if (adConfig == null) {
      return;
    }
    if (!DeviceCheckUtil.isRealUserDevice()) {
      return;
    }
    // Slot 3's ad type picks the format through showAdByType, and no callback is passed.
    AppConfigManager.AFTConfig aftConfig = cfgHelper.getAFTConfig(3); // 启动时的广告配置
    if (aftConfig.isADEnable()) {
      this.showAdByType(activity, aftConfig.getADType(), null);
    }
  }

  /**
   * 展示页面广告
   *
   * @param pageType 页面 Type
   * @param cb       不展示广告时直接回调
   */
  @Override
  public final void statPage(final Activity activity, int pageType, IStatEventCallback cb) {

    // Every path that shows nothing calls notifyStatOk, so a caller waiting on cb always
    // continues. In the dialog path, cb goes to AdResultListener instead.
    AppConfigHelper cfgHelper = AppConfigHelper.getInstance();
    // 不展示 广告
    if (cfgHelper.isReviewing(activity)) {
      notifyStatOk(cb);
      return;
    }
    if (this.isAdBlocked()) {
      notifyStatOk(cb);
      return;
    }
    if (this.adConfig == null) {
      notifyStatOk(cb);
      return;
    }
    if (!DeviceCheckUtil.isRealUserDevice()) {
      notifyStatOk(cb);
      return;
    }

    AppConfigManager.PageFFTConfig pgFFTCfg = cfgHelper.getPageFFTConfig(pageType);
    LogUtils.d(pgFFTCfg);
    if (pgFFTCfg == null) {
      notifyStatOk(cb);
      return;
    }
    // 检测是否需要展示广告
    if (pgFFTCfg.checkADState()) {
      // 是否先弹出确认对话框
      AppConfigManager.CFMConfig cfm = cfgHelper.getCFMConfig();
      // Page type 0 never gets the confirm dialog, even when the dialog is enabled; it takes the
      // direct branch below.
      if (cfm.isShowDlg() && pageType != 0) {
        AppConfigManager.CFMTextConfig cfmText = cfgHelper.getCFMTextConfig();
        // Stays empty unless the VIP button is enabled, and the empty text is what goes to the
        // dialog.
        String vipBtnText = "";
        if (cfm.isShowVIPBtn()) {
          vipBtnText = cfmText.getVipText();
        }
        View view = DialogUtil.asYNCConfirm(activity, "", cfmText.getContent(),
            cfmText.getCancelText(),
            cfmText.getSureText(),
            vipBtnText,
            new AdResultListener(this, activity, pgFFTCfg, cb),
            new DialogClickListener(activity, 7));

        // 修改显示比例
        int w = ScreenUtils.getScreenWidth() * 4 / 5;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, w);
        view.findViewById(R.id.iv_header).setLayoutParams(params);

        RelativeLayout rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);

        if (cfm.isShowDlgAd()) {

          // Float math minus 20, converted from px to dp. The feed ad is square (w by w).
          w = SizeUtils.px2dp(ScreenUtils.getScreenWidth() * 4 / 5f - 20);

          // 在对话框中展示信息流广告
          EventStatProxy.getInstance().statEvent5(activity, rl_container, w, w);
        }
      } else {
        // 不需要弹窗-直接显示广告
        this.showAdByType(activity, pgFFTCfg.getADType(), cb);
        // pgFFTCfg is reset only on this direct branch. In the dialog branch it is handed to
        // AdResultListener and is not reset here.
        pgFFTCfg.resetState();
      }
    } else {
      notifyStatOk(cb);
    }
  }

  /**
   * QC 事件 4: 激励视频；不满足展示条件时直接回调 cb
   */
  @Override
  public final void statEvent4(Activity activity, IStatEventCallback cb) {
    this.showRewardVideoIfAllowed(activity, cb);
  }

  /**
   * 如果允许展示激励视频, 则展示激励视频；否则直接回调 {@code cb}
   *
   * @param cb callback
   */
  public final void showRewardVideoIfAllowed(final Activity activity, IStatEventCallback cb) {
    // The four conditions short-circuit in this order. They are the same gates as statPage, but no
    // page config is consulted, and any failure releases cb at once.
    final AppConfigHelper ccm = AppConfigHelper.getInstance();
    if (ccm.isReviewing(activity) || this.isAdBlocked() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
      // 调用 callback
      notifyStatOk(cb);
      return; // 结束
    }

    showRewardVideoAd(activity, this.adConfig.idRewardVideo(), cb);
  }

  // ---------------------------------- ↑↑↑↑↑↑↑↑↑↑↑  接下来是QC事件或者view显示时机   ↑↑↑↑↑↑↑↑↑↑↑ ----------------------------------

}
