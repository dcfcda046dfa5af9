/*
 * Forwards one native ad's exposure, click and error events to the Bridge callback of its
 * NativeAdItem, as a SparseArray filled by d_2.m with that event's code. An error also adds an
 * AdErrorHolder under 50006. Status changes are ignored.
 */
package j0;

import android.util.SparseArray;

import com.kwad.components.ad.splashscreen.monitor.d_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Takes one native ad's exposure, click and error to its item's callback; exposure also marks the
 * item exposed.
 */
public class NativeAdItemCallback implements NativeADEventListener {
    public final NativeAdItem item;

    public NativeAdItemCallback(NativeAdItem item) {
        this.item = item;
    }

    @Override
    public void onADExposed() {
        // The item is marked exposed even when it has no callback.
        item.exposed = true;
        notifyEvent(60009, null);
    }

    @Override
    public void onADClicked() {
        notifyEvent(60004, null);
    }

    @Override
    public void onADError(AdError adError) {
        // AdErrorHolder turns a null AdError into code -1 with the message "unknown error".
        notifyEvent(60001, new AdErrorHolder(adError));
    }

    /**
     * Left empty, so status changes are not forwarded.
     */
    @Override
    public void onADStatusChanged() {
    }

    /**
     * With no callback on the item, the event is dropped; nothing queues it.
     */
    private void notifyEvent(int code, AdErrorHolder error) {
        if (item.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            d_2.m(code, param, -99999987, -99999985, Void.class);
            // Only onADError passes an error; exposure and click messages have no 50006 entry.
            if (error != null) {
                param.put(50006, error);
            }
            item.callback.apply(param);
        }
    }
}
