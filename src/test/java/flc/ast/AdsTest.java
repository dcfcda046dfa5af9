/*
 * Tests the app's ad manager and splash flow against the settings kept by `AppConfigManager`. The
 * manager is the shared instance from `AdConfigHolder`, and the `Properties` behind the config are
 * changed in place to set up each case. `reload` clears the config singleton after each test so
 * those edits do not carry over. `stat` records show, close and failure events, and `box` is the
 * container for banner and native ads.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.*;
import ad.*;
import flc.ast.activity.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import app.terms.TermsLinkSpan;
import s.AppContextHolder;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat.IStatEventCallback;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final List<Object> told = new ArrayList<>();
    final IStatEventCallback stat = new IStatEventCallback() {
        public void onStatShow() { told.add("show"); }
        public void onStatClose() { told.add("close"); }
        public void onStatFailed() { told.add("failed"); }
    };
    /**
     * `splashToMain` replaces this static manager, so each of its faults starts by restoring it.
     */
    final BdAdManager m = (BdAdManager) AdConfigHolder.adManager;
    final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout box = new FrameLayout(act);

    @After
    public void reload() {
        // Clearing the singleton makes the next `getInstance` build fresh settings.
        ReflectionHelpers.setStaticField(AppConfigManager.class, "instance", null);
    }

    static Properties settings() {
        return ReflectionHelpers.getField(AppConfigManager.getInstance(), "settings");
    }

    static void click(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static SplashActivity launch() {
        SplashActivity a = start();
        // A first launch shows the terms dialog, and `button1` agrees to it. If the dialog is not
        // showing, there is nothing to click.
        if (ShadowDialog.getLatestDialog().isShowing()) click(android.R.id.button1);
        return a;
    }

    static String text(ViewGroup g) {
        // The result is the child count, then the first child's text if there is one, for example
        // "1 AD b2".
        return g.getChildCount() + (g.getChildCount() > 0 ? " " + ((TextView) g.getChildAt(0)).getText() : "");
    }

    static ViewGroup box(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    // App sets context and CSJ manager; launcher.
    @Test
    public void appStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppContextHolder.appContext);
        assertEquals("5001121 3500", m.config.idApp() + " " + m.config.idSplashTimeout());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("flc.ast");
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
    }

    // Links open their pages; Disagree quits.
    @Test
    public void termsDialog() {
        SplashActivity a = start();
        TextView view = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        Spanned s = (Spanned) view.getText();
        // The spans are visited in text order: kind 0 opens the privacy page and kind 1 opens the
        // terms page, both in the web view with a URL under the asset folder.
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
            c.onClick(view);
            Intent i = shadowOf(a).getNextStartedActivity();
            told.add(((TermsLinkSpan) c).kind + i.getComponent().getClassName() + i.getStringExtra("url"));
        }
        String web = BaseWebviewActivity.class.getName() + "file:///android_asset/";
        assertEquals(asList("0" + web + "privacy.html", "1" + web + "terms.html"), told);
        // `button2` declines: it kills the process and starts no activity.
        click(android.R.id.button2);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertNull(next(a));
    }

    // Splash ad after Agree; closing opens main.
    @Test
    public void splashAd() {
        SplashActivity a = launch();
        // The splash ad is a single text view showing "AD" and the splash id.
        assertEquals("1 AD 887382976", text(box(a)));
        assertNull(next(a));
        box(a).getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    // Each fault skips the splash ad.
    @Test
    public void splashToMain() {
        String fp = Build.FINGERPRINT;
        // The faults are: ads disabled, this activity blocked, an emulator-like fingerprint, an
        // empty splash id, and no manager.
        Runnable[] faults = {() -> settings().setProperty("ad.enabled", "false"),
                () -> settings().setProperty("ad.blocked", "SplashActivity"),
                () -> ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic"),
                () -> settings().setProperty("ad.splash_id", ""), () -> AdConfigHolder.adManager = null};
        for (Runnable f : faults) {
            // State from the previous fault is undone first, and `DeviceCheckUtil.init` runs after
            // the new fault so it sees the current fingerprint.
            reload();
            ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", fp);
            AdConfigHolder.adManager = m;
            f.run();
            DeviceCheckUtil.init();
            SplashActivity a = launch();
            assertEquals("0", text(box(a)));
            assertEquals(HomeActivity.class.getName(), next(a));
        }
    }

    // Start ok; review skips start; no app id fails.
    @Test
    public void initSdk() {
        // A full config starts (true), an empty app id in review mode also reports true, and the
        // same empty id outside review fails (false).
        m.initSdk(act, m.config, told::add);
        settings().setProperty("ad.app_id", "");
        settings().setProperty("ad.review", "true");
        m.initSdk(act, m.config, told::add);
        settings().setProperty("ad.review", "false");
        m.initSdk(act, m.config, told::add);
        assertEquals(asList(true, true, false), told);
    }

    // Latest banner only; dismiss/error empty it.
    @Test
    public void banner() {
        m.loadBannerAd(act, "b1", box, 320, 50);
        // The second banner replaces the first in the box, and a long click dismisses it.
        m.loadBannerAd(act, "b2", box, 320, 50);
        assertEquals("1 AD b2", text(box));
        box.getChildAt(0).performLongClick();
        assertEquals("0", text(box));
        m.loadBannerAd(act, "b3", box, 320, 50);
        // The load with an empty id fails, and the box is emptied.
        m.loadBannerAd(act, "", box, 320, 50);
        assertEquals("0", text(box));
    }

    // Show and close, or failed.
    @Test
    public void fullVideo() {
        m.loadFullVideoAd(act, "f", stat);
        m.loadInterstitialAd(act, "i", stat);
        // A null stat callback records nothing, so the two successful loads give two show/close
        // pairs, and the empty ids give two failures.
        m.loadFullVideoAd(act, "f", null);
        m.loadFullVideoAd(act, "", stat);
        m.loadInterstitialAd(act, "", stat);
        assertEquals(asList("show", "close", "show", "close", "failed", "failed"), told);
    }

    // Native in container; reward shown; errors.
    @Test
    public void nativeAndReward() {
        m.loadNativeExpressAd2(act, "n", box, 300, 200, stat);
        assertEquals("1 AD n", text(box));
        m.loadRewardVideoAd2(act, "r", stat);
        m.loadNativeExpressAd2(act, "", box, 300, 200, stat);
        assertEquals("0", text(box));
        m.loadRewardVideoAd2(act, "", stat);
        // The native ad records only "show", the reward ad records "show" then "close", and each
        // empty id records "failed".
        assertEquals(asList("show", "show", "close", "failed", "failed"), told);
    }
}
