// Stand-in for the stark framework's "more" screen: a title bar (back, title, nothing on the
// right) over the app's version; the bar's listener is the app's PopupItemClickListener.
package com.stark.more;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.PopupItemClickListener;

import titlebar.TitleBarListener;

public class CommonMoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarListener listener = new PopupItemClickListener(this, 1);
        LinearLayout bar = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("Back");
        back.setOnClickListener(listener::onLeftClick);
        TextView title = new TextView(this);
        title.setText("More");
        title.setOnClickListener(listener::onTitleClick);
        bar.addView(back);
        bar.addView(title);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bar);
        TextView version = new TextView(this);
        try {
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText(getPackageName());
        }
        page.addView(version);
        setContentView(page);
    }
}
