/*
 * Tests one dispatcher type that is built from a target object and an int, and that routes each
 * callback according to the target it wraps. Every message sent to `rec` is appended to `got` in
 * arrival order. Each test then checks the sequence of result codes with `codes` and single fields
 * with `at`. The tests cover ad load and show callbacks for several holders, download events that
 * are delivered at once or through the main looper, handler tasks, indicator drawing and argument
 * checks.
 */
package ads.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import D.HandlerTask;
import G0.IndicatorOptions;
import U.*;
import W.*;
import X.*;
import android.graphics.*;
import android.os.*;
import android.util.SparseArray;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import i0.*;
import j0.*;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelayTest {
  /**
   * Recorded arrays from every dispatcher in a test share this list, so `at` indexes count across
   * all of them in call order.
   */
  List<SparseArray<Object>> got = new ArrayList<>();
  Bridge rec = got::add;

  /**
   * Each test pairs a holder class with its own int, such as 20 for the banner bridge and 22 for
   * the native holder.
   */
  AdEventDispatcher on(Object target, int kind) { return new AdEventDispatcher(target, kind); }

  Object at(int i, int key) { return got.get(i).get(key); }

  void codes(Integer... c) {
    List<Object> l = new ArrayList<>();
    // An array without this key contributes null, which fails the comparison with the boxed codes.
    for (var s : got) l.add(s.get(-99999987));
    assertEquals(List.of(c), l);
  }

  /**
   * The load callback and `mGMAd` both point at `rec`, so load results and show events land in the
   * same list.
   */
  AdEventDispatcher banner(int bidding, int ecpm) {
    var b = new BannerAdBridge();
    b.config = new BannerLoadConfig(bidding, rec);
    b.bannerView = new UnifiedBannerView(ecpm, "A");
    b.mGMAd = rec;
    return on(b, 20);
  }

  @Test // banner: first result only, priced by bidding type; show events to mGMAd
  public void banner() {
    var d = banner(1, 350);
    // Only the first load outcome is reported: the `onNoAD` after `onADReceive` adds nothing, and
    // the five show events add four codes.
    d.onADReceive(); d.onNoAD(null); d.onADExposure(); d.onADClicked(); d.onADLeftApplication(); d.onADClosed();
    banner(1, -1).onADReceive();
    banner(2, 5).onADReceive();
    // Here the failure comes first, giving 60001, and the later `onADReceive` is ignored, so the
    // eight codes are 1 + 4 + 1 + 1 + 1.
    d = banner(1, 5); d.onNoAD(null); d.onADReceive();
    codes(60000, 1008, 1009, 1016, 1014, 60000, 60000, 60001);
    // With bidding type 1, an ecpm of 350 is priced 350.0 and an ecpm of -1 is priced 0.0.
    assertEquals(350.0, at(0, 50016)); assertEquals(0.0, at(5, 50016));
    // With bidding type 2 the result carries the banner view's string instead.
    assertEquals("A", at(6, 50017));
    // A null error still arrives as an error holder with code -1.
    assertEquals(-1, ((AdErrorHolder) at(7, 50006)).code);
  }

  @Test // native list, splash, interstitial: loads to the holder, show events to the item
  public void loads() {
    var n = new NativeAdHolder(); n.callback = rec;
    // A null list records nothing, so index 0 is the list load below.
    on(n, 22).onADLoaded(null);
    var data = new NativeUnifiedADData();
    on(n, 22).onADLoaded(List.of(data));
    var it = ((List<NativeAdItem>) at(0, 50015)).get(0);
    // The item starts unexposed, wraps the loaded data, and its listener refers back to it.
    assertTrue(!it.exposed && it.listener.item == it && it.data == data);
    var s = new SplashAdHolder(); s.callback = rec;
    var d = on(s, 23);
    // The item exists only after `onADReceive`, so its callback can be set only then; `onADClosed`
    // reaches `rec` through the item.
    d.onADReceive(); s.item.callback = rec; d.onADClosed();
    assertSame(s.item, at(1, 50005));
    var h = new InterstitialAdHolder(); h.callback = rec;
    d = on(h, 24);
    d.onADReceive(); d.onADReceive(); h.item.callback = rec; d.onADOpened();
    // A second `onADReceive` reuses the holder's item rather than creating a new one.
    assertSame(at(3, 50005), at(4, 50005));
    codes(60000, 60008, 60006, 60008, 60008, 60011);
  }

  @Test // reward: dropped without a callback; the load's item carries the reward map
  public void reward() {
    var r = new RewardAdHolder();
    var d = on(r, 21);
    d.onADLoad(); d.onError(null);
    // Without a holder callback, neither the load nor the error creates an item or records
    // anything.
    assertNull(r.item);
    r.callback = rec; d.onADLoad(); r.item.callback = rec;
    Map<String, Object> m = Map.of("k", 1);
    d.onReward(m);
    codes(60000, 60007);
    assertSame(r.item, at(0, 50005));
    assertSame(m, at(1, 50010));
  }

  @Test // express video, native event holders, download dialog button
  public void others() {
    var e = new NativeExpressHolder(); e.callback = rec;
    on(e, 25).onVideoError(null, null);
    var c = new AdConfigHolder(); c.callback = rec;
    on(c, 18).onADExposed();
    var st = new AdStateHolder(); st.callback = rec;
    on(st, 19).onADClicked(); on(st, 19).onADExposed();
    var ih = new InitHolder(); ih.initConfig = new MediationInitConfig(rec);
    on(ih, 0).onButtonClick(2);
    // Each holder reports through its own callback or config, giving one code per call, in call
    // order.
    codes(60010, 1008, 1009, 1008, 8212);
    assertTrue(st.shown);
    assertEquals(2, at(4, 8095));
  }

  @Test // download events: at once or posted to the main looper; Range from the breakpoint
  public void download() throws Exception {
    List<String> ev = new ArrayList<>();
    var l = (DownloadEventListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{DownloadEventListener.class}, (p, m, a) -> ev.add(m.getName() + List.of(a).subList(1, a.length)));
    var d = (AdEventDispatcher) new AdEventDispatcher(0).target;
    var s = new MockWebServer();
    s.enqueue(new MockResponse());
    var t = new DownloadTask(1, s.url("/").toString(), l);
    var b = new BreakpointInfo(1, 100);
    var h = Map.of("h", List.of("v"));
    // In the first pass the events are delivered directly. In the second pass, `postToHandler`
    // queues them, so the count stays at 11 until the looper idles.
    for (int i = 0; i < 2; i++) {
      t.postToHandler = i > 0;
      t.minIntervalMillis = i;
      d.taskStart(t); d.connectTrialStart(t, h); d.connectTrialEnd(t, 200, h);
      d.downloadFromBeginning(t, b, ResumeFailedCause.INFO_DIRTY); d.downloadFromBreakpoint(t, b);
      d.connectStart(t, 1, h); d.connectEnd(t, 2, 206, h);
      d.fetchStart(t, 3, 9); d.fetchProgress(t, 4, 5); d.fetchEnd(t, 6, 7);
      d.taskEnd(t, EndCause.ERROR, new IllegalStateException());
      assertEquals(11, ev.size());
      // `lastProgress` is set only in the second pass, where `minIntervalMillis` is 1.
      assertEquals(i > 0, t.lastProgress.get() > 0);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // The 11 events posted in the second pass match the 11 delivered directly in the first pass.
    assertEquals(ev.subList(0, 11), ev.subList(11, 22));
    assertEquals(200, d.createConnection(t, b, null).connect().getResponseCode());
    // Breakpoint info with 100 as its second argument yields a `Range` header that starts at byte
    // 100.
    assertEquals("bytes=100-", s.takeRequest().getHeader("Range"));
    s.shutdown();
  }

  @Test // notifyCallbacks posts every task; a failing one does not stop the rest
  public void handlerTasks() {
    int[] ran = {0};
    var d = AdEventDispatcher.wrap(new Handler(Looper.getMainLooper()));
    var l = (List<HandlerTask>) d.target;
    var t = new HandlerTask();
    // The new task shares the first task's handler and callback. The blank task added between them
    // has neither, so only two runs can be counted.
    t.handler = l.get(0).handler;
    l.get(0).callback = t.callback = () -> ran[0]++;
    l.add(new HandlerTask()); l.add(t);
    d.notifyCallbacks();
    // Posting runs nothing synchronously; the tasks run only when the main looper idles.
    assertEquals(0, ran[0]);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, ran[0]);
  }

  @Test // style picks the slider shape; sliders in a row, the current page checked
  public void indicator() {
    for (int style : new int[]{0, 2, 4}) {
      var o = new IndicatorOptions();
      o.style = style; o.pageSize = 3; o.currentPosition = 1;
      var canvas = new Canvas();
      new AdEventDispatcher(o).draw(canvas);
      var c = shadowOf(canvas);
      // Style 2 draws ovals, style 4 draws rects, and the other style draws round rects, one shape
      // per page.
      assertEquals(style == 2 ? 3 : 0, c.getOvalPaintHistoryCount());
      assertEquals(style == 4 ? 3 : 0, c.getRectPaintHistoryCount());
      assertEquals(style % 2 == 0 && style > 0 ? 0 : 3, c.getRoundRectPaintHistoryCount());
      for (int i = 0; i < 3; i++) {
        Paint p = style == 2 ? c.getDrawnOval(i).paint : style == 4 ? c.getDrawnRect(i).paint : c.getDrawnRoundRect(i).paint;
        RectF r = style == 2 ? c.getDrawnOval(i).oval : style == 4 ? c.getDrawnRect(i).rect : c.getDrawnRoundRect(i).rect;
        assertEquals(i == 1 ? o.checkedColor : o.normalColor, p.getColor());
        // The sliders sit 24 pixels apart, so page i starts at x = 24 × i, and only the current
        // page, 1, uses the checked color.
        assertEquals(i * 24f, r.left, 0);
      }
    }
  }

  @Test // a missing parameter or drawer fails naming it
  public void checks() {
    assertTrue(assertThrows(NullPointerException.class, () -> new AdEventDispatcher(29).removeRoute(null)).getMessage().contains("route"));
    assertTrue(assertThrows(IllegalStateException.class, () -> new AdEventDispatcher(3, false).draw(new Canvas())).getMessage().contains("mIDrawer"));
  }
}
