// Stand-in for the stark framework's base activity that asks for the user's agreement to the
// privacy policy and terms before it goes on.
package stark.common.core.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public abstract class BaseActivityWithTerms extends Activity {
    private static final String KEY_AGREED = "terms_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (prefs().getBoolean(KEY_AGREED, false)) {
            onUserTermsAgree();
        } else {
            new TermsDialogHelper(this).show();
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("stark_terms", MODE_PRIVATE);
    }

    /** Remembers the agreement; subclasses go on from here. */
    public void onUserTermsAgree() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }
}
