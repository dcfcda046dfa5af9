/*
 * Tests the home tabs, lists, search and wallpaper list screens. The IO scheduler is set to
 * trampoline before each test, so data loads finish inline, and `idle` advances main-looper time.
 * Helpers start `HomeActivity`, click a tab or button, check the next started activity and build
 * it from that intent. One test shadows the riddle database with a static list.
 */
package flc.ast;

import static flc.ast.activity.WallpaperListActivity.*;
import static flc.ast.fragment.HomeFragment.*;
import static flc.ast.fragment.WallpaperFragment.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.*;
import flc.ast.activity.*;
import flc.ast.fragment.*;
import io.reactivex.rxjava3.plugins.*;
import io.reactivex.rxjava3.schedulers.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
  @Before public void io() { RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); }
  @After public void reset() { RxJavaPlugins.reset(); }

  /**
   * `idleFor` also runs tasks delayed by up to `ms`, which scroll animations and posted updates
   * need.
   */
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
  static <T extends View> T v(Activity a, int id) { return a.findViewById(id); }
  /**
   * The position is passed as both position and id.
   */
  static void item(Activity a, int id, int p) { AbsListView l = v(a, id); l.performItemClick(l.getChildAt(p), p, p); }
  static String toast() { return ShadowToast.getTextOfLatestToast(); }
  static String text(View t) { return ((TextView) t).getText().toString(); }
  static String row(Activity a, int id, int p) { return text(((AbsListView) v(a, id)).getChildAt(p)); }
  static <F> F frag(Activity a) { return (F) a.getFragmentManager().findFragmentById(R.id.fragmentContainer); }
  /**
   * `idle(0)` runs the work the tab switch posts, so the fragment and its lists exist on return.
   */
  static HomeActivity home(int tab) {
    HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
    v(a, tab).performClick();
    idle(0);
    return a;
  }
  static Intent next(Activity a, String c) {
    Intent i = shadowOf(a).getNextStartedActivity();
    assertTrue(i.getComponent().getClassName().endsWith(c));
    return i;
  }
  static <T extends Activity> T start(Class<T> c, int tab, int button) {
    Activity a = home(tab);
    v(a, button).performClick();
    // The captured intent is used to build the activity, so its extras reach the new screen.
    return Robolectric.buildActivity(c, next(a, c.getName())).setup().get();
  }
  static String names(BaseQuickAdapter<StkResBean> ad) { return ad.getData().stream().map(StkResBean::getName).toList().toString(); }

  // Lists, banner show; a banner opens; list's end loads a page; failure toasts.
  @Test public void home() {
    HomeActivity a = home(R.id.tabHome);
    HomeFragment f = frag(a);
    var rec = getResourceAdapter(f);
    var ban = getBannerAdapter(f);
    assertEquals("Night market", row(a, R.id.indexedView, 1));
    // The indexed adapter's `lastPosition` is 4.
    assertEquals(4, getIndexedAdapter(f).lastPosition);
    assertEquals(8, rec.getCount());
    assertEquals(4, ban.getCount());
    assertEquals(ban.getItem(2).getName(), row(a, R.id.bannerView, 2));
    item(a, R.id.bannerView, 2);
    assertEquals(ban.getItem(2).getUrl(), next(a, "BaseWebviewActivity").getStringExtra("url"));
    ((ListView) v(a, R.id.resourceView)).smoothScrollBy(2000, 1000);
    idle(2000);
    assertEquals("Neon street", rec.getItem(9).getName());
    // A failure on page 2 toasts its message and leaves the list at 10.
    new app.callback.HomeResultCallback(f, 2).onResult(false, "offline", null);
    assertEquals("offline", toast());
    assertEquals(10, rec.getCount());
    // A page-3 success arrives after the tab has changed, and the test makes no assertion about
    // it.
    v(a, R.id.tabWallpaper).performClick();
    new app.callback.HomeResultCallback(f, 3).onResult(true, "", rec.getData());
  }

  // Tags, first tag's wallpapers, a shuffle show; a tag click shows its own.
  @Test public void wallpapers() {
    HomeActivity a = home(R.id.tabWallpaper);
    WallpaperFragment f = frag(a);
    var w = getWallpaperAdapter(f);
    assertEquals(3, getTagAdapter(f).getCount());
    assertEquals("Green valley", row(a, R.id.wallpaperView, 0));
    assertEquals(8, getRandomAdapter(f).getCount());
    item(a, R.id.tagView, 2);
    assertEquals("[Milky way, Red planet, Nebula, Comet]", names(w));
    // An empty tag result leaves the three existing tags in place.
    new app.callback.WallpaperTagCallback(f, 0).onResult(true, "", List.of());
    assertEquals(3, getTagAdapter(f).getCount());
  }

  // Riddles of string 0x7f11007b's kind show; a click toasts the answer.
  @Test public void riddles() {
    HomeActivity a = home(R.id.tabGuess);
    var g = GuessFragment.getGuessAdapter(frag(a));
    assertEquals(3, g.getCount());
    assertEquals("1. What has keys but can't open locks?", row(a, R.id.guessView, 0));
    item(a, R.id.guessView, 1);
    assertEquals("A towel", toast());
  }

  /**
   * The shadow makes the helper's `getAll` return `all`. `instrumentedPackages` lets Robolectric
   * shadow a class from that package.
   */
  @Implements(TwisterDbHelper.class)
  public static class Db {
    static List<Twister> all = new ArrayList<>();
    @Implementation public List<Twister> getAll() { return all; }
  }

  // Only the kind, at most 20; none toasts string 0x7f11020e.
  @Test @Config(shadows = Db.class, instrumentedPackages = "com.stark.riddle")
  public void riddleRules() {
    // 24 of the 30 riddles have the kind, those where n % 5 > 0. The first 20 of them end at n =
    // 24, so item 19 is "q24".
    for (int n = 0; n < 30; n++) Db.all.add(new Twister(n % 5 > 0 ? "Brain teaser" : "", "q" + n, ""));
    HomeActivity a = home(R.id.tabGuess);
    var g = GuessFragment.getGuessAdapter(frag(a));
    assertEquals(20, g.getCount());
    assertEquals("q24", g.getItem(19).getQuestion());
    // The one remaining riddle, `q0`, has an empty kind, so nothing matches and a toast appears.
    Db.all = List.of(Db.all.get(0));
    home(R.id.tabGuess);
    assertEquals(a.getString(0x7f11020e), toast());
  }

  // The articles button shows the tag's articles.
  @Test public void articles() {
    ArticleListActivity r = start(ArticleListActivity.class, R.id.tabHome, R.id.btnArticles);
    assertEquals(5, ArticleListActivity.getArticleAdapter(r).getCount());
  }

  // Match shows the list; no match the empty view; no keyword toasts.
  @Test public void search() {
    SearchActivity s = start(SearchActivity.class, R.id.tabHome, R.id.btnSearch);
    // Visibility 0 is VISIBLE and 8 is GONE. "SKY" matches "Mountain sky" and "Skyline", so the
    // result list shows and the empty view hides.
    assertEquals("0 8", search(s, "SKY"));
    assertEquals("[Mountain sky, Skyline]", names(SearchActivity.getSearchAdapter(s)));
    assertEquals("8 0", search(s, "zebra"));
    search(s, " ");
    assertEquals("nothing to search for", toast());
  }

  static String search(SearchActivity s, String k) {
    ((EditText) v(s, R.id.searchInput)).setText(k);
    v(s, R.id.searchButton).performClick();
    return v(s, R.id.searchResultView).getVisibility() + " " + v(s, R.id.emptyView).getVisibility();
  }

  // Pages grow the collect list, none past the end; collect toggles, saved.
  @Test public void wallpaperList() {
    // The first page fills both lists with 6 items. After two next-page clicks, the collect list
    // holds 8 and the wallpaper adapter shows only the two-item page.
    WallpaperListActivity w = start(WallpaperListActivity.class, R.id.tabWallpaper, R.id.btnMore);
    var c = getAdapter(w);
    assertEquals(6, getWallpaperAdapter(w).getCount());
    assertEquals(6, c.getCount());
    for (int n = 0; n < 2; n++) v(w, R.id.btnNextPage).performClick();
    assertEquals("[Foggy hills, Pebble beach]", names(getWallpaperAdapter(w)));
    assertEquals(8, c.getCount());
    // Collecting stores the URL in the "urls" set of the "collect" prefs, and a second click
    // returns the label to "Collect".
    assertEquals("Collected", collect(w));
    assertTrue(w.getSharedPreferences("collect", 0).getStringSet("urls", null).contains(c.getItem(0).getUrl()));
    assertEquals("Collect", collect(w));
  }

  static String collect(Activity w) {
    // Idling before the click lets the list bind its rows. Idling after it lets the posted label
    // update run.
    idle(0);
    ListView l = v(w, R.id.collectView);
    l.getChildAt(0).findViewById(R.id.itemCollect).performClick();
    idle(0);
    return text(l.getChildAt(0).findViewById(R.id.itemCollect));
  }
}
