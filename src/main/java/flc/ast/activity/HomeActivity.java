/*
 * The main screen swaps one of three fragments into the container when a tab is clicked, and its
 * two buttons start the paint screen and the more-info screen. The fragments are created once with
 * the activity, so returning to a tab puts the same instance back.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.stark.more.CommonMoreInfoActivity;

import flc.ast.R;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallpaperFragment;

/**
 * The main screen: the home, wallpaper and riddle tabs, and the way to painting and to the more
 * screen.
 */
public class HomeActivity extends Activity {
    /**
     * Indexes 0, 1 and 2 match the home, wallpaper and riddle tab clicks, and onCreate opens on
     * index 0.
     */
    private final Fragment[] tabs = {new HomeFragment(), new WallpaperFragment(), new GuessFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.tabHome).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tabWallpaper).setOnClickListener(v -> showTab(1));
        findViewById(R.id.tabGuess).setOnClickListener(v -> showTab(2));
        findViewById(R.id.btnPaint).setOnClickListener(v -> startActivity(new Intent(this, MyPaintActivity.class)));
        findViewById(R.id.btnMore).setOnClickListener(v -> startActivity(new Intent(this, CommonMoreInfoActivity.class)));
        showTab(0);
    }

    private void showTab(int index) {
        // commitNow applies the replace at once instead of queuing it, so the tab is in place when
        // the call returns.
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, tabs[index]).commitNow();
    }
}
