package j0;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

/**
 * A native feed load; a failed load is reported to its callback, if any.
 */
public final class NativeFeedHolder extends NativeAdHolder {
    public static void reportError(NativeFeedHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 60001);
            param.put(-99999985, null);
            param.put(50006, new AdErrorHolder(adError));
            holder.callback.apply(param);
        }
    }
}
