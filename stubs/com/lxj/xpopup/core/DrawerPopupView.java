// Stand-in for XPopup (an AAR, not on a Maven class path): a popup that slides in from the side
// of the screen; here it shows at once.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
