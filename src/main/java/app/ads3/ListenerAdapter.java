/*
 * Adapts many listener and callback interfaces onto one class. Each instance pairs a type number
 * with a target object, and each callback either casts target and forwards to it, or packs an
 * event code and extra values into a SparseArray and applies the target's callback with it.
 * Several ad callbacks switch on type to choose the target class and code, while others cast
 * target the same way for every type, so an instance works only where its target fits every
 * callback that can reach it. Other roles cover cached translation, splash gating, chapter
 * screens, title-bar and dialog clicks, an OkHttp event-listener factory, and a cached pay-switch
 * result turned into a boolean.
 */
package app.ads3;

import mediation.InitAdHolder;
import mediation.RewardAdWrapper;
import mediation.SplashAdHolder;
import mediation.VideoAdWrapper;

import gdt.AdErrorWrapper;
import gdt.BannerHolder;
import gdt.BannerLoader;
import gdt.NativeAdData;
import gdt.NativeAdHolder;
import gdt.NativeAdItem;
import gdt.NativeExpressHolder;
import gdt.RewardVerifyHolder;
import gdt.VideoAdLoader;
import gdt.VideoHolder;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.ui.SelChapterFragment;

import adlog.AdLog;
import app.daldeno.db.TranslateListener;
import app.ads.bridge.MultiAdCallback;
import callback.SdkResultCallback;
import chapter.ChapterSelectListener;
import check.ParamChecker;
import config.TranslateConfig;
import logging.LogUtil;
import net.HttpClientConfig;
import app.ad.SplashAd;
import widget.TitleBarClickListener;

import flc.ast.fragment.HomeFragment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * Implements every interface method itself; a method whose body is empty, or a switch on type with
 * no cases, does nothing for any type. No state is kept apart from type, target and the two static
 * fields, so one instance can serve several interfaces only if its target is cast the same way by
 * all of them.
 */
