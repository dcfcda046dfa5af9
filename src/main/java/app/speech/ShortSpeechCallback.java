/*
 * Runs when a result carrying an audio encoding string arrives. It turns the audio type into a
 * MIME type, obtains a device id and uploads the file at audioPath through
 * BdAiSpeechService.shortSpeechRec. The response goes to a SpeechResultObserver that wraps the
 * same SpeechRecCallback. An empty or null encoding ends the flow at once, and the callback
 * receives isSucceed, msg and null.
 */
package app.speech;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.x_2;

import java.io.File;

import api.ResultCallback;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class ShortSpeechCallback implements ResultCallback {

    public final SpeechRecCallback callback;
    public final LifecycleOwner owner;
    public final String audioType;
    public final int sampleRate;
    public final String audioPath;

    public ShortSpeechCallback(SpeechRecCallback cb, LifecycleOwner owner, String audioType, int sampleRate, String audioPath) {
        this.callback = cb;
        this.owner = owner;
        this.audioType = audioType;
        this.sampleRate = sampleRate;
        this.audioPath = audioPath;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object obj) {
        String audioEncoding = (String) obj;
        if (TextUtils.isEmpty(audioEncoding)) {
            this.callback.onResult(isSucceed, msg, null);
            return;
        }
        String mimeType = this.audioType;
        // The prefix is added only when "audio/" appears nowhere in the type. For example, "wav"
        // becomes "audio/wav" while "audio/wav" stays as it is, and with a 16000 sample rate the
        // format argument reads "audio/wav;rate=16000".
        if (mimeType.indexOf("audio/") < 0) {
            mimeType = "audio/" + mimeType;
        }
        // 获取设备唯一标识：先取缓存，再取已保存的值，最后由 android_id 生成
        String udid = i.a;
        if (udid == null) {
            // The field is checked again inside the lock on i.class, so two threads that both
            // passed the first check don't both build the value.
            synchronized (i.class) {
                udid = i.a;
                if (udid == null) {
                    String saved = x_2.a("Utils").a.getString("KEY_UDID", null);
                    if (saved != null) {
                        i.a = saved;
                        udid = i.a;
                    } else {
                        try {
                            String androidId = Settings.Secure.getString(i.p().getContentResolver(), Settings.Secure.ANDROID_ID);
                            // A null value, or one equal to this fixed string, is treated as
                            // missing; both cases reach the i.Q("9", "") branch below.
                            if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                                androidId = "";
                            }
                            if (!TextUtils.isEmpty(androidId)) {
                                udid = i.Q("2", androidId);
                            }
                        } catch (Exception ignored) {
                        }
                        if (udid == null) {
                            udid = i.Q("9", "");
                        }
                    }
                }
            }
        }
        // The whole file becomes the request body with no media type; the audio type travels in
        // the format argument instead.
        RequestBody body = RequestBody.create(new File(audioPath), null);
        BaseApi.handleObservable(owner, ((BdAiSpeechService) SpeechApiHolder.INSTANCE.getApiService()).shortSpeechRec(mimeType + ";rate=" + sampleRate, udid, audioEncoding, body), new SpeechResultObserver(callback));
    }
}
