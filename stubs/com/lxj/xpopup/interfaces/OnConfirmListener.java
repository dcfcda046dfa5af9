// Stand-in for XPopup (an AAR, not on a Maven class path): the confirm button of a dialog.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
