/*
 * Shared listener whose meaning depends on kind and on the type of target. As an item-click
 * listener, kind 0 treats target as a BgPopup and any other kind treats it as a ShapePopup. As a
 * title-bar listener, the left button treats target as a CommonMoreInfoActivity and goes back,
 * while the right and title buttons do nothing. Only the handlers that match the target's actual
 * type run without a ClassCastException.
 */
package app.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.CommonMoreInfoActivity;

import flc.ast.popup.BgPopup;
import flc.ast.popup.ShapePopup;

import titlebar.TitleBarListener;

public final class PopupItemClickListener implements OnItemClickListener, TitleBarListener {

    public final int kind;
    public final Object target;

    public PopupItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        switch (this.kind) {
            case 0:
                final BgPopup bgPopup = (BgPopup) this.target;
                // Marks the clicked row and redraws every row, which clears the old highlight. The
                // callback then gets the adapter's item value at that position, not the position
                // itself.
                bgPopup.adapter.selectedPosition = position;
                bgPopup.adapter.notifyDataSetChanged();
                PopupCallback onDismiss = bgPopup.listener;
                if (onDismiss != null) {
                    onDismiss.onBackgroundSelected(bgPopup.adapter.getItem(position).intValue());
                    return;
                }
                return;

            default:
                final ShapePopup shapePopup = (ShapePopup) this.target;
                // Shape selection reports the raw position rather than an item value.
                shapePopup.adapter.selectedPosition = position;
                shapePopup.adapter.notifyDataSetChanged();
                final ShapeSelectListener onItemSelected = shapePopup.listener;
                if (onItemSelected != null) {
                    onItemSelected.onShapeSelected(position);
                    return;
                }
                return;
        }
    }

    @Override // titlebar.TitleBarListener
    public void onLeftClick(final View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override // titlebar.TitleBarListener
    public void onRightClick(final View view) {
    }

    @Override // titlebar.TitleBarListener
    public void onTitleClick(final View view) {
    }
}
