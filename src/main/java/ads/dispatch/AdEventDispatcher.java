/*
 * Routes callbacks from many sources through one class: page indicator drawing, resource list
 * results, popup sliders, confirm dialogs, download progress, ad SDK events and OkHttp listener
 * creation. Each instance gets an int kind and an Object target when it is built, and neither
 * changes afterwards except through setIndicatorOptions. Callback methods either switch on kind or
 * always cast target to one type, so kind and target must match or a ClassCastException follows.
 * Ad events become SparseArray messages with integer keys, handed to a callback on the holder in
 * target. Download events are either posted to a Handler in target or passed straight to the
 * task's listener.
 */
package ads.dispatch;

import F0.BaseIndicatorDrawer;

import F0.IndicatorDrawer;

import F0.LineIndicatorDrawer;

import F0.ShapeIndicatorDrawer;

import G0.IndicatorOptions;

import W.BreakpointInfo;

import W.DownloadStore;

import X.EndCause;

import X.ResumeFailedCause;

import Y0.Checks;

import Z.ConnectEndRunnable;

import Z.ConnectStateRunnable;

import Z.FetchStateRunnable;

import B0.SplashLauncher;

import api.ResultCallback;

import app.mireren.IndicatorOffsetListener;

import R1.SplashController;

import U.DownloadContext;

import U.DownloadEventListener;

import U.DownloadTask;

import D.HandlerTask;

import H0.AddWallpapersRunnable;

import app.callback.HomeResultCallback;

import app.popup.ItemSelectListener;

import app.popup.PenPopupListener;

import splash.SplashLoaderBase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.k;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.kwad.components.ad.splashscreen.monitor.d_2;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import d.DownloadBeginRunnable;

import d.TaskEndRunnable;

import flc.ast.R;
import flc.ast.activity.ArticleListActivity;
import flc.ast.activity.MyPaintActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.popup.EraserSizePopup;
import flc.ast.popup.PenColorPopup;

import i0.AdConfigHolder;
import runnable.AdRunnable;
import i0.AdStateHolder;
import i0.BannerAdBridge;
import i0.BannerLoadConfig;
import i0.InitHolder;
import task.ListUpdateRunnable;
import i0.TrialStartRunnable;

import j0.InterstitialAdHolder;
import j0.InterstitialAdItem;
import j0.NativeAdHolder;
import j0.NativeAdItem;
import j0.NativeAdItemCallback;
import j0.AdErrorHolder;
import j0.NativeFeedCallback;
import j0.NativeFeedHolder;
import j0.NativeFeedItem;
import j0.NativeExpressHolder;
import j0.RewardAdHolder;
import j0.RewardAdItem;
import j0.SplashAdHolder;
import j0.SplashAdItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import c0.ConnectionCache;
import c0.DownloadConnection;

/**
 * 通用回调分发器：由 kind 选择具体行为，并将回调转发给 target。
 */
public class AdEventDispatcher implements IndicatorDrawer, ResultCallback, OnConfirmListener, SplashLauncher, IndicatorOffsetListener, SplashController, DownloadEventListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, EventListener.Factory {
    public static volatile AdEventDispatcher instance;
    /**
     * Set once in a constructor; the switch statements read it to choose both the behaviour and
     * the type target is cast to. For example, kind 20 makes onADReceive, onNoAD and onADClicked
     * treat target as a BannerAdBridge, while kind 23 makes the same methods treat it as a
     * SplashAdHolder.
     */
    public final int kind;
    /**
     * Holds what the current kind works on: an activity, popup, holder, Handler, drawer, set, list
     * or listener. Nothing checks its type when it is assigned, so a mismatch only appears as a
     * ClassCastException when a callback casts it.
     */
    public Object target;

    /**
     * Leaves target null for the caller to fill, which is how wrap uses it; the boolean is not
     * read.
     */
    public AdEventDispatcher(int k, boolean flag) {
        kind = k;
    }

    /**
     * Pairs an explicit target with a kind. The default branch of the int constructor uses this
     * form with a main-looper Handler and kind 15, which is the Handler target the download
     * callbacks cast to.
     */
    public AdEventDispatcher(Object target, int k) {
        kind = k;
        this.target = target;
    }

