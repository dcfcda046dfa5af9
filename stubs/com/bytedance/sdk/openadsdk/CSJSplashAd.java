// Stand-in for the CSJ ad SDK: a splash ad whose view closes it when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class CSJSplashAd {
    private final View view;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String codeId) {
        view = AdView.create(context, codeId);
        // Closes only when its view is clicked, unlike CSJ's splash, which also closes after its
        // countdown.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
                listener.onSplashAdClose(this, 1);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
