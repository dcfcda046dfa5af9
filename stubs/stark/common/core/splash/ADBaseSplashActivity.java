// Stand-in for the stark framework's splash base: a full-screen ad container behind the terms
// check; the app says where the splash goes next.
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import stark.common.core.base.BaseActivityWithTerms;

public abstract class ADBaseSplashActivity extends BaseActivityWithTerms {
    protected FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        container = new FrameLayout(this);
        setContentView(container);
        super.onCreate(savedInstanceState);
    }

    public abstract void goToMainActivity();
}