    private final void logAdError(AdError adError) {
    }

    private final void logAdErrorDetail(AdError adError) {
    }

    private final void onAdStateEvent() {
    }

    private final void onAdPrepared() {
    }

    private final void onAdRendered() {
    }

    private final void onAdReleased() {
    }

    private final void onAdPaused() {
    }

    private final void onAdResumed() {
    }

    private final void onAdStopped() {
    }

    private final void onAdBuffered() {
    }

    private final void onAdFinished() {
    }

    /**
     * 创建一个持有单个 HandlerTask 的分发器，该任务投递到给定的 Handler。
     *
     * @param handler 任务投递所用的 Handler
     * @return AdEventDispatcher 类型
     */
    public static AdEventDispatcher wrap(Handler handler) {
        // Kind 2 with a list of HandlerTask is the layout notifyCallbacks casts to; the list has
        // room for 3 but holds only the task made here.
        AdEventDispatcher eventDispatcher = new AdEventDispatcher(2, false);
        ArrayList<HandlerTask> handlerTasks = new ArrayList<>(3);
        eventDispatcher.target = handlerTasks;
        HandlerTask handlerTask = new HandlerTask();
        handlerTask.handler = handler;
        handlerTasks.add(handlerTask);
        return eventDispatcher;
    }

    @Override
    public void draw(Canvas canvas) {
        // The cast requires target to be a BaseIndicatorDrawer, which setIndicatorOptions supplies
        // once it has run.
        IndicatorDrawer drawer = (BaseIndicatorDrawer) target;
        if (drawer != null) {
            drawer.draw(canvas);
        } else {
            // With no drawer chosen the method cannot return normally: Checks is given the field
            // name and throw null then raises a NullPointerException.
            Checks.throwUninitialized("mIDrawer");
            throw null;
        }

    }

    public void setIndicatorOptions(IndicatorOptions indicatorOptions) {

        // A null options object is rejected before its style is read.
        Checks.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        int style = indicatorOptions.style;

        // Style 2 gives a ShapeIndicatorDrawer built with 0 and style 4 one built with 1; any
        // other style, for example 3, gives a LineIndicatorDrawer. Calling again replaces the
        // drawer, so later draw calls use the new one.
        this.target = style != 2 ? style != 4 ? new LineIndicatorDrawer(indicatorOptions) : new ShapeIndicatorDrawer(indicatorOptions, 1)
                : new ShapeIndicatorDrawer(indicatorOptions, 0);
    }

    public AdEventDispatcher(int k) {
        kind = k;
        // Only kinds 17 and 29 get their own state here. Every other value builds a nested
        // dispatcher of kind 15 around a main-looper Handler, so this instance's target is that
        // dispatcher rather than the Handler itself.
        switch (k) {
            case 17:
                target = new ConnectionCache();
                break;
            case 29:
                target = new LinkedHashSet<>();
                break;
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                // The download callbacks cast target to Handler, so it is this inner dispatcher,
                // not the outer one, that posts them to the main thread.
                target = new AdEventDispatcher(handler, 15);
                break;
        }
    }

    /**
     * Kind 0, with the context wrapped in a ContextHolder as target.
     */
    public AdEventDispatcher(Context context) {
        kind = 0;
        target = new ContextHolder(context);
    }

    /**
     * Kind 3. The drawer is chosen during construction, so draw works as soon as the constructor
     * returns.
     */
    public AdEventDispatcher(IndicatorOptions indicatorOptions) {
        kind = 3;
        Checks.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        setIndicatorOptions(indicatorOptions);
    }

