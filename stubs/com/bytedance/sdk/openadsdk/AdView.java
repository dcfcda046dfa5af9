// Stand-in for the CSJ ad SDK: the one plain view that every stand-in ad shows, labelled with
// its code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class AdView {
    static TextView create(Context context, String codeId) {
        TextView view = new TextView(context);
        view.setText("AD " + codeId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
