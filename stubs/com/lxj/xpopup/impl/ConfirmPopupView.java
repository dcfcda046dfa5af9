// Stand-in for XPopup (an AAR, not on a Maven class path): a title, a text and the cancel and
// confirm buttons; confirm tells the listener and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Extends BasePopupView and builds its views in code here, unlike XPopup, whose version is a
 * CenterPopupView inflating a layout.
 */
public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener listener;
    public Button cancelButton;
    public Button confirmButton;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setTextColor(Color.DKGRAY);
        cancelButton = new Button(getContext());
        cancelButton.setText(android.R.string.cancel);
        // Cancel only closes here; XPopup also calls a cancel listener first.
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton = new Button(getContext());
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        box.addView(titleView);
        box.addView(contentView);
        box.addView(cancelButton);
        box.addView(confirmButton);
        addView(box, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
