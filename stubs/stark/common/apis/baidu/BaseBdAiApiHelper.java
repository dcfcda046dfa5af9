// Stand-in for the stark framework's Baidu AI helper: the access token comes from the app's API
// key in its settings file (no key, no token), the service is the local stand-in server.
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import api.ResultCallback;

import stark.common.core.appconfig.AppConfigManager;

public class BaseBdAiApiHelper {
    private final BdAiSpeechService service = new BdAiSpeechServer();

    public void getAccessToken(LifecycleOwner owner, ResultCallback callback) {
        String apiKey = AppConfigManager.getInstance().getValue("speech.api_key");
        if (TextUtils.isEmpty(apiKey)) {
            callback.onResult(false, "no api key", null);
        } else {
            callback.onResult(true, "success", "token-" + Integer.toHexString(apiKey.hashCode()));
        }
    }

    public BdAiSpeechService getApiService() {
        return service;
    }
}