    /**
     * showSplash calls this on the dispatcher passed to it, so that dispatcher's target has to be
     * the ADBaseSplashActivity.
     */
    public void goToMainActivity() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * Passes a loaded resource result to the screen chosen by kind: 4 for the article list, 7 for
     * search, and any other value for the wallpaper list. data is cast to match that screen, so
     * its type depends on kind as well.
     */
    @Override
    public void onResult(boolean isSuccess, String message, Object data) {

        switch (kind) {
            case 4:
                List<StkResBean> articles = (List<StkResBean>) data;
                if (isSuccess) {
                    if (!com.blankj.utilcode.util.i.H(articles)) {
                        ArticleListActivity.getArticleAdapter((ArticleListActivity) target).setList(articles);
                    }
                } else {
                    V_2.a(message, Toast.LENGTH_SHORT);
                }
                break;
            case 7:
                StkResSetBean searchBean = (StkResSetBean) data;
                if (isSuccess) {
                    boolean isEmpty = com.blankj.utilcode.util.i.H(searchBean.articleList);
                    SearchActivity searchActivity = (SearchActivity) target;
                    // When isEmpty is true the adapter is left untouched, so it keeps the previous
                    // results while searchResultView is hidden and emptyView is shown.
                    if (!isEmpty) {
                        SearchActivity.getSearchAdapter(searchActivity).setList(searchBean.articleList);
                        searchActivity.mDataBinding.searchResultView.setVisibility(View.VISIBLE);
                        searchActivity.mDataBinding.emptyView.setVisibility(View.GONE);
                    } else {
                        searchActivity.mDataBinding.searchResultView.setVisibility(View.GONE);
                        searchActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    V_2.a(message, Toast.LENGTH_SHORT);
                }
                break;
            default:
                List<StkResBean> wallpapers = (List<StkResBean>) data;
                if (isSuccess) {
                    if (!com.blankj.utilcode.util.i.H(wallpapers)) {
                        // The new page is appended to the activity's full list, while the adapter
                        // receives only this page. AddWallpapersRunnable is then queued on the UI
                        // thread with the same page.
                        WallpaperListActivity wallpaperListActivity = (WallpaperListActivity) target;
                        WallpaperListActivity.getWallpaperList(wallpaperListActivity).addAll(wallpapers);
                        WallpaperListActivity.getWallpaperAdapter(wallpaperListActivity).setList(wallpapers);
                        wallpaperListActivity.runOnUiThread(new AddWallpapersRunnable(this, wallpapers));
                    }
                } else {
                    V_2.a(message, Toast.LENGTH_SHORT);
                }
                break;
        }

    }

    @Override
    public boolean isReady() {
        // Delegates to the SplashController held in target.
        return ((SplashController) target).isReady();
    }

    @Override
    public void onOffsetChanged(float offset) {
        // Kind 11 sends the slider value to an EraserSizePopup listener and any other kind to a
        // PenColorPopup listener. The int cast truncates toward zero, so 3.7 becomes 3 and -0.5
        // becomes 0. With no listener set, the value is dropped.
        switch (kind) {
            case 11:
                ItemSelectListener itemSelectListener = ((EraserSizePopup) target).itemSelectListener;
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected((int) offset);
                }
                break;
            default:
                PenPopupListener penPopupListener = ((PenColorPopup) target).penPopupListener;
                if (penPopupListener != null) {
                    penPopupListener.onPenSelected((int) offset);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // target must be a ListUpdateRunnable whose host is a HomeResultCallback; the context
        // comes from that callback's fragment. A position outside items makes List.get throw
        // IndexOutOfBoundsException before anything opens.
        ListUpdateRunnable holder = (ListUpdateRunnable) target;
        Context context = ((HomeResultCallback) holder.host).fragment.mContext;
        List<StkResBean> items = (List<StkResBean>) holder.items;
        BaseWebviewActivity.open(context, items.get(position).getUrl(), items.get(position).getName());
    }

    @Override
    public void onConfirm() {
        // Kind 5 leaves the work to MyPaintActivity.handleConfirm; any other kind treats target as
        // a PhotoDetailActivity.
        switch (kind) {
            case 5:
                MyPaintActivity.handleConfirm((MyPaintActivity) target);
                return;
            default:
                PhotoDetailActivity photoDetailActivity = (PhotoDetailActivity) target;
                k.delete(PhotoDetailActivity.getPhotoPath(photoDetailActivity));
                V_2.b(R.string.save_succeed);
                // The result is set before onBackPressed, so the screen that started this activity
                // sees RESULT_OK when it closes.
                photoDetailActivity.setResult(Activity.RESULT_OK);
                photoDetailActivity.onBackPressed();
                break;
        }
    }

    /**
     * Valid only when target is the LinkedHashSet made for kind 29. The method synchronizes on
     * this dispatcher, and removing a route that is not in the set leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        Checks.checkParameterNotNull(route, "route");
        ((LinkedHashSet) target).remove(route);
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode,
                           Map<String, List<String>> responseHeaderFields) {
        // Every download callback here follows one rule. When task.postToHandler is set, the event
        // is packed into a runnable and posted to the Handler in target, so the listener runs
        // later on that Handler's thread. Otherwise task.listener is called at once on the calling
        // thread.
        if (task.postToHandler) {
            ((Handler) target).post(
                    new ConnectEndRunnable(task, blockIndex, responseCode, responseHeaderFields));
        } else {
            task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
        }
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
        // The trailing argument (1 here, 0 in fetchEnd, 2 in fetchProgress) is the only thing that
        // tells the three posted FetchStateRunnables apart.
        if (task.postToHandler) {
            ((Handler) target).post(
                    new FetchStateRunnable(task, blockIndex, contentLength, 1));
        } else {
            task.listener.fetchStart(task, blockIndex, contentLength);
        }
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
        if (task.postToHandler) {
            ((Handler) target).post(
                    new FetchStateRunnable(task, blockIndex, contentLength, 0));
        } else {
            task.listener.fetchEnd(task, blockIndex, contentLength);
        }
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        // The time of this progress event is recorded before dispatch, but only for tasks with a
        // positive minIntervalMillis; with 0 or less, lastProgress keeps its old value.
        if (task.minIntervalMillis > 0) {
            task.lastProgress.set(SystemClock.uptimeMillis());
        }

        if (task.postToHandler) {
            ((Handler) target).post(
                    new FetchStateRunnable(task, blockIndex, increaseBytes, 2));
        } else {
            task.listener.fetchProgress(task, blockIndex, increaseBytes);
        }
    }

    @Override
    public void taskStart(DownloadTask task) {
        DownloadContext.getInstance();

        // A TaskStartRunnable with 3 is posted; otherwise the listener's taskStart runs directly.
        if (task.postToHandler) {
            ((Handler) target).post(
                    new TaskStartRunnable(task, 3));
        } else {
            task.listener.taskStart(task);
        }
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex,
                             Map<String, List<String>> requestHeaderFields) {
        // ConnectStateRunnable gets 1 here and 0 from connectTrialEnd, which passes its
        // responseCode in the slot that blockIndex takes here.
        if (task.postToHandler) {
            ((Handler) target).post(
                    new ConnectStateRunnable(task, blockIndex, 1, requestHeaderFields));
        } else {
            task.listener.connectStart(task, blockIndex, requestHeaderFields);
        }
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause,
                        Exception realCause) {
        DownloadContext.getInstance();

        if (task.postToHandler) {
            ((Handler) target).post(new TaskEndRunnable(task, cause, realCause));
        } else {
            task.listener.taskEnd(task, cause, realCause);
        }
    }

    @Override
    public void connectTrialStart(DownloadTask task,
                                  Map<String, List<String>> requestHeaderFields) {
        // The trial start posts a TrialStartRunnable carrying the request headers, with 1 and
        // false as its extra arguments.
        if (task.postToHandler) {
            ((Handler) target).post(
                    new TrialStartRunnable(task, requestHeaderFields, 1, false));
        } else {
            task.listener.connectTrialStart(task, requestHeaderFields);
        }

    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode,
                                Map<String, List<String>> responseHeaderFields) {
        if (task.postToHandler) {
            ((Handler) target).post(
                    new ConnectStateRunnable(task, responseCode, 0, responseHeaderFields));
        } else {
            task.listener.connectTrialEnd(task, responseCode, responseHeaderFields);
        }
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, final BreakpointInfo info,
                                      final ResumeFailedCause cause) {
        DownloadContext.getInstance();

        // The breakpoint info and the resume-failure cause travel together in one
        // DownloadBeginRunnable.
        if (task.postToHandler) {
            ((Handler) target).post(new DownloadBeginRunnable(task, info, cause));
        } else {
            task.listener.downloadFromBeginning(task, info, cause);
        }
    }

    @Override
    public void downloadFromBreakpoint(final DownloadTask task,
                                       final BreakpointInfo info) {
        DownloadContext.getInstance();

        // Resuming from a breakpoint posts an AdRunnable with the info and 2.
        if (task.postToHandler) {
            ((Handler) target).post(new AdRunnable(task, info, 2));
        } else {
            task.listener.downloadFromBreakpoint(task, info);
        }
    }

    @Override
    public void showSplash(ADBaseSplashActivity adBaseSplashActivity, FrameLayout frameLayout, String codeId, AdEventDispatcher adEventDispatcher) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        // Ads are skipped and the app goes straight to the main activity when AppConfigManager
        // blocks ads for this activity, when ads are disabled, or when DeviceCheckUtil does not
        // report a real user device. Only when none of these holds does the SplashController in
        // target show the splash.
        if (appConfig.isAdBlocked(adBaseSplashActivity) || !appConfig.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            // The dispatcher passed in, not this one, is told to leave, so its target must be the
            // splash activity.
            adEventDispatcher.goToMainActivity();
        } else {
            ((SplashController) target).showSplash(adBaseSplashActivity, frameLayout, codeId, adEventDispatcher);
        }
    }

    @Override
    public void onError(AdError adError) {
        SplashLoaderBase.log("adnOnError adError = " + adError);

        // The reward holder gets a three-entry SparseArray: 60001 under key -99999987, null under
        // -99999985, and the error wrapped in an AdErrorHolder under 50006. Nothing is sent while
        // the holder has no callback.
        RewardAdHolder rewardAdHolder = ((RewardAdHolder) target);
        if (rewardAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorHolder(adError));
            rewardAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 20:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) target;
                // The reported flag is shared with onNoAD, so whichever of the two fires first is
                // the only result reported for this bridge. Later receives and failures are
                // ignored.
                if (!bannerAdBridge.reported) {
                    bannerAdBridge.reported = true;
                    UnifiedBannerView bannerView = bannerAdBridge.bannerView;
                    BannerLoadConfig bannerLoadConfig = bannerAdBridge.config;
                    if (bannerView != null) {
                        // With client bidding, a non-positive eCPM is stored as 0.0, so -1 becomes
                        // 0.0 while 250 stays 250. With multi-bidding, only the level is stored.
                        if (bannerLoadConfig.bidding.isClientBidding()) {
                            int ecpm = bannerAdBridge.bannerView.getECPM();
                            bannerAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (bannerLoadConfig.bidding.isMultiBidding()) {
                            bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                        }
                    }
                    // This success notice goes out even when bannerView is null and no price was
                    // set.
                    bannerLoadConfig.bidding.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                }
                return;
            case 23:
                SplashLoaderBase.log("adn onADReceive");
                SplashAdHolder splashAdWrapper = (SplashAdHolder) target;
                if (splashAdWrapper.callback != null) {
                    // item is read only after prepare has run, and that value is what goes under
                    // key 50005.
                    splashAdWrapper.prepare();
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60008);
                    param.put(-99999985, null);
                    param.put(50005, splashAdWrapper.item);
                    splashAdWrapper.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("adn onADReceive");
                InterstitialAdHolder interstitialAdWrapper = (InterstitialAdHolder) target;
                if (interstitialAdWrapper.callback != null) {
                    // The interstitial item is created on the first receive only and reused
                    // afterwards. It wraps the UnifiedInterstitialAD held in the holder's target
                    // field.
                    if (interstitialAdWrapper.item == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdWrapper.target;
                        InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                        interstitialAdItem.mInterstitialAD = unifiedInterstitialAD;
                        interstitialAdWrapper.item = interstitialAdItem;
                    }

                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60008);
                    param.put(-99999985, null);
                    param.put(50005, interstitialAdWrapper.item);
                    interstitialAdWrapper.callback.apply(param);
                }
                return;
        }
    }

    @Override
    public void onVideoCached() {
        // Kind 24 ignores this event. Kind 23 reports to the splash holder and any other kind to a
        // reward holder, each after prepare.
        switch (this.kind) {
            case 23:
                SplashLoaderBase.log("adn onVideoCached");
                SplashAdHolder splashAdWrapper = (SplashAdHolder) target;
                if (splashAdWrapper.callback != null) {
                    splashAdWrapper.prepare();
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60003);
                    param.put(-99999985, null);
                    param.put(50005, splashAdWrapper.item);
                    splashAdWrapper.callback.apply(param);
                }
                return;
            case 24:
                break;
            default:
                SplashLoaderBase.log("adn onVideoCached");
                RewardAdHolder rewardAdWrapper = (RewardAdHolder) this.target;
                if (rewardAdWrapper.callback != null) {
                    rewardAdWrapper.prepare();
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60003);
                    param.put(-99999985, null);
                    param.put(50005, rewardAdWrapper.item);
                    rewardAdWrapper.callback.apply(param);
                }
                break;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        d_2.t("adn onReward map = ", map);
        // Reward events go to the item's callback, not the holder's, so they are dropped while the
        // holder has no item or the item has no callback. The reward map is put under 50010.
        RewardAdItem rewardAdItem = ((RewardAdHolder) target).item;
        if (rewardAdItem != null && rewardAdItem.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoComplete() {
        SplashLoaderBase.log("adn onVideoComplete");
        // Completion is sent to the same item callback as onReward, with 60005 passed to d_2.m and
        // no payload.
        RewardAdItem rewardAdItem = ((RewardAdHolder) target).item;
        if (rewardAdItem != null && rewardAdItem.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60005, sparseArray, -99999987, -99999985, Void.class);
            rewardAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        SplashLoaderBase.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        // Unlike the other error messages here, this one stores Void.class rather than null under
        // -99999985; the error itself is still wrapped in an AdErrorHolder under 50006.
        NativeExpressHolder nativeExpressHolder = (NativeExpressHolder) target;
        if (nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorHolder(adError));
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        SplashLoaderBase.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // The native express holder's own callback receives completion with 60005, the same code
        // the reward path uses.
        NativeExpressHolder nativeExpressHolder = (NativeExpressHolder) target;
        if (nativeExpressHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60005, sparseArray, -99999987, -99999985, Void.class);
            nativeExpressHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {

        // Kind 22 wraps each NativeUnifiedADData in a NativeAdItem that starts unexposed and has a
        // callback bound to that item; other kinds do the same with NativeFeedItem. A null list
        // sends nothing, but an empty list still sends a message with an empty ArrayList under
        // 50015.
        switch (this.kind) {
            case 22:
                SplashLoaderBase.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdHolder nativeAdHolder = (NativeAdHolder) target;
                if (nativeAdHolder.callback != null && list != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60000);
                    param.put(-99999985, null);
                    ArrayList<NativeAdItem> arrayList = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        NativeAdItem item = new NativeAdItem();
                        item.exposed = false;
                        item.listener = new NativeAdItemCallback(item);
                        item.data = data;
                        arrayList.add(item);
                    }
                    param.put(50015, arrayList);
                    nativeAdHolder.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedHolder nativeFeedWrapper = (NativeFeedHolder) target;
                if (nativeFeedWrapper.callback != null && list != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    ArrayList<NativeFeedItem> arrayList = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        NativeFeedItem item = new NativeFeedItem();
                        item.exposed = false;
                        item.listener = new NativeFeedCallback(item);
                        item.data = data;
                        arrayList.add(item);
                    }

                    // The keys go in here in a different order than for kind 22; a SparseArray
                    // holds the same contents either way.
                    param.put(50015, arrayList);
                    param.put(-99999987, 60000);
                    param.put(-99999985, null);
                    nativeFeedWrapper.callback.apply(param);
                }
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kinds 22, 23 and 24 each send 60001 with an AdErrorHolder under 50006 to their holder's
        // callback; kind 20 and the default take their own paths below.
        switch (this.kind) {
            case 20:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (!bannerAdBridge.reported) {
                    bannerAdBridge.reported = true;
                    // A null adError is reported as code -1 with a fixed message, so the failure
                    // notice is still sent and the bridge is marked reported.
                    bannerAdBridge.config.bidding.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                }
                return;
            case 22:
                SplashLoaderBase.log("onNoAD adError = " + adError);
                NativeAdHolder nativeAdHolder = (NativeAdHolder) target;
                if (nativeAdHolder.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    param.put(50006, new AdErrorHolder(adError));
                    nativeAdHolder.callback.apply(param);
                }
                return;
            case 23:
                SplashLoaderBase.log("adnOnError adError = " + adError);
                SplashAdHolder splashAdWrapper = (SplashAdHolder) target;
                if (splashAdWrapper.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    param.put(50006, new AdErrorHolder(adError));
                    splashAdWrapper.callback.apply(param);
                }
                return;
            case 24:
                SplashLoaderBase.log("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialAdWrapper = (InterstitialAdHolder) target;
                if (interstitialAdWrapper.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    param.put(50006, new AdErrorHolder(adError));
                    interstitialAdWrapper.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("onNoAD adError = " + adError);
                // The default kind leaves the whole report, including any null check on the
                // callback, to NativeFeedHolder.reportError.
                NativeFeedHolder.reportError((NativeFeedHolder) target, adError);
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADExposure() {
        // Kind 20 sends 1008 to the bridge's mGMAd. Kind 23 and every other kind send 60009 to the
        // splash or interstitial item, and nothing goes out while that item or its callback is
        // missing.
        switch (this.kind) {
            case 20:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    d_2.m(1008, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(sparseArray);
                }
                return;
            case 23:
                SplashLoaderBase.log("onADExposure");
                SplashAdItem splashAdItem = ((SplashAdHolder) target).item;
                if (splashAdItem != null && splashAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60009, param, -99999987, -99999985, Void.class);
                    splashAdItem.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("onADExposure");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdHolder) target).item;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60009, param, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(param);
                }
                return;
        }
    }

    @Override
    public void onADClick() {
        SplashLoaderBase.log("adn onADClick");
        // Clicks on a reward ad send 60004 to the reward item's callback, the same code that the
        // splash and interstitial clicks in onADClicked use.
        RewardAdItem rewardAdItem = ((RewardAdHolder) target).item;
        if (rewardAdItem != null && rewardAdItem.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60004, sparseArray, -99999987, -99999985, Void.class);
            rewardAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        // Kinds 18 and 19 hand the click to notifyOnClickAd on their holder, and kind 20 sends
        // 1009 to mGMAd. Kind 23 and any other kind send 60004 to their item.
        switch (this.kind) {
            case 18:
                ((AdConfigHolder) target).notifyOnClickAd();
                return;
            case 19:
                ((AdStateHolder) target).notifyOnClickAd();
                return;
            case 20:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    d_2.m(1009, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(sparseArray);
                }
                return;
            case 23:
                SplashLoaderBase.log("onADClicked");
                SplashAdItem splashAdItem = ((SplashAdHolder) target).item;
                if (splashAdItem != null && splashAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60004, param, -99999987, -99999985, Void.class);
                    splashAdItem.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("onADClicked");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdHolder) target).item;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60004, param, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(param);
                }
                return;
        }
    }

    @Override
    public void onADExposed() {
        // Kind 18 expects an AdConfigHolder; every other kind is cast to AdStateHolder, so only
        // these two kinds may reach this method.
        switch (this.kind) {
            case 18:
                ((AdConfigHolder) target).notifyOnShowAd();
                return;
            default:
                ((AdStateHolder) target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADClose() {
        SplashLoaderBase.log("adn onADClose");
        // Sends 60006 to the reward item, the same code onADClosed uses for splash and
        // interstitial items.
        RewardAdItem rewardAdItem = ((RewardAdHolder) target).item;
        if (rewardAdItem != null && rewardAdItem.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60006, sparseArray, -99999987, -99999985, Void.class);
            rewardAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Kind 20 sends 1016 to mGMAd, and kind 23 ignores the event. Any other kind sends 60012
        // to the interstitial item.
        switch (this.kind) {
            case 20:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    d_2.m(1016, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(sparseArray);
                }
                return;
            case 23:
                break;
            default:
                SplashLoaderBase.log("onADLeftApplication");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdHolder) target).item;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60012, param, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(param);
                }
                break;
        }
    }

    @Override
    public void onADLoad() {
        SplashLoaderBase.log("adn onADLoad");
        // Unlike the other reward events, this one goes to the holder's own callback, after
        // prepare, with the item under 50005.
        RewardAdHolder rewardAdWrapper = (RewardAdHolder) target;
        if (rewardAdWrapper.callback != null) {
            rewardAdWrapper.prepare();
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 60000);
            param.put(-99999985, null);
            param.put(50005, rewardAdWrapper.item);
            rewardAdWrapper.callback.apply(param);
        }
    }

    @Override
    public void onADOpened() {
        // Kind 23 ignores the opened event; any other kind sends 60011 to the interstitial item.
        switch (this.kind) {
            case 23:
                break;
            default:
                SplashLoaderBase.log("onADOpened");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdHolder) target).item;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60011, param, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(param);
                }
                break;
        }
    }

    @Override
    public void onADShow() {
        SplashLoaderBase.log("adn onADShow");
        // Sends 60002 to the reward item's callback; nothing goes out before the holder has an
        // item.
        RewardAdItem rewardAdItem = ((RewardAdHolder) target).item;
        if (rewardAdItem != null && rewardAdItem.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(60002, sparseArray, -99999987, -99999985, Void.class);
            rewardAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onButtonClick(int button) {
        // Nothing is sent unless both initConfig and its init callback exist. The pressed button
        // value goes under key 8095 alongside the 8212 code.
        InitHolder initHolder = (InitHolder) target;
        MediationInitConfig initConfig = initHolder.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            d_2.m(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, button);
            initHolder.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same EventListener instance from target, so one listener sees every
        // call made through a client that uses this factory. A null call is rejected first.
        Checks.checkParameterNotNull(call, "call");
        return (EventListener) this.target;
    }

    /**
     * Reads neither target nor kind, and builds a new DownloadConnection on each call.
     */
    public DownloadConnection createConnection(DownloadTask task, BreakpointInfo info, DownloadStore store) {
        return new DownloadConnection(task, info, store);
    }

    @Override
    public void onADClosed() {
        // Kind 20 sends 1014 to mGMAd. Kind 23 and any other kind send 60006 to the splash or
        // interstitial item.
        switch (this.kind) {
            case 20:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    d_2.m(1014, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(sparseArray);
                }
                return;
            case 23:
                SplashLoaderBase.log("onADClose");
                SplashAdItem splashAdItem = ((SplashAdHolder) target).item;
                if (splashAdItem != null && splashAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60006, param, -99999987, -99999985, Void.class);
                    splashAdItem.callback.apply(param);
                }
                return;
            default:
                SplashLoaderBase.log("onADClose");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdHolder) target).item;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    d_2.m(60006, param, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(param);
                }
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * 将持有的每个 HandlerTask 投递到其 Handler，单个任务失败时忽略。
     */
    public void notifyCallbacks() {
        // target must be the list built by wrap. The size is read once, so tasks added while the
        // loop runs are not posted this time.
        ArrayList<HandlerTask> handlerTasks = (ArrayList<HandlerTask>) target;
        int size = handlerTasks.size();
        int i = 0;
        while (i < size) {
            HandlerTask handlerTask = handlerTasks.get(i);
            i++;
            try {
                // A failure while posting one task, for example a null handler, is caught so the
                // remaining tasks are still posted. The boolean returned by post is not checked.
                handlerTask.handler.post(handlerTask);
            } catch (Throwable th) {
            }
        }
    }

}
