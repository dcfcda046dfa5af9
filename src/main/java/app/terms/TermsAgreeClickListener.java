/*
 * Dialog button listener whose action is chosen by kind: 0 calls i.m(), and any other value
 * reports to the helper's host activity that the user agreed to the terms.
 */
package app.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.i;

import stark.common.core.base.BaseActivityWithTerms;
import stark.common.core.base.TermsDialogHelper;

public final class TermsAgreeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TermsDialogHelper helper;

    public TermsAgreeClickListener(TermsDialogHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                i.m();
                return;
            // The cast throws ClassCastException when the host is not a BaseActivityWithTerms.
            default:
                ((BaseActivityWithTerms) this.helper.host).onUserTermsAgree();
                return;
        }
    }
}
