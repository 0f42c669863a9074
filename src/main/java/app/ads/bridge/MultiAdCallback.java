/*
 * Routes the callbacks of many unrelated listener interfaces through one object: the final int
 * kind, fixed at construction, picks the branch each callback runs and the concrete type the
 * untyped target field is cast to. Ad SDK events for banners, interstitials, native lists, rewards
 * and video are repacked as SparseArray messages and handed to the apply method of a listener held
 * by the target, or to a wrapper's mGMAd. Other kinds do the following: forward a converted
 * weather result, resolve a cached app switch, show a translation, select a chapter, refresh an
 * error list, read a device id, post queued handler tasks and print a string target.
 * handleJavaCrash builds a JSON crash report from the throwable, the process and the stacks of
 * other threads. It passes the report through the crash context assembly and writes it under the
 * crash log directory.
 */
package app.ads.bridge;

import mediation.BannerAdWrapper;
import mediation.VideoAdWrapper;
import mediation.BannerAdHolder;
import mediation.RewardAdWrapper;
import mediation.InterstitialNotifier;

import adn.NativeAdLoaderHolder;
import adn.NativeAdItem;
import adn.AdErrorWrapper;
import adn.RewardVerifyHolder;
import adn.FullScreenAdData;
import adn.NativeAdData;
import adn.ExpressAdLoader;
import adn.BannerAdData;
import adn.BannerLoader;
import adn.VideoAdLoader;
import adn.InterstitialLoader;

import crashinfo.JsonBuilder;
import tasks.HandlerTask;
import logging.LogUtil;
import callback.SdkResultCallback;
import app.ads3.ListenerAdapter;
import crashassembly.CrashContextHolder;
import crash.CrashType;
import crash.DeviceIdProvider;
import crash.NpthHost;
import crash.NpthLog;
import crashstore.CrashLogStore;
import crashfilter.ThreadFilterConfig;
import crashutil.DbPaths;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.ui.BaseCollectErrActivity;

import flc.ast.activity.SelectChapterActivity;
import flc.ast.fragment.TranslateFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Route;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.other.bean.TranslateRet;

/**
 * 广告回调合并类
 */