public final class ListenerAdapter implements EventListener.Factory, NativeADEventListener, UnifiedInterstitialMediaListener,
        GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener,
        RewardVideoADListener, IReqRetCallback, ChapterSelectListener, TitleBarClickListener, IRetCallback, SplashAd, TranslateListener {

    // Selects which callback behaviour applies and what the target object is.
    public final int type;

    /**
     * Object each callback casts to and forwards to. Its runtime class must match the cast the
     * called method makes, or a ClassCastException is thrown. Most ad callbacks dereference it
     * without a null check. It is public and not final, so code outside can replace it after
     * construction.
     */
    public Object target;

    /**
     * Built lazily by getInstance with type 0; public, so it can also be set or replaced directly.
     */
    public static ListenerAdapter instance;

    /**
     * Synchronized so that concurrent first calls create only one instance. Type 0 takes the
     * constructor's default branch, so the shared instance gets a translate helper as its target.
     */
    public static synchronized ListenerAdapter getInstance() {
        if (instance == null) instance = new ListenerAdapter(0);
        return instance;
    }

    /**
     * Shared by all instances. It is created by the first constructor call whose type is not 19
     * and reused by every later one.
     */
    public static TranslateConfig translateConfig;

    /**
     * Type 19 leaves target null. Every other type runs the one-time setup below and then gives
     * this instance a new translate helper as target.
     */
    public ListenerAdapter(int type) {
        this.type = type;
        switch (type) {
            case 19:
                break;
            default:
                // The null check makes the asserts and the config creation run only on the first
                // such construction; later instances skip straight to building their own helper.
                if (translateConfig == null) {
                    AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null");
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
                    translateConfig = new TranslateConfig();
                }
                translateConfig.getClass();
                // Each non-19 instance gets its own helper and HTTP client config pointed at the
                // app server base URL, even though translateConfig is shared.
                target = new BdTranslateApiHelper(new HttpClientConfig(AppServerConst.getBaseUrl()));
                break;
        }
    }

    /**
     * Fixes type at 2 and keeps the given string as target.
     */
    public ListenerAdapter(String value, HashMap map) {
        type = 2;
        target = value;
    }

    /**
     * General form used for every role other than translation: the caller chooses both the routing
     * number and the object that callbacks are cast to.
     */
    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onVideoInit() {
        // With no case labels, this switch does nothing for any type; the other empty switches
        // below behave the same way.
        switch (type) {}
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen() {
        switch (type) {}
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose() {
        switch (type) {}
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady() {
        switch (type) {}
    }

    @Override
    public void onVideoReady(long duration) {
        switch (type) {}
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public void onVideoLoading() {
        switch (type) {}
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        // Ignores type and always treats target as a NativeAdHolder. If the inner holder or its
        // callback is null, the show event is dropped. Event messages put the code under key
        // -99999987 and Void.class under -99999985. Load and no-ad messages further down put null
        // there instead.
        NativeExpressHolder nativeExpressHolder = (((NativeAdHolder) target).holder);
        if (nativeExpressHolder != null && nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60002);
            sparseArray.put(-99999985, Void.class);
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExpose() {
        switch (type) {}
    }

    @Override
    public void onRenderSuccess() {
        switch (type) {}
    }

    @Override
    public void onRenderFail() {
        switch (type) {}
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        // Casts target to BannerHolder for every type and reports code 60009 to its inner holder.
        // onADExposed's default branch sends the same code to a VideoAdLoader.
        RewardVerifyHolder rewardVerifyHolder = (((BannerHolder) target).holder);
        if (rewardVerifyHolder != null && rewardVerifyHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60009);
            sparseArray.put(-99999985, Void.class);
            rewardVerifyHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        // Routing by type: 3 notifies a SplashAdHolder, 4 sends code 1009 to a VideoAdWrapper's
        // mGMAd, 8 calls VideoAdLoader.notifyClick, and any other type goes to a BannerHolder's
        // inner holder.
        switch (type) {
            case 3:
                ((SplashAdHolder) target).notifyOnClickAd();
                break;
            case 4:
                // If mGMAd is null, the click is dropped without logging.
                MediationBaseAdBridge videoAdAdapterHelper = ((VideoAdWrapper) target);
                if (videoAdAdapterHelper.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1009);
                    sparseArray.put(-99999985, Void.class);
                    videoAdAdapterHelper.mGMAd.apply(sparseArray);
                }
                break;
            case 8:
                AdLog.log("onADClicked");
                ((VideoAdLoader) target).notifyClick();
                break;
            default:
                AdLog.log("onADClicked");
                // Any type other than 3, 4 or 8 lands here, so target must be a BannerHolder. Its
                // inner holder receives code 60004, the same code onADClick sends for native
                // express ads.
                RewardVerifyHolder rewardVerifyHolder = (((BannerHolder) target).holder);
                if (rewardVerifyHolder != null && rewardVerifyHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    rewardVerifyHolder.callback.apply(sparseArray);
                }
                break;
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        // Uses the BannerHolder cast regardless of type, so an adapter whose target is any other
        // class throws here if this callback reaches it.
        RewardVerifyHolder rewardVerifyHolder = (((BannerHolder) target).holder);
        if (rewardVerifyHolder != null && rewardVerifyHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60006);
            sparseArray.put(-99999985, Void.class);
            rewardVerifyHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADLeftApplication() {
        switch (type) {}
    }

    @Override
    public void onADOpened() {
        switch (type) {}
    }

    @Override
    public void onVideoStart() {
        // Types 5 and 10 ignore the start. Type 9 reports to a NativeAdItem and any other type to
        // a NativeAdData, both with code 60018. onVideoPause and onVideoResume follow the same
        // split.
        switch (type) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoStart");
                NativeAdItem nativeAdItem = (NativeAdItem) target;
                if (nativeAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            case 10:
                break;
            default:
                AdLog.log("onVideoStart");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdData.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onVideoPause() {
        // Same split as onVideoStart, with code 60019: types 5 and 10 do nothing, 9 uses
        // NativeAdItem, and the rest use NativeAdData.
        switch (type) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoPause");
                NativeAdItem nativeAdItem = (NativeAdItem) target;
                if (nativeAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            case 10:
                break;
            default:
                AdLog.log("onVideoPause");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdData.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onVideoComplete() {
        // Type 5 sends code 1026 to a RewardAdWrapper's mGMAd, and type 10 sends 60005 to a
        // RewardVerifyHolder. Other types send 60005 to a NativeAdHolder's inner holder.
        switch (type) {
            case 5:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge videoFullAdapterHelper = ((RewardAdWrapper) target);
                if (videoFullAdapterHelper.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1026);
                    sparseArray.put(-99999985, Void.class);
                    videoFullAdapterHelper.mGMAd.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            case 10:
                AdLog.log("onVideoComplete");
                // For type 10 the target is the RewardVerifyHolder itself, not a BannerHolder that
                // wraps one as in onADClosed.
                RewardVerifyHolder rewardVerifyHolder = (((RewardVerifyHolder) target));
                if (rewardVerifyHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    rewardVerifyHolder.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            default:
                AdLog.log("adn onVideoComplete");
                // Both the inner holder and its callback are checked, so a NativeAdHolder whose
                // holder is still null drops the event.
                NativeExpressHolder nativeExpressHolder = (((NativeAdHolder) target).holder);
                if (nativeExpressHolder != null && nativeExpressHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    nativeExpressHolder.callback.apply(sparseArray);
                    break;
                }
                break;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Sends the same code 60005 as onVideoComplete, choosing NativeAdItem for type 9 and
        // NativeAdData for every other type, with no types ignored.
        switch (type) {
            case 9:
                AdLog.log("onVideoCompleted");
                NativeAdItem nativeAdItem = (NativeAdItem) target;
                if (nativeAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.callback.apply(sparseArray);
                }
                break;
            default:
                AdLog.log("onVideoCompleted");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdData.callback.apply(sparseArray);
                }
                break;
        }
    }

    @Override
    public void onVideoClicked() {
        // Forwards the click directly through notifyClick rather than building a message:
        // NativeAdItem for type 9, NativeAdData otherwise.
        switch (type) {
            case 9:
                AdLog.log("onVideoCompleted");
                ((NativeAdItem) target).notifyClick();
                break;
            default:
                AdLog.log("onVideoCompleted");
                ((NativeAdData) target).notifyClick();
                break;
        }
    }

    @Override
    public void onVideoError(AdError error) {
        // Type 5 reports code 1021 with separate message and code entries. Types 9, 10 and the
        // default report 60010 with the error wrapped under key 50006, each to a different target
        // class.
        switch (type) {
            case 5:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge videoFullAdapterHelper = ((RewardAdWrapper) target);
                // The type 5 message reads getErrorMsg and getErrorCode, so a null error drops the
                // event instead of failing. The text goes under 8015 and the numeric code under
                // 8014.
                if (videoFullAdapterHelper.mGMAd != null && error != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1021);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(8015, error.getErrorMsg());
                    sparseArray.put(8014, error.getErrorCode());
                    videoFullAdapterHelper.mGMAd.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            case 9:
                AdLog.log("onVideoError adError = " + error);
                NativeAdItem nativeAdItem = (NativeAdItem) target;
                if (nativeAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    // This branch, like types 10 and default, wraps the error without a null check
                    // and relies only on the callback being present.
                    sparseArray.put(50006, new AdErrorWrapper(error));
                    nativeAdItem.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            case 10:
                AdLog.log("onVideoError adError = " + error);
                RewardVerifyHolder rewardVerifyHolder = (((RewardVerifyHolder) target));
                if (rewardVerifyHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(error));
                    rewardVerifyHolder.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            default:
                AdLog.log("onVideoError adError = " + error);
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(error));
                    nativeAdData.callback.apply(sparseArray);
                    break;
                }
                break;
        }
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        AdLog.log("onVideoError nativeExpressADView = " + view + " adError = " + error);
        // Casts target to VideoHolder for every type. The view argument only appears in the log
        // line.
        VideoHolder videoHolder = (((VideoHolder) target));
        if (videoHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(error));
            videoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStop() {
        switch (type) {}
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        AdLog.log("onVideoComplete nativeExpressADView = " + view);
        // Reports the same code 60005 that the other completion callbacks use, here to a
        // VideoHolder.
        VideoHolder videoHolder = (((VideoHolder) target));
        if (videoHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60005);
            sparseArray.put(-99999985, Void.class);
            videoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onReward(Map map) {
        LogUtil.logValue("adn onReward map = ", map);
        // The reward map is passed on as received under key 50010. It is the only extra entry this
        // event carries.
        NativeExpressHolder nativeExpressHolder = (((NativeAdHolder) target).holder);
        if (nativeExpressHolder != null && nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60007);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50010, map);
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCached() {
        // Type 11 treats target as a BannerHolder and any other type as a NativeAdHolder. Both
        // send code 60003 with the holder under key 50005.
        switch (type) {
            case 11:
                AdLog.log("adn onVideoCached");
                BannerHolder bannerHolder = ((BannerHolder) target);
                if (bannerHolder.callback != null) {
                    // prepareAd runs before the message is built and only when a callback exists.
                    // The holder placed under 50005 is therefore read after prepareAd has run.
                    bannerHolder.prepareAd();
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    // Load-type messages put null under -99999985 instead of Void.class; onADLoad,
                    // onADReceive, onNoAD, onError and onADLoaded do the same.
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerHolder.holder);
                    bannerHolder.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            default:
                AdLog.log("adn onVideoCached");
                NativeAdHolder nativeAdHolder = ((NativeAdHolder) target);
                if (nativeAdHolder.callback != null) {
                    nativeAdHolder.prepareAd();
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, nativeAdHolder.holder);
                    nativeAdHolder.callback.apply(sparseArray);
                    break;
                }
                break;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoaded(int duration) {
        switch (type) {}
    }

    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        NativeExpressHolder nativeExpressHolder = (((NativeAdHolder) target).holder);
        if (nativeExpressHolder != null && nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExposed() {
        // Type 3 notifies a SplashAdHolder of the show, and type 4 sends code 1008 to a
        // VideoAdWrapper. Any other type sends 60009 to a VideoAdLoader's callback.
        switch (type) {
            case 3:
                ((SplashAdHolder) target).notifyOnShowAd();
                break;
            case 4:
                MediationBaseAdBridge videoAdAdapterHelper = ((VideoAdWrapper) target);
                if (videoAdAdapterHelper.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1008);
                    sparseArray.put(-99999985, Void.class);
                    videoAdAdapterHelper.mGMAd.apply(sparseArray);
                }
                break;
            default:
                AdLog.log("onADExposed");
                VideoAdLoader videoAdLoader = (((VideoAdLoader) target));
                if (videoAdLoader.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    videoAdLoader.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onADError(AdError error) {
        switch (type) {}
    }

    @Override
    public void onADStatusChanged() {
        switch (type) {}
    }

    @Override
    public void onNoAD(AdError error) {
        // Type 7 hands the error to BannerLoader.handleNoAd. Every other type sends code 60001 to
        // a BannerHolder with the wrapped error under 50006.
        switch (type) {
            case 7:
                AdLog.log("onNoAD adError = " + error);
                BannerLoader.handleNoAd(((BannerLoader) target), error);
                break;
            default:
                AdLog.log("adnOnError adError = " + error);
                BannerHolder bannerHolder = ((BannerHolder) target);
                if (bannerHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(error));
                    bannerHolder.callback.apply(sparseArray);
                    break;
                }
                break;
        }
    }

    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        // Same steps as the default branch of onVideoCached: prepare first, then report. The code
        // here is 60000, for every type.
        NativeAdHolder nativeAdHolder = ((NativeAdHolder) target);
        if (nativeAdHolder.callback != null) {
            nativeAdHolder.prepareAd();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, nativeAdHolder.holder);
            nativeAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        // Casts to BannerHolder for every type. It prepares the ad, then reports code 60008 with
        // the inner holder under 50005.
        BannerHolder bannerHolder = ((BannerHolder) target);
        if (bannerHolder.callback != null) {
            bannerHolder.prepareAd();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60008);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, bannerHolder.holder);
            bannerHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADLoaded(List list) {
        // The log line tolerates a null list and prints size 0 for it.
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        BannerLoader bannerLoader = ((BannerLoader) target);
        // Nothing is reported unless there is a callback and at least one ad; an empty or null
        // list sends no error either. With a list of three ads, only element 0 is wrapped and
        // reported, and the other two are not used.
        if (bannerLoader.callback != null && list != null && list.size() > 0) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            NativeUnifiedADData data = (NativeUnifiedADData) list.get(0);
            // Wraps the first ad in a fresh VideoAdLoader marked as not yet shown, with its own
            // MultiAdCallback built with type 8, before handing it on under 50005.
            VideoAdLoader videoAdLoader = new VideoAdLoader();
            videoAdLoader.isShown = false;
            videoAdLoader.listener = new MultiAdCallback(videoAdLoader, 8);
            videoAdLoader.adData = data;
            sparseArray.put(50005, videoAdLoader);
            bannerLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onError(AdError error) {
        AdLog.log("adnOnError adError = " + error);
        // Casts to NativeAdHolder for every type. It sends code 60001, the same code onNoAD's
        // default branch sends to a BannerHolder.
        NativeAdHolder nativeAdHolder = ((NativeAdHolder) target);
        if (nativeAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(error));
            nativeAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onResult(Object data) {
        // Unchecked casts: data must be a List and target a SelChapterFragment, or a
        // ClassCastException is thrown. The list is passed to the chapter adapter through
        // setNewInstance.
        List list = (List) data;
        SelChapterFragment fragment = (SelChapterFragment) target;
        fragment.mChapterAdapter.setNewInstance(list);
    }

    @Override
    public void onLeftClick(View view) {
        // The left title-bar button acts like the system back button on the target activity.
        CommonMoreInfoActivity activity = ((CommonMoreInfoActivity) target);
        activity.onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onButtonClick(int which) {
        // Forwards the button index under key 8095 with code 8212. It does so only when both the
        // init config and its init callback are present; otherwise the click is dropped.
        InitAdHolder initAdHolder = (InitAdHolder) target;
        MediationInitConfig initConfig = initAdHolder.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 8212);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8095, which);
            initAdHolder.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    public void translate(BaseNoModelFragment fragment, String text, LanCode from, LanCode to, SdkResultCallback result) {
        // The cache key is the 32-character MD5 of "translate:", the text, and both language
        // names, each name prefixed with '-'. For text "hi" with names A and B, the hashed string
        // is "translate:hi-A-B". The same text in another language pair therefore caches
        // separately.
        final String fromTag = '-' + from.name();
        final String toTag = '-' + to.name();
        final String translateCache = MD5Utils.strToMd5By32("translate:" + text + fromTag + toTag);
        final String ret = SPStaticUtils.getString(translateCache);
        // A non-empty cached JSON string is parsed and reported as success on the caller's thread,
        // and the method returns before target is reached. A missing or empty entry falls through
        // to the real request.
        if (!TextUtils.isEmpty(ret)) {
            Log.i("d", "translate: get from local cache.");
            result.onResult(true, "success", GsonUtils.fromJson(ret, TranslateRet.class));
            return;
        }
        // Wraps the caller's callback together with the cache key computed above before delegating
        // to target, which must be a TranslateListener.
        TranslateCallback origAsyncCallback = new TranslateCallback(translateCache, result, 0);
        ((TranslateListener) target).translate(fragment, text, from, to, origAsyncCallback);
    }

    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        // Casts to NativeAdHolder for every type and sends code 60006, the same code onADClosed
        // sends to a BannerHolder's inner holder.
        NativeExpressHolder nativeExpressHolder = (((NativeAdHolder) target).holder);
        if (nativeExpressHolder != null && nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60006);
            sparseArray.put(-99999985, Void.class);
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoResume() {
        // Type 9 reports code 60020 to a NativeAdItem and every other type to a NativeAdData;
        // unlike start and pause, no type is ignored.
        switch (type) {
            case 9:
                AdLog.log("onVideoResume");
                NativeAdItem nativeAdItem = (NativeAdItem) target;
                if (nativeAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
            default:
                AdLog.log("onVideoResume");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdData.callback.apply(sparseArray);
                    break;
                } else {
                    break;
                }
        }
    }

    // Empty callbacks without any effect.
    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoPageOpen() {
    }

    private final void ignoreVideoPageClose() {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoPrepared() {
    }

    @Override
    public EventListener create(Call call) {
        // Rejects a null call first, then returns the same target listener for every call. All
        // requests made through this factory therefore share one EventListener instance.
        ParamChecker.checkNotNull(call, "call");
        return ((EventListener) target);
    }

    private final void ignoreAdError(AdError error) {
    }

    private final void ignoreVideoError(AdError error) {
    }

    private final void ignoreNoAd(AdError error) {
    }

    private final void ignoreAdLeftApplication() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreVideoStart() {
    }

    private final void ignoreVideoLoaded(int duration) {
    }

    private final void ignoreButtonClick(int which) {
    }

    private final void ignoreVideoPause() {
    }

    private final void ignoreVideoResume() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoComplete() {
    }

    private final void ignoreVideoClicked() {
    }

    private final void ignoreAdClick() {
    }

    private final void ignoreAdShow() {
    }

    private final void ignoreAdClose() {
    }

    private final void ignoreAdLoad() {
    }

    private final void ignoreReward() {
    }

    @Override
    public boolean isAvailable() {
        // Delegates to the target, which must be a SplashAd.
        return ((SplashAd) target).isAvailable();
    }

    @Override
    public void showAd(ADBaseSplashActivity activity, FrameLayout container, String posId, MultiAdCallback multiAdCallback) {
        AppConfigHelper appConfig = AppConfigHelper.getInstance();
        // The splash is shown only when ads are not disabled for this activity, the splash switch
        // is on, and the device check passes. If any of the three fails,
        // multiAdCallback.skipToMain runs at once and the target is never asked.
        if (!appConfig.isAdDisabled(activity) && appConfig.isSplashEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAd) target).showAd(activity, container, posId, multiAdCallback);
        } else {
            multiAdCallback.skipToMain();
        }
    }

    private final void ignoreAdStatusChanged() {
    }

    private final void ignoreAdExpose() {
    }

    private final void ignoreAdOpened() {
    }

    public void printObject(Serializable value) {
        ((PrintWriter) target).println(value);
    }

    public void updateChapter(LanChapter chapter) {
        // Stores the chapter and its number on the fragment through static helpers, then fills the
        // text views from the chapter's fields.
        HomeFragment fragment = (HomeFragment) target;
        HomeFragment.setChapter(fragment, chapter);
        HomeFragment.setChapterNum(fragment, chapter.num);
        // The number is read back through getChapterNum after being stored. If num is 3, the label
        // reads "章节3: " followed by the chapter's Chinese title.
        fragment.mDataBinding.tvChapter.setText("章节" + HomeFragment.getChapterNum(fragment) + ": " + chapter.chinese);
        fragment.mDataBinding.tvTotalCount.setText(chapter.totalCount + "");
        fragment.mDataBinding.tvGraspCount.setText(chapter.graspCount + "");
        fragment.mDataBinding.tvLearnedCount.setText(chapter.learnedCount + "");
        // The maximum is set before the progress so the new learned count is measured against the
        // new total. With totalCount 40 and learnedCount 10, the bar shows a quarter.
        fragment.mDataBinding.progressLearned.setMax(chapter.totalCount);
        fragment.mDataBinding.progressLearned.setProgress(chapter.learnedCount);
    }

    private final void ignoreVideoDuration(long duration) {
    }

    private final void ignoreVideoReady(long duration) {
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        // Obj is expected to be an AppSwitchBean or null. A non-null bean is saved as JSON under
        // the pay-switch cache key so a later null result can fall back to it.
        AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
        final String _APP_PAY_RESULT = AppSwitchApi.getCacheKey("getPaySwitch");
        // Defaults to true, so with no bean and no cached JSON the target is told true.
        boolean hasVip = true;
        if (appSwitchBean != null) {
            SPStaticUtils.put(_APP_PAY_RESULT, GsonUtils.toJson(appSwitchBean));
            // A switch value of 0 means false; any other value, such as 1 or 2, means true.
            hasVip = appSwitchBean.value != 0;
        } else {
            // Fallback when the request returned no bean: the last saved bean decides. An empty or
            // missing entry keeps the default.
            String payCache = SPStaticUtils.getString(_APP_PAY_RESULT);
            if (!TextUtils.isEmpty(payCache)) {
                AppSwitchBean appSwitchBean2 = (AppSwitchBean) GsonUtils.fromJson(payCache, AppSwitchBean.class);
                hasVip = appSwitchBean2.value != 0;
            }
        }
        // With a null target, the cache is still updated but no one is notified. Otherwise success
        // and msg are forwarded unchanged, even when the boolean came from the cache.
        if (target != null) {
            ((IReqRetCallback) target).onResult(success, msg, hasVip);
        }
    }
}
