/*
 * Holds a banner load's bidding type and mediation callback, and builds the SparseArray messages
 * that report its result. A success message carries the BannerAdBridge, its cpm and cpmLevel, and
 * the ad under fixed keys. A failure message carries an AdErrorHolder. Each message goes to
 * callback.apply at once.
 */
package i0;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

import j0.AdErrorHolder;

/**
 * A banner load's settings: how it bids, and the mediation callback that hears its result.
 */
public final class BannerLoadConfig {
    /**
     * Only 1 and 2 have meaning here. Any other type makes both isClientBidding and isMultiBidding
     * false.
     */
    public static final int CLIENT_BIDDING = 1;
    public static final int MULTI_BIDDING = 2;
    /**
     * Final and made in the constructor, so the bidding type and callback are fixed for the whole
     * load.
     */
    public final Bidding bidding;

    public BannerLoadConfig(int biddingType, Bridge callback) {
        bidding = new Bidding(biddingType, callback);
    }

    public static final class Bidding {
        public final int type;
        public final Bridge callback;

        public Bidding(int type, Bridge callback) {
            this.type = type;
            this.callback = callback;
        }

        public boolean isClientBidding() {
            return type == CLIENT_BIDDING;
        }

        public boolean isMultiBidding() {
            return type == MULTI_BIDDING;
        }

        /** Hands the loaded banner and its price to the mediation. */
        public void notifyAdSuccess(BannerAdBridge bridge, Bridge ad) {
            // Reads cpm and cpmLevel when it is called. The bridge's setters must run first, or
            // the defaults 0.0 and null are sent.
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 60000);
            param.put(-99999985, null);
            param.put(50005, bridge);
            param.put(50016, bridge.cpm);
            param.put(50017, bridge.cpmLevel);
            param.put(50018, ad);
            callback.apply(param);
        }

        public void notifyAdFailed(int code, String message) {
            // Differs from the success message only in its value under -99999987 and in carrying
            // an AdErrorHolder under 50006 in place of the bridge, price and ad.
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 60001);
            param.put(-99999985, null);
            param.put(50006, new AdErrorHolder(code, message));
            callback.apply(param);
        }
    }
}
