/*
 * Runs short speech recognition through one shared helper: shortSpeechRec first asks the helper
 * for an access token, and the ShortSpeechCallback it passes carries the owner, audio type, sample
 * rate, path and caller's callback onward.
 */
package app.speech;

import androidx.lifecycle.LifecycleOwner;

/**
 * Short speech recognition: gets the token first, then ShortSpeechCallback sends the file.
 */
public final class SpeechApiHolder {
    public static final SpeechApiHolder INSTANCE = new SpeechApiHolder();
    private final BdAiSpeechApiHelper helper = new BdAiSpeechApiHelper();

    public Object getApiService() {
        return helper.getApiService();
    }

    public void shortSpeechRec(LifecycleOwner owner, String audioType, int sampleRate, String audioPath, SpeechRecCallback callback) {
        helper.getAccessToken(owner, new ShortSpeechCallback(callback, owner, audioType, sampleRate, audioPath));
    }
}
