/*
 * Launches the app in Robolectric as the home screen would, resolving the package's MAIN/LAUNCHER
 * activity and building it through setup. It then prints the visible, non-empty texts of its
 * window and of the latest dialog if that dialog is showing. With start.agree set, it also presses
 * the dialog's positive button, taps the splash ad and builds the activity that tap started,
 * printing each screen in turn.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android's launcher would (its MAIN/LAUNCHER activity) and prints what the
 * screen shows: `mvn -B -q test -Dtest=StartApp`. With -Dstart.agree=true it then agrees to the
 * terms and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("flc.ast");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Throws when no launcher activity resolves; with several, the first is used.
        String name = found.get(0).activityInfo.name;
        launch.setClassName("flc.ast", name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        print(activity);
        if (Boolean.getBoolean("start.agree")) {
            // button1 is a dialog's positive button; this throws if no dialog was shown.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            // Runs the work the click posted to the main looper before the screen is printed
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            ViewGroup splash = activity.findViewById(android.R.id.content);
            dumpClick(splash);
            // Robolectric only records a started activity, so the next one is built by hand here;
            // if nothing was started this is null and the line below throws.
            Intent next = shadowOf(activity).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(main);
        }
    }

    /** Taps the splash's ad, as a user closing it would. */
    private static void dumpClick(ViewGroup content) {
        // Expects the content's first child to be a ViewGroup whose first child is a TextView; an
        // empty inner group gives null, which the check below skips.
        View ad = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        if (ad != null) {
            System.out.println("== tap " + ((TextView) ad).getText());
            ad.performClick();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void dump(View view, String indent) {
        // A view that is not visible hides its whole subtree, so its children are not walked
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
