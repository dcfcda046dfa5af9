// Stand-in for the stark framework's terms dialog: a text with the privacy and terms links and
// the disagree and agree buttons, for its host activity.
package stark.common.core.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.terms.TermsAgreeClickListener;
import app.terms.TermsLinkSpan;

public final class TermsDialogHelper {
    private static final String PRIVACY = "Privacy Policy";
    private static final String TERMS = "Terms of Use";
    public final Activity host;

    public TermsDialogHelper(Activity host) {
        this.host = host;
    }

    public AlertDialog show() {
        String text = "Please read the " + PRIVACY + " and the " + TERMS + " before you go on.";
        SpannableString message = new SpannableString(text);
        int privacy = text.indexOf(PRIVACY);
        int terms = text.indexOf(TERMS);
        message.setSpan(new TermsLinkSpan(this, 0), privacy, privacy + PRIVACY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new TermsLinkSpan(this, 1), terms, terms + TERMS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = new TextView(host);
        view.setText(message);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog dialog = new AlertDialog.Builder(host)
                .setTitle("Terms")
                .setView(view)
                .setCancelable(false)
                .setNegativeButton("Disagree", new TermsAgreeClickListener(this, 0))
                .setPositiveButton("Agree", new TermsAgreeClickListener(this, 1))
                .create();
        dialog.show();
        return dialog;
    }
}
