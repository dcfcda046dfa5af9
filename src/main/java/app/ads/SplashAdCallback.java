/*
 * Bundles several independent pieces behind one class that implements five interfaces. Static
 * helpers rebuild okhttp responses, classify header names and binary-search a newline-separated
 * byte table. The int getters return fixed values. The splash handler skips straight to the main
 * screen, the Retrofit callbacks only log, and the native-express video callbacks do nothing. No
 * state is shared among these apart from the kind passed to the constructor, and no getter shown
 * here lets kind change its result.
 */
package app.ads;

import ads.dispatch.AdEventDispatcher;

import config.IntValueProvider;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.X_2;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.nio.charset.StandardCharsets;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import splash.SplashAdHandler;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdCallback implements SplashAdHandler, Callback, X_2, IntValueProvider, NativeExpressMediaListener {
    /**
     * Fixed at construction; every numbered getter below switches on it, but both branches of each
     * switch return the same value.
     */
    public final int kind;

    public SplashAdCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a rebuilt copy whose body is set to null when the response has a body; a null
     * response, or one with no body, is returned unchanged.
     */
    public static final Response stripResponseBody(Response response) {
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    /**
     * True unless the name matches, case-insensitively, one of the eight hop-by-hop headers of
     * HTTP/1.1; a null name matches none of them and so counts as end-to-end.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    // Binary search over the sorted, newline-separated rules; labels are compared joined by '.'
    public static final String searchSortedRules(byte[] suffix, byte[][] suffixRules, int rootOffset) {
        // The search window is a byte range [low, high] inside suffix, and each pass narrows it to
        // one side of the line at its midpoint. An empty array gives high = -1, so the loop is
        // skipped and null is returned.
        int high = suffix.length - 1;
        int low = 0;
        while (low < high) {
            int lineBreak;
            // Walk back from the midpoint to the preceding newline byte, or to -1 at the start of
            // the array, so lineStart lands on the first byte of a whole line.
            for (lineBreak = (low + high) / 2; lineBreak > -1 && suffix[lineBreak] != (byte) 10; lineBreak--) {}
            int lineStart = lineBreak + 1;
            int end = 1;
            int lineEnd;
            // Find the line's terminating newline, starting one byte in, so each line is taken as
            // at least one byte long; this requires every line, the last included, to end with a
            // newline, or the index runs past the array.
            while (true) {
                lineEnd = lineStart + end;
                if (suffix[lineEnd] == (byte) 10) {
                    break;
                }
                end++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = rootOffset;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            // Bytes are compared unsigned, and byte 46 is emitted between labels. For labels
            // {"co", "uk"} with rootOffset 0, the line is compared against co.uk. The loop stops
            // at the first differing byte, at the end of the line, or when the last label is used
            // up.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte ruleByte = suffixRules[labelIndex][labelByteIndex];
                    labelByte = ruleByte & 0xff;
                }
                byte lineByte = suffix[lineStart + byteIndex];
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (suffixRules[labelIndex].length != labelByteIndex) {
                    continue;
                }
                if (labelIndex == suffixRules.length - 1) {
                    break;
                }
                labelIndex++;
                expectDot = true;
                // Set to -1 so that the increment after the dot byte brings it back to 0, the
                // first byte of the next label.
                labelByteIndex = -1;
            }
            // A positive difference means the labels sort after this line, so the search moves
            // past it; a negative one falls through to search the lines before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // All compared bytes matched, so length breaks the tie: count the label bytes not
                // yet compared, including whole labels after labelIndex (separator dots are not
                // counted).
                int lineBytesLeft = lineLength - byteIndex;
                int labelBytesLeft = suffixRules[labelIndex].length - labelByteIndex;
                int ruleCount = suffixRules.length;
                for (int i = labelIndex + 1; i < ruleCount; i++) {
                    labelBytesLeft += suffixRules[i].length;
                }
                // Equal remaining counts return the line decoded as UTF-8. More label bytes left
                // means the labels sort later, so the search goes right; fewer means it goes left.
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return new String(suffix, lineStart, lineLength, StandardCharsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The labels sort before this line, so the window now ends at the newline before it.
            high = lineBreak;
        }
        return null;
    }

    /**
     * Returns 0 regardless of kind.
     */
    public int getDefaultZero() {
        return 0;
    }

    /**
     * Returns 16 whatever kind is; the other getConstant methods have the same shape with their
     * own numbers.
     */
    public int getConstant16() {
        switch (kind) {
            case 0:
                return 16;
            default:
                return 16;
        }
    }

    public int getConstant17() {
        switch (kind) {
            case 0:
                return 17;
            default:
                return 17;
        }
    }

    public int getConstant18() {
        switch (kind) {
            case 0:
                return 18;
            default:
                return 18;
        }
    }

    public int getConstant21() {
        switch (kind) {
            case 0:
                return 21;
            default:
                return 21;
        }
    }

    public int getConstant24() {
        switch (kind) {
            case 0:
                return 24;
            default:
                return 24;
        }
    }

    public int getConstant26() {
        switch (kind) {
            case 0:
                return 26;
            default:
                return 26;
        }
    }

    public int getConstant27() {
        switch (kind) {
            case 0:
                return 27;
            default:
                return 27;
        }
    }

    /**
     * Like getDefaultZero, returns 0 regardless of kind.
     */
    public int getSentinel() {
        return 0;
    }

    public int getConstant31() {
        switch (kind) {
            case 0:
                return 31;
            default:
                return 31;
        }
    }

    public int getConstant32() {
        switch (kind) {
            case 0:
                return 32;
            default:
                return 32;
        }
    }

    public int getConstant33() {
        switch (kind) {
            case 0:
                return 33;
            default:
                return 33;
        }
    }

    public int getConstant34() {
        switch (kind) {
            case 0:
                return 34;
            default:
                return 34;
        }
    }

    public int getConstant36() {
        switch (kind) {
            case 0:
                return 36;
            default:
                return 36;
        }
    }

    public int getConstant37() {
        switch (kind) {
            case 0:
                return 37;
            default:
                return 37;
        }
    }

    public int getConstant38() {
        switch (kind) {
            case 0:
                return 38;
            default:
                return 38;
        }
    }

    @Override
    public boolean isSplashSkipped() {
        return false;
    }

    @Override
    public void onSplashShown(ADBaseSplashActivity bootScreen, FrameLayout splashContainer, String sourceId, AdEventDispatcher event) {
        event.goToMainActivity();
    }

    @Override
    public void onFailure(Call api, Throwable t) {
        // Only logs the error text with the request URL at error level.
        LogUtil.e("onFailure", t.toString(), api.request().url());
    }

    @Override
    public void onResponse(Call api, retrofit2.Response resp) {
        LogUtil.e("onResponse", resp.toString(), api.request().url());
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }
}
