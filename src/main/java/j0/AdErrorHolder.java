package j0;

import com.qq.e.comm.util.AdError;

/**
 * An ad error as the mediation reads it; a missing error is code -1.
 */
public final class AdErrorHolder {
    public final int code;
    public final String message;

    public AdErrorHolder(AdError adError) {
        this(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "unknown error");
    }

    public AdErrorHolder(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
