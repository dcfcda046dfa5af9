package app.speech;

/**
 * The answer to a speech recognition: its text, or the failure's message.
 */
public interface SpeechRecCallback {
    void onResult(boolean isSucceed, String msg, String text);
}
