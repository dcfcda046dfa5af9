package i0;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.kwad.components.ad.splashscreen.monitor.d_2;

/**
 * A native ad's event relay (kind 18): tells the mediation's callback of the ad's clicks and
 * shows.
 */
public class AdConfigHolder {
    public Bridge callback;

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            d_2.m(code, param, -99999987, -99999985, Void.class);
            callback.apply(param);
        }
    }
}