public final class MultiAdCallback implements
        NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener,
        ADRewardListener, NativeADUnifiedListener,
        UnifiedInterstitialADListener, IRetCallback, IReqRetCallback, SdkResultCallback,
        OnConfirmListener{

    public static volatile MultiAdCallback instance;

    // 类型标记，决定各回调走哪个分支
    public final int kind;

    // 回调所作用的目标对象，类型随 kind 而定
    public Object target;

    /**
     * Leaves target null, so a caller using this constructor must assign target before any
     * callback of that kind fires. createWithHandler does this right after construction.
     */
    public MultiAdCallback(int kind) {
        this.kind = kind;
    }

    private void onSplashFailure(AdError error) {
    }

    private void onProgressUpdate(int progress) {
    }

    private void onVideoFailure(AdError error) {
    }

    private void onReleaseResources() {
    }

    private void onRetryLoad() {
    }

    private void onSkipTick() {
    }

    private void onBufferReady() {
    }

    private void onInterstitialFailure(AdError error) {
    }

    private void onDetachView() {
    }

    private void onAttachView() {
    }

    private void onPrepareStart() {
    }

    private void onBannerFailure(AdError error) {
    }

    private void onCacheReady() {
    }

    private void onFinishLoad() {
    }

    private void onPrepareEnd() {

    }

    /**
     * Expects the LinkedHashSet that the no-argument constructor creates with kind 2. The lock is
     * this object, and this is the only synchronized method in the class, so it serializes
     * removals only against other removeRoute calls on the same instance.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) target).remove(route);
    }

    /**
     * Only valid when target is an ADBaseSplashActivity. Any other target type throws
     * ClassCastException here.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * Produces a kind 1 callback whose target is a list holding exactly one HandlerTask bound to
     * the given handler. dispatchHandlerTasks later walks that list and posts each task to its own
     * handler.
     */
    public static MultiAdCallback createWithHandler(Handler handler) {
        MultiAdCallback callback = new MultiAdCallback(1);
        ArrayList handlerTasks = new ArrayList(3);
        callback.target = handlerTasks;
        HandlerTask handlerTask = new HandlerTask();
        handlerTask.handler = handler;
        handlerTasks.add(handlerTask);
        return callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Kind 16 and every kind not listed share the weather branch, because case 16 is stacked
        // on default. Only 17 and 18 take their own paths.
        switch (this.kind) {
            case 16:
            default:
                // A null StkWeather skips conversion, so the callback still runs but receives a
                // null Weather with the original success flag and message.
                StkWeather stkWeather = (StkWeather) data;
                Weather weather = null;
                if (stkWeather != null) {
                    // Converts between the two weather types by serializing to JSON and parsing
                    // back, so only fields whose JSON names match in both classes carry over.
                    weather = com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(stkWeather), Weather.class);
                }
                // A null target drops the result silently. The cast happens before the null check,
                // so a non-null target of the wrong type fails here.
                IReqRetCallback callback = (SdkResultCallback) this.target;
                if (callback != null) {
                    callback.onResult(success, msg, weather);
                    return;
                }
                return;
            case 17:
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // The same derived key serves both the write when fresh data arrives and the read
                // when it does not, which keeps the cache and the lookup in step.
                String appConfigKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                // Defaults to true, so with no fresh bean and no cached JSON the callback receives
                // true. With a bean whose value is 0 it receives false, and with a value of 3 it
                // receives true.
                boolean z2 = true;
                if (appSwitchBean != null) {
                    // Fresh data overwrites the cached JSON before its value is used, so a later
                    // call with null data reads back this bean.
                    com.blankj.utilcode.util.SPStaticUtils.put(appConfigKey, com.blankj.utilcode.util.GsonUtils.toJson(appSwitchBean));
                    z2 = appSwitchBean.value != 0;
                } else {
                    String jsonRet = com.blankj.utilcode.util.SPStaticUtils.getString(appConfigKey);
                    if (!TextUtils.isEmpty(jsonRet)) {
                        // Only non-empty cached JSON is parsed. The parse result is dereferenced
                        // directly, so JSON that parses to null would throw here.
                        z2 = ((AppSwitchBean) com.blankj.utilcode.util.GsonUtils.fromJson(jsonRet, AppSwitchBean.class)).value != 0;
                    }
                }
                IReqRetCallback<Boolean> switchCallback = (IReqRetCallback<Boolean>) this.target;
                if (switchCallback != null) {
                    switchCallback.onResult(success, msg, Boolean.valueOf(z2));
                    return;
                }
                return;
            case 18:
                TranslateRet translateRet = (TranslateRet) data;
                TranslateFragment fragment = (TranslateFragment) this.target;
                // When the fragment is no longer added, nothing happens at all, including the
                // dialog dismissal, so no view of a detached fragment is touched.
                if (fragment.isAdded()) {
                    fragment.dismissDialog();
                    if (translateRet != null) {
                        // The break leaves the switch and ends the method, just as the return on
                        // the toast path does.
                        fragment.mDataBinding.tvTranslateResult.setText(translateRet.getResult());
                        break;
                    } else {
                        // With no translation, msg, the request's message, is shown as a toast.
                        ToastUtils.showShort(msg);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onResult(Object object) {
        // Kind 15 always takes the first list element. Every other kind indexes the list with the
        // static selectChapterPos, which the caller must keep within the list's range.
        switch (this.kind) {
            case 15:
                // An empty list throws IndexOutOfBoundsException here.
                LanChapter lanChapter = (LanChapter) ((List) object).get(0);
                ((DaldeNoDataManager) this.target).updateSelChapter(lanChapter);
                return;
            default:
                List list = (List) object;
                // For a list of 5 chapters, selectChapterPos must be between 0 and 4, or get
                // throws before any selection is applied.
                LanChapter chapter = (LanChapter) list.get(SelectChapterActivity.selectChapterPos);
                SelectChapterActivity activity = (SelectChapterActivity) this.target;
                SelectChapterActivity.selectChapter(activity, chapter);
                ((LanChapter) list.get(SelectChapterActivity.selectChapterPos)).setSelected(true);
                SelectChapterActivity.getChapterAdapter(activity).setList(list);
                return;
        }
    }

    @Override
    public void onADClicked() {
        // Kind 3 goes to the notifier, 4 to the banner wrapper, 7 to the banner loader, 10 to the
        // native item and 12 to the interstitial loader. Every other kind, including the listed 5,
        // 6, 8, 11, 13 and 14, is treated as NativeAdData.
        switch (this.kind) {
            case 3:
                ((InterstitialNotifier) this.target).notifyOnClickAd();
                return;
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                if (bannerAdWrapper.mGMAd != null) {
                    // Kind 4 sends mGMAd its own value under key -99999987. It uses 1009 here,
                    // 1014 on close, 1008 on exposure and 1016 on leaving the app, alongside
                    // Void.class under key -99999985.
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1009);
                    sparseArray.put(-99999985, Void.class);
                    // When mGMAd is null the click is dropped without logging.
                    bannerAdWrapper.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 11:
            case 13:
            case 14:
            default:
                NpthLog.log("onADClicked");
                ((NativeAdData) this.target).notifyClicked();
                return;
            case 7:
                NpthLog.log("onADClicked ");
                BannerAdData bannerAdData = ((BannerLoader) this.target).adData;
                // Both the ad data and its listener must be present. A click that arrives before
                // onADReceive has built adData is dropped.
                if (bannerAdData != null && bannerAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    // Kinds 7 and 12 use the same value, 60004, for a click. Each 600xx value in
                    // this class is shared across the loader types for the same callback.
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 10:
                NpthLog.log("onADClicked");
                ((NativeAdItem) this.target).notifyClicked();
                return;
            case 12:
                NpthLog.log("onADClicked");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData = interstitialLoader.adData;
                if (fullScreenAdData != null && fullScreenAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADClosed() {
        // Unlike onADClicked, kinds 9 and 10 fall to the default branch here, so their target is
        // cast to InterstitialLoader.
        switch (this.kind) {
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                if (bannerAdWrapper.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1014);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdWrapper.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            default:
                // The default branch and case 12 run the same steps on an InterstitialLoader and
                // both send 60006.
                NpthLog.log("onADClose");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData = interstitialLoader.adData;
                if (fullScreenAdData != null && fullScreenAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                NpthLog.log("onADClosed ");
                BannerAdData bannerAdData = ((BannerLoader) this.target).adData;
                if (bannerAdData != null && bannerAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    // A banner close also uses 60006, the same value the interstitial paths send.
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 12:
                NpthLog.log("onADClose");
                InterstitialLoader interstitialLoader2 = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData2 = interstitialLoader2.adData;
                if (fullScreenAdData2 != null && fullScreenAdData2.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData2.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        // Only three paths exist: kind 3 notifies the show, kind 10 uses a NativeAdItem, and all
        // other kinds cast target to NativeAdData.
        switch (this.kind) {
            case 3:
                ((InterstitialNotifier) this.target).notifyOnShowAd();
                return;
            case 10:
                NpthLog.log("onADExposed");
                NativeAdItem nativeAdItem = (NativeAdItem) this.target;
                // Only the item's own listener is checked, with no adData holder in between. A
                // null listener drops the exposure.
                if (nativeAdItem.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.listener.apply(sparseArray);
                    return;
                }
                return;
            default:
                NpthLog.log("onADExposed");
                NativeAdData nativeAdData = (NativeAdData) this.target;
                if (nativeAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdData.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Kind 4 reports 1008 to mGMAd and kind 7 sends 60009 through the banner data. Every other
        // kind, 12 included, is treated as an interstitial loader and also sends 60009.
        switch (this.kind) {
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                if (bannerAdWrapper.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1008);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdWrapper.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 11:
            case 13:
            case 14:
            default:
                NpthLog.log("onADExposure");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData = interstitialLoader.adData;
                // As with clicks, an exposure that arrives before onADReceive has created adData
                // is not forwarded.
                if (fullScreenAdData != null && fullScreenAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                NpthLog.log("onADExposure ");
                BannerAdData bannerAdData = ((BannerLoader) this.target).adData;
                if (bannerAdData != null && bannerAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdData.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        // The branch layout matches onADClosed, with 1016 for kind 4 and 60012 for the banner and
        // interstitial paths.
        switch (this.kind) {
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                if (bannerAdWrapper.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1016);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdWrapper.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            default:
                NpthLog.log("onADLeftApplication");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData = interstitialLoader.adData;
                if (fullScreenAdData != null && fullScreenAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                NpthLog.log("onADLeftApplication ");
                BannerAdData bannerAdData = ((BannerLoader) this.target).adData;
                if (bannerAdData != null && bannerAdData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdData.listener.apply(sparseArray);
                    return;
                }
                return;
            case 12:
                NpthLog.log("onADLeftApplication");
                InterstitialLoader interstitialLoader2 = (InterstitialLoader) this.target;
                FullScreenAdData fullScreenAdData2 = interstitialLoader2.adData;
                if (fullScreenAdData2 != null && fullScreenAdData2.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAdData2.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADLoaded(List list) {
        // Every kind except 9 treats the target as an ExpressAdLoader and wraps each ad as
        // NativeAdData. Kind 9 wraps each ad as NativeAdItem instead.
        switch (this.kind) {
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
            case 14:
            default:
                // Logs a size of 0 for a null list rather than dereferencing it.
                NpthLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
                // A null list or a missing load listener delivers nothing, so the loader gets no
                // load result. An empty list still calls the listener, with an empty wrapper list.
                if (expressAdLoader.loadListener != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    // Wrappers are added in iteration order, so position n in the delivered list
                    // matches position n in the SDK's list. Any element that is not a
                    // NativeUnifiedADData throws ClassCastException.
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeUnifiedADData data = (NativeUnifiedADData) it.next();
                        NativeAdData nativeAdData = new NativeAdData();
                        // Each wrapper starts unreleased and gets a ListenerAdapter tagged 12 that
                        // points back at itself, before it is handed to the listener.
                        nativeAdData.released = false;
                        nativeAdData.eventListener = new ListenerAdapter(nativeAdData, 12);
                        nativeAdData.adData = data;
                        arrayList.add(nativeAdData);
                    }
                    // The wrapper list travels under key 50015 next to 60000. Kind 9 uses the same
                    // pair, so listeners read both native variants the same way.
                    sparseArray.put(50015, arrayList);
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    expressAdLoader.loadListener.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                NpthLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoaderHolder nativeAdLoaderHolder = (NativeAdLoaderHolder) this.target;
                if (nativeAdLoaderHolder.loadListener != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList2 = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                        NativeAdItem nativeAdItem = new NativeAdItem();
                        nativeAdItem.released = false;
                        // Kind 9 wrappers get a ListenerAdapter tagged 9 rather than 12, which
                        // keeps them distinguishable from the ExpressAdLoader path.
                        nativeAdItem.eventListener = new ListenerAdapter(nativeAdItem, 9);
                        nativeAdItem.adData = nativeUnifiedADData;
                        arrayList2.add(nativeAdItem);
                    }
                    sparseArray.put(50015, arrayList2);
                    nativeAdLoaderHolder.loadListener.apply(sparseArray);
                    return;
                }
                return;
        }

    }

    @Override
    public void onADOpened() {
        // No kind switch: every kind casts target to InterstitialLoader and, when data and
        // listener exist, sends 60011.
        NpthLog.log("onADOpened");
        FullScreenAdData fullScreenAdData = ((InterstitialLoader) this.target).adData;
        if (fullScreenAdData != null && fullScreenAdData.listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60011);
            sparseArray.put(-99999985, Void.class);
            fullScreenAdData.listener.apply(sparseArray);
        }
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                // resultNotified is shared with onNoAD, so only the first of receive or no-ad
                // reaches the loader. A later receive after a failure, or a second receive, is
                // ignored.
                if (!bannerAdWrapper.resultNotified) {
                    bannerAdWrapper.resultNotified = true;
                    if (bannerAdWrapper.bannerView != null) {
                        // The price is read only when a banner view exists. Client bidding takes
                        // the eCPM and multi bidding takes the eCPM level. With neither, no price
                        // is set but success is still reported.
                        if (bannerAdWrapper.holder.loader.isClientBidding()) {
                            int ecpm = bannerAdWrapper.bannerView.getECPM();
                            // Non-positive prices are clamped: getECPM returning -1 or 0 gives
                            // setCpm(0), while 150 passes through as 150.
                            if (ecpm <= 0) {
                                ecpm = 0;
                            }
                            bannerAdWrapper.setCpm(ecpm);
                        } else if (bannerAdWrapper.holder.loader.isMultiBidding()) {
                            bannerAdWrapper.setCpmLevel(bannerAdWrapper.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null, in which case no price has
                    // been set.
                    bannerAdWrapper.holder.loader.notifyAdSuccess(bannerAdWrapper, bannerAdWrapper.mGMAd);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                NpthLog.log("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                // Without a load listener nothing happens, and adData is not created either.
                if (interstitialLoader.loadListener != null) {
                    FullScreenAdData fullScreenAdData = interstitialLoader.adData;
                    // adData is created only once. A receive that arrives while adData already
                    // exists reuses it and does not rewrap the current interstitialAd.
                    if (fullScreenAdData == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitialAd;
                        FullScreenAdData fullScreenAdData2 = new FullScreenAdData();
                        fullScreenAdData2.interstitialAd = unifiedInterstitialAD;
                        interstitialLoader.adData = fullScreenAdData2;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    // The ad data travels under key 50005 with 60008. The banner path below uses
                    // the same pair.
                    sparseArray.put(50005, interstitialLoader.adData);
                    interstitialLoader.loadListener.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                NpthLog.log("onADReceive");
                BannerLoader bannerLoader = (BannerLoader) this.target;
                if (bannerLoader.loadListener != null) {
                    UnifiedBannerView unifiedBannerView = bannerLoader.bannerView;
                    // Each receive with a banner view replaces adData with a fresh wrapper. With
                    // no view, the previous adData, possibly null, is sent as is.
                    if (unifiedBannerView != null) {
                        BannerAdData bannerAdData = new BannerAdData();
                        bannerAdData.bannerView = unifiedBannerView;
                        bannerLoader.adData = bannerAdData;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerLoader.adData);
                    bannerLoader.loadListener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onConfirm() {
        BaseCollectErrActivity baseCollectErrActivity = (BaseCollectErrActivity) this.target;
        // The data is cleared first and then updated, so the refresh runs against an emptied
        // collection.
        baseCollectErrActivity.clear();
        baseCollectErrActivity.updateData();
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 4:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                // This shares the one-shot flag with onADReceive, so a failure after a success, or
                // a repeated failure, is not reported.
                if (!bannerAdWrapper.resultNotified) {
                    bannerAdWrapper.resultNotified = true;
                    BannerAdHolder bannerAdHolder = bannerAdWrapper.holder;
                    // A null error still produces a failure report, with code -1 and a fixed
                    // fallback message.
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = adError != null ? adError.getErrorMsg() : "位置错误";
                    bannerAdHolder.loader.notifyAdFailed(errorCode, errorMsg);
                    return;
                }
                return;
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 13:
            case 14:
            default:
                // Every kind not listed, and the listed 5, 6, 8, 10, 11, 13 and 14, hands the
                // error to ExpressAdLoader's static handler. Kind 7 uses the banner loader's
                // handler.
                NpthLog.log("onNoAD adError = " + adError);
                ExpressAdLoader.handleLoadError((ExpressAdLoader) this.target, adError);
                return;
            case 7:
                NpthLog.log("onNoAD adError = " + adError);
                BannerLoader.handleLoadError((BannerLoader) this.target, adError);
                return;
            case 9:
                NpthLog.log("onNoAD adError = " + adError);
                NativeAdLoaderHolder nativeAdLoaderHolder = (NativeAdLoaderHolder) this.target;
                if (nativeAdLoaderHolder.loadListener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    // The SDK error is wrapped as it is, null included, and sent under key 50006
                    // with 60001. Kind 12 and onVideoError use the same key for their error.
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeAdLoaderHolder.loadListener.apply(sparseArray);
                    return;
                }
                return;
            case 12:
                NpthLog.log("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadListener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    interstitialLoader.loadListener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onReward(Map map) {
        switch (this.kind) {
            // Kind 6 ignores the SDK's map and reports the reward from the wrapper instead. It
            // puts true under 8017, the amount under 8018 and the name under 8019, next to 1018.
            case 6:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                RewardAdWrapper rewardAdWrapper = (RewardAdWrapper) this.target;
                if (rewardAdWrapper.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1018);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(8017, true);
                    sparseArray.put(8018, rewardAdWrapper.getRewardAmount());
                    sparseArray.put(8019, rewardAdWrapper.getRewardName());
                    rewardAdWrapper.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                LogUtil.log("onReward map = ", map);
                RewardVerifyHolder rewardVerifyHolder = (RewardVerifyHolder) this.target;
                if (rewardVerifyHolder.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60007);
                    sparseArray.put(-99999985, Void.class);
                    // Every other kind passes the SDK's reward map through unchanged under key
                    // 50010 with 60007.
                    sparseArray.put(50010, map);
                    rewardVerifyHolder.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClicked() {
        // Kind 5 only logs with the wrapper's tag. Every other kind casts target to VideoAdLoader
        // and calls notifyClicked.
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoClicked");
                return;
            default:
                NpthLog.log("onVideoCompleted");
                ((VideoAdLoader) this.target).notifyClicked();
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Kind 5 ignores completion. Other kinds send 60005 when the loader has a listener.
        switch (this.kind) {
            case 5:
                return;
            default:
                NpthLog.log("onVideoCompleted");
                VideoAdLoader videoAdLoader = (VideoAdLoader) this.target;
                if (videoAdLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    videoAdLoader.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Kind 5 ignores video errors. Other kinds send 60010 with the wrapped error under 50006.
        switch (this.kind) {
            case 5:
                return;
            default:
                NpthLog.log("onVideoError adError = " + adError);
                VideoAdLoader videoAdLoader = (VideoAdLoader) this.target;
                if (videoAdLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    videoAdLoader.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Only kind 5 reacts, by logging with the wrapper's tag. All other kinds do nothing.
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int duration) {
        // The duration argument is not used by any branch. Kind 5 only logs.
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoLoaded: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPause() {
        // Pause (60019), resume (60020) and start (60018) share one pattern: kind 5 skips them or
        // only logs, and other kinds forward to the VideoAdLoader's listener when it is set.
        switch (this.kind) {
            case 5:
                return;
            default:
                NpthLog.log("onVideoPause");
                VideoAdLoader videoAdLoader = (VideoAdLoader) this.target;
                if (videoAdLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    videoAdLoader.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoReady");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoResume() {
        switch (this.kind) {
            case 5:
                return;
            default:
                NpthLog.log("onVideoResume");
                VideoAdLoader videoAdLoader = (VideoAdLoader) this.target;
                if (videoAdLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    videoAdLoader.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart() {
        switch (this.kind) {
            // Kind 5 logs and returns, so its start is never forwarded, unlike other kinds.
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoStart");
                return;
            default:
                NpthLog.log("onVideoStart");
                VideoAdLoader videoAdLoader = (VideoAdLoader) this.target;
                if (videoAdLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    videoAdLoader.listener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStop() {
        // Only kind 5 logs the stop. No kind forwards it to a listener.
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((VideoAdWrapper) this.target).tag, "onVideoStop");
                return;
            default:
                return;
        }
    }

    public MultiAdCallback(Context context) {
        // Kind 0 wraps the given context in an AppContextWrapper held as target.
        this.kind = 0;
        this.target = new AppContextWrapper(context);
    }

    public MultiAdCallback() {
        // Kind 2 starts with an empty insertion-ordered set, the set removeRoute later removes
        // from.
        this.kind = 2;
        this.target = new LinkedHashSet();
    }

    /**
     * The caller must pass a target whose type matches what each callback branch for that kind
     * casts it to. A mismatch only shows up as a ClassCastException when that callback fires.
     */
    public MultiAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public String getDeviceId() {
        // The configured provider is asked first. NpthHost.config and its provider must already be
        // set, or this line throws.
        String deviceId = ((DeviceIdProvider) NpthHost.config.deviceIdProvider).deviceId();
        // A null, empty or "0" id counts as missing and falls back to the SharedPreferences
        // target. If the provider returns "0" and the preferences lack the key, the result is
        // still "0".
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            return ((SharedPreferences) this.target).getString("device_id", "0");
        }
        return deviceId;
    }

    public void dispatchHandlerTasks() {
        // Target must be the ArrayList of HandlerTask objects that createWithHandler builds.
        ArrayList arrayList = (ArrayList) this.target;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HandlerTask handlerTask = (HandlerTask) it.next();
            // Each post is guarded on its own, so a failing handler does not stop the remaining
            // tasks from being posted.
            try {
                handlerTask.handler.post(handlerTask);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 21 changes the text, and it requires a String target. A target of "abc" prints
        // as "<abc>", while any other kind uses the default Object form.
        if (this.kind != 21) {
            return super.toString();
        }
        return "<" + (String) this.target + ">";
    }

    public void handleJavaCrash(long crashTime, Thread thread, Throwable throwable) {
        String crashThreadName;
        boolean isOom;
        // Target must be a Context. It supplies the package and application process names and the
        // activity manager, and it is passed to markCrash.
        Context context = (Context) this.target;
        // A zero crashTime means the caller gave no crash time, so the current clock is used. The
        // separate "timestamp" field below is always the current clock, so the two fields can
        // differ when crashTime is passed in.
        long currentTimeMillis = crashTime == 0 ? System.currentTimeMillis() : crashTime;
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("isJava", 1);
        jsonBuilder.put("event_type", "java_crash");
        jsonBuilder.put("timestamp", System.currentTimeMillis());
        // The event flags and the stack trace string go in first, ahead of OOM detection.
        jsonBuilder.put("data", DbPaths.stackTraceString(throwable));
        // 沿异常链向下最多查找若干层，判断是否为 OOM
        oomCheck:
        {
            if (throwable != null) {
                // The counter is tested after the instanceof check, so the throwable and up to 21
                // causes are examined, 22 links in all. This also ends the walk on a cyclic cause
                // chain.
                int i = 0;
                Throwable cause = throwable;
                while (cause != null) {
                    if (cause instanceof OutOfMemoryError) {
                        isOom = true;
                        break oomCheck;
                    }
                    if (i > 20) {
                        break;
                    }
                    i++;
                    // getCause is guarded because a throwable could throw from it. Any such
                    // failure ends the search as not OOM.
                    try {
                        cause = cause.getCause();
                    } catch (Throwable unused) {
                        break;
                    }
                }
            }
            // This is reached when throwable is null, when no OutOfMemoryError is found, or when
            // the search is cut short. Only the labelled break above skips it and leaves isOom
            // true.
            isOom = false;
        }
        jsonBuilder.put("isOOM", isOom);
        jsonBuilder.put("crash_time", currentTimeMillis);
        jsonBuilder.put("process_name", NpthLog.currentProcessName());
        // The process name is fetched again for the remote-process test, separately from the value
        // already stored under process_name.
        String processName = NpthLog.currentProcessName();
        // Marked remote when the name contains a colon or matches neither the package name nor the
        // application's process name, a null name included. For example, "com.x:push" is remote,
        // while "com.x", when it equals the package name, is not.
        if (processName != null && processName.contains(":") || ((processName == null || !processName.equals(context.getPackageName())) && (processName == null || !processName.equals(context.getApplicationInfo().processName)))) {
            jsonBuilder.put("remote_process", 1);
        }
        JSONObject json = jsonBuilder.json;
        // Storage, memory and process details are best effort. A failure part way leaves whatever
        // was added before it and does not stop the report.
        try {
            NpthLog.putStorageInfo(json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                NpthLog.putMemoryInfo(json, activityManager);
            }
            // putProcessInfo is called even when the activity manager is null, unlike
            // putMemoryInfo.
            NpthLog.putProcessInfo(json, activityManager);
        } catch (Throwable ignored) {
        }
        // With no thread, no crash_thread_name is stored, and the name-based skip of the crashed
        // thread below is turned off.
        if (thread == null) {
            crashThreadName = null;
        } else {
            crashThreadName = thread.getName();
        }
        if (crashThreadName != null) {
            jsonBuilder.put("crash_thread_name", crashThreadName);
        }
        JSONObject allThreadStacks = null;
        try {
            Map allStackTraces = Thread.getAllStackTraces();
            JSONObject summary = new JSONObject();
            if (allStackTraces != null) {
                // thread_all_count counts every live thread before any filtering, so it can be
                // larger than the number of entries in thread_stacks.
                summary.put("thread_all_count", allStackTraces.size());
                JSONArray threadStacks = new JSONArray();
                threads:
                for (Map.Entry entry : (Set<Map.Entry>) allStackTraces.entrySet()) {
                    JSONObject threadInfo = new JSONObject();
                    Thread otherThread = (Thread) entry.getKey();
                    String name = otherThread.getName();
                    HashSet ignoredNames = ThreadFilterConfig.ignoredThreadNames;
                    // A thread is skipped when its name exactly matches an ignored name, or when
                    // it starts with any ignored entry, which the loop below checks.
                    if (ignoredNames.contains(name)) {
                        continue;
                    }
                    Iterator it = ignoredNames.iterator();
                    while (it.hasNext()) {
                        String ignoredPrefix = (String) it.next();
                        if (!TextUtils.isEmpty(name) && name.startsWith(ignoredPrefix)) {
                            continue threads;
                        }
                    }
                    // Threads related to the crashed thread are left out by name. With a crash
                    // thread named "main", threads called "main", "mainLoop" and "Binder:main" are
                    // all skipped.
                    if (crashThreadName != null && (crashThreadName.equals(name) || name.startsWith(crashThreadName) || name.endsWith(crashThreadName))) {
                        continue;
                    }
                    // The thread id is appended, so threads that share a name stay
                    // distinguishable, for example "pool(42)".
                    threadInfo.put("thread_name", otherThread.getName() + "(" + otherThread.getId() + ")");
                    StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
                    if (stackTrace != null) {
                        JSONArray stackLines = new JSONArray();
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            // Each frame is written as Class.method(line), without the file name.
                            stackLines.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                        }
                        threadInfo.put("thread_stack", stackLines);
                        // A thread with an empty stack array is dropped. A thread whose stack
                        // array is null is still kept, just without thread_stack.
                        if (stackLines.length() <= 0) {
                            continue;
                        }
                    }
                    threadStacks.put(threadInfo);
                }
                summary.put("thread_stacks", threadStacks);
                // allThreadStacks stays null when getAllStackTraces returns null or when building
                // the summary throws. In that case "all_thread_stacks" is put with a null value.
                allThreadStacks = summary;
            }
        } catch (Throwable ignored) {
        }
        jsonBuilder.put("all_thread_stacks", allThreadStacks);
        // The crash is marked with the name of the thread running this method, not the crashed
        // thread passed in.
        NpthLog.markCrash(context, "java", Thread.currentThread().getName());
        // The assembly must be set up before a crash is handled. Otherwise this throws after
        // markCrash has already run, and no report is written.
        if (CrashContextHolder.assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        JsonBuilder assembled = CrashContextHolder.assembly.assemble(CrashType.JAVA, jsonBuilder);
        CrashLogStore logStore = CrashLogStore.getInstance();
        JSONObject assembledJson = assembled.json;
        // Only a non-empty assembled report is written. Any failure during ensureReady or the
        // write is swallowed, so the crash handler itself does not throw from here.
        if (assembledJson != null && assembledJson.length() > 0) {
            try {
                NpthHost.config.ensureReady();
                // Each report is written as its own file in the CrashLogJava folder of the store's
                // crash log directory. The nanoTime suffix gives each report a different file
                // name, such as java_123456789.npth.
                NpthLog.writeJson(new File(DbPaths.crashLogDir(logStore.context), "CrashLogJava"), "java_" + System.nanoTime() + ".npth", assembledJson);
            } catch (Throwable ignored) {
            }
        }
    }
}
