/*
 * Tests app services under Robolectric: an event-listener factory and header helpers on a real
 * OkHttp call, a Retrofit callback that logs responses and failures, a rule lookup over a sorted
 * byte list, the OpenId service connection, speech recognition and the more-info back button. `h`
 * is a static shared holder, so its lock and `openId` persist between tests. The speech test
 * replaces the RxJava IO scheduler, and `end` restores it.
 */
package app;

import static app.ads.SplashAdCallback.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;
import android.provider.Settings;
import android.view.ViewGroup;
import ads.dispatch.AdEventDispatcher;
import app.ads.SplashAdCallback;
import app.openid.*;
import app.speech.*;
import com.blankj.utilcode.util.i;
import com.stark.more.CommonMoreInfoActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.nio.file.Files;
import java.util.*;
import okhttp3.*;
import okhttp3.EventListener;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import retrofit2.Retrofit;
import y1.*;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  Application app = RuntimeEnvironment.getApplication();
  List<Object> got = new ArrayList<>();
  String f;
  s.ConnectionHolder h = ServiceHolder.sharedHolder;

  @After public void end() { RxJavaPlugins.reset(); }

  interface Api { @retrofit2.http.GET("r") retrofit2.Call<ResponseBody> get(); }

  // A real call: listener hears it, route set empties, hop-by-hop headers go, retrofit logs; rules match labels
  @Test public void http() throws Exception {
    var server = new MockWebServer();
    var l = new EventListener() {
      public void callStart(Call c) { got.add("start"); }
      public void connectionAcquired(Call c, Connection k) { got.add(k.route()); }
      public void callEnd(Call c) { got.add("end"); }
    };
    server.enqueue(new MockResponse().setBody("hi").addHeader("keep-alive", "5"));
    // With kind 0, the dispatcher serves as the call's listener factory, and the expected events
    // show that it hands out `l`.
    var client = new OkHttpClient.Builder().eventListenerFactory(new AdEventDispatcher(l, 0)).addNetworkInterceptor(ch -> {
      Response r = ch.proceed(ch.request());
      // `stripResponseBody` gives a response whose body is null, which becomes the third recorded
      // entry.
      got.add(stripResponseBody(r).body());
      Response.Builder b = r.newBuilder();
      // Non-end-to-end headers such as `keep-alive` are dropped, so only `Content-Length` reaches
      // the caller.
      for (String n : r.headers().names()) if (!isEndToEndHeader(n)) b.removeHeader(n);
      return b.build();
    }).build();
    var r = client.newCall(new Request.Builder().url(server.url("/")).build()).execute();
    assertEquals("hi Content-Length: 2\n", r.body().string() + " " + r.headers());
    Route route = (Route) got.get(1);
    assertEquals(Arrays.asList("start", route, null, "end"), got);
    assertNull(stripResponseBody(null));
    // With kind 29, the dispatcher's target is a route set, and `removeRoute` removes the given
    // route from it.
    var routes = new AdEventDispatcher(29);
    Set<Route> set = (Set) routes.target;
    set.add(route);
    routes.removeRoute(route);
    assertTrue(set.isEmpty());
    server.enqueue(new MockResponse().setResponseCode(404));
    var api = new Retrofit.Builder().baseUrl(server.url("/")).client(client).build().create(Api.class);
    // The first pass gets the queued 404 and logs `onResponse`. The second pass runs after
    // shutdown and logs `onFailure` with a `ConnectException`. The loop waits because `enqueue` is
    // asynchronous.
    for (int k = 0; k < 2; k++) {
      api.get().enqueue(new SplashAdCallback(0));
      while (client.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
      server.shutdown();
    }
    var logs = org.robolectric.shadows.ShadowLog.getLogsForTag("LogUtil");
    assertTrue((logs.get(0).msg + logs.get(1).msg).matches("\\[onResponse, .*code=404.*\\[onFailure, .*ConnectException.*"));
    // The list holds newline-terminated rules. Starting at label 0 matches "co.uk", starting at 1
    // matches "uk", and "zz" has no rule, so the result is null.
    byte[] list = "co.uk\nuk\nz\n".getBytes();
    byte[][] labels = {"co".getBytes(), "uk".getBytes()};
    assertEquals("co.uk", searchSortedRules(list, labels, 0));
    assertEquals("uk", searchSortedRules(list, labels, 1));
    assertNull(searchSortedRules(list, new byte[][]{"zz".getBytes()}, 0));
  }

  // A local service is kept, a remote one wrapped, null stored, each waking the waiter
  @Test public void openId() throws Exception {
    IOpenId local = () -> null;
    Binder b = new Binder();
    b.attachInterface(local, OpenIdConstants.DESCRIPTOR);
    // A binder carrying the local interface yields that interface, null stays null, and a plain
    // binder is wrapped in a proxy that keeps it as `remote`.
    assertSame(local, bind(b));
    assertNull(bind(null));
    assertSame(b = new Binder(), ((OpenIdBinderProxy) bind(b)).remote);
    // A disconnect clears the shared holder's `openId`.
    new OpenIdServiceConnection(h).onServiceDisconnected(null);
    assertNull(h.openId);
  }

  /**
   * The waiter must reach `WAITING` before the bind. Otherwise the connection's notify could fire
   * first and be lost. The join timeout keeps a missed wake-up from hanging the test.
   */
  Object bind(IBinder b) throws Exception {
    var cn = new ComponentName("o", "o.S");
    var sa = shadowOf(app);
    sa.setComponentNameAndServiceForBindService(cn, b);
    sa.setBindServiceCallsOnServiceConnectedDirectly(true);
    var t = new Thread(() -> {
      synchronized (h.lock) { try { h.lock.wait(); got.add(h.openId); } catch (InterruptedException e) { } }
    });
    t.start();
    while (t.getState() != Thread.State.WAITING) Thread.sleep(5);
    app.bindService(new Intent().setComponent(cn), new OpenIdServiceConnection(h), Context.BIND_AUTO_CREATE);
    t.join(5000);
    return got.remove(0);
  }

  // A file is recognised with the id from android_id ("9" for none); no token ends early
  @Test public void speech() throws Exception {
    // The trampoline scheduler runs the IO work inline, so results exist once the main looper
    // idles.
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    f = Files.write(Files.createTempFile("rec", ".wav"), new byte[4]).toString();
    rec("abc", "wav", 16000);
    // The prefs are cleared so the next call computes its id from the new android_id instead of
    // reusing the stored one.
    app.getSharedPreferences("Utils", 0).edit().clear().commit();
    rec("9774d56d682e549c", "audio/pcm", 8000);
    // A missing token reports failure with a null text and makes no request.
    new ShortSpeechCallback(this::add, null, "wav", 16000, f).onResult(false, "no token", "");
    assertTrue(String.join("|", (List) got).matches("true success audio/wav 16000Hz 4 bytes from 2\\w{32}\\|"
        + "true .*audio/pcm 8000Hz .* 9\\w{32}\\|false no token null"));
  }

  void add(boolean ok, String msg, String text) { got.add(ok + " " + msg + " " + text); }

  void rec(String id, String type, int rate) {
    i.a = null;
    Settings.Secure.putString(app.getContentResolver(), "android_id", id);
    SpeechApiHolder.INSTANCE.shortSpeechRec(null, type, rate, f, this::add);
    shadowOf(Looper.getMainLooper()).idle();
  }

  // The more-info screen's back button finishes it
  @Test public void moreInfoBack() {
    var a = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
    ViewGroup page = a.findViewById(android.R.id.content);
    ((ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
    assertTrue(a.isFinishing());
  }
}
