package splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.FrameLayout;

import ad.AdConfigHolder;
import ads.dispatch.AdEventDispatcher;
import base.AdManagerBase;

import R1.SplashController;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * A splash ad network: showSplash hands on to loadSplash. Also holds the small helpers the ad and
 * seek bar code share.
 */
public abstract class SplashLoaderBase implements SplashController {
    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdEventDispatcher receiver) {
        loadSplash(activity, container, codeId, receiver);
    }

    public abstract void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdEventDispatcher receiver);

    /** Ready once the app has its ad manager. */
    @Override
    public boolean isReady() {
        return AdConfigHolder.adManager != null;
    }

    public static void reportEvent(Activity activity, String value) {
        AdManagerBase.logEvent(activity, "ID_AD_Splash", value);
    }

    public static void log(String message) {
        Log.d("SplashLoader", message);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Draws the drawable on a size x size bitmap. */
    public static Bitmap drawableToBitmap(int size, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }
}
