/*
 * Callbacks a pen popup uses for its choice, preview icon and name.
 */
package app.popup;

import android.widget.ImageView;

public interface PenPopupListener {

    void onPenSelected(int pos);

    void onPreviewBound(ImageView iconView);

    void onNameSelected(String name);
}
