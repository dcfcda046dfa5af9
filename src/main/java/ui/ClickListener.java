/*
 * A single click handler serves two screens, chosen by mode. Mode 0 expects a BannerAdapter owner
 * and a StkResBean item; it toggles the item's collected state through CollectManager and
 * refreshes the WallpaperListActivity adapter. Any other mode expects a PenColorPopup owner and an
 * ImageView item; it forwards the view to the popup's listener and clears the colour adapter's
 * selection. Owner and item are stored as Object, so a wrong pairing fails with a
 * ClassCastException only when clicked.
 */
package ui;

import holder.ClickableHolder;

import app.popup.PenPopupListener;

import android.view.View;
import android.widget.ImageView;

import flc.ast.activity.WallpaperListActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.manager.CollectManager;
import flc.ast.popup.PenColorPopup;

import stark.common.bean.StkResBean;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    public ClickListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ClickableHolder clickableHolder;
        switch (this.mode) {
            case 0:
                // Toggle the collected state of the item and refresh the wallpaper list
                clickableHolder = ((BannerAdapter) this.owner).clickableHolder;
                // With no holder set, the click does nothing.
                if (clickableHolder != null) {
                    StkResBean stkResBean = (StkResBean) this.item;
                    if (CollectManager.getInstance().isCollect(stkResBean)) {
                        CollectManager.getInstance().del(stkResBean);
                    } else {
                        CollectManager.getInstance().add(stkResBean);
                    }
                    // The holder chain parent.target.host must be a WallpaperListActivity, and the
                    // whole list is redrawn, not just the clicked row.
                    WallpaperListActivity.getAdapter((WallpaperListActivity) clickableHolder.parent.target.host).notifyDataSetChanged();
                    return;
                }
                return;
            default:
                PenColorPopup penColorPopup = (PenColorPopup) this.owner;
                PenPopupListener penPopupListener = penColorPopup.penPopupListener;
                // Without a listener the click is ignored and the current selection stays.
                if (penPopupListener != null) {
                    penPopupListener.onPreviewBound((ImageView) this.item);
                    ColorAdapter colorAdapter = penColorPopup.colorAdapter;
                    // Clear the colour selection
                    colorAdapter.selectedPosition = -1;
                    // Since -1 is not a valid position, the full refresh redraws every row with
                    // nothing selected.
                    colorAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
