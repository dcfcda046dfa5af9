/*
 * Click listener that closes one of four drawer popups, with the concrete type chosen by kind: 0
 * is a BgPopup, 1 an EraserSizePopup, 2 a PenColorPopup and any other value a ShapePopup. The
 * stored popup is cast to that type, so kind and popup must match. Only the background popup also
 * reports through its PopupCallback's onDismiss, after closing and only when a callback is set.
 */
package app.popup;

import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;

import flc.ast.popup.BgPopup;
import flc.ast.popup.EraserSizePopup;
import flc.ast.popup.PenColorPopup;
import flc.ast.popup.ShapePopup;

public final class PopupDismissListener implements View.OnClickListener {

    public final DrawerPopupView popup;
    public final int kind;

    public PopupDismissListener(DrawerPopupView popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0:
                BgPopup popup = (BgPopup) this.popup;
                popup.dismiss();
                PopupCallback onDismiss = popup.listener;
                if (onDismiss != null) {
                    onDismiss.onDismiss();
                    return;
                }
                return;
            case 1:
                EraserSizePopup popup2 = (EraserSizePopup) this.popup;
                popup2.dismiss();
                return;
            case 2:
                PenColorPopup popup3 = (PenColorPopup) this.popup;
                popup3.dismiss();
                return;

            default:
                ShapePopup popup4 = (ShapePopup) this.popup;
                popup4.dismiss();
                return;
        }
    }
}
