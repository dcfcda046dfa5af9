/*
 * Clickable text span for the terms dialog: kind 0 opens the privacy page bundled in assets, and
 * any other kind opens the terms page, both launched from the helper's host activity.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;
import stark.common.core.base.TermsDialogHelper;

public final class TermsLinkSpan extends ClickableSpan {
    public final int kind;
    public final TermsDialogHelper helper;

    public TermsLinkSpan(TermsDialogHelper helper, int kind) {
        super();
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.kind) {
            case 0:
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) this.helper.host);
                return;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) this.helper.host);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both kinds only remove the underline; super is not called, so the default link colour is
        // not applied either.
        switch (this.kind) {
            case 0:
                ds.setUnderlineText(false);
                return;
            default:
                ds.setUnderlineText(false);
                return;
        }
    }
}
