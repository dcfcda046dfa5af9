// Stand-in for the stark framework's request helper: runs a request off the main thread, answers
// on it, and drops the answer once the owner is destroyed.
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BaseApi {
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, Observer<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .doOnSubscribe(disposable -> bind(owner, disposable))
                .subscribe(observer);
    }

    private static void bind(LifecycleOwner owner, Disposable disposable) {
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            });
        }
    }
}
