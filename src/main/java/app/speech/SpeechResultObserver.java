/*
 * Adapts an RxJava Observer of String to SpeechRecCallback: each emitted text becomes a successful
 * result with the message "success", and an error becomes a failed result carrying the throwable's
 * message and a null text; subscription and completion are ignored.
 */
package app.speech;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the speech service's answer, or its error, to the caller's callback.
 */
public final class SpeechResultObserver implements Observer<String> {
    public final SpeechRecCallback callback;

    public SpeechResultObserver(SpeechRecCallback speechRecCallback) {
        this.callback = speechRecCallback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull String text) {
        callback.onResult(true, "success", text);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        callback.onResult(false, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
    }
}
