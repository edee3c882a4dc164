/*
 * Subclasses handle each emitted value in onComplete(T). Errors are only logged through Timber,
 * and the stream's completion signal does nothing.
 */
package observers;

import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    public abstract void onComplete(T response);

    @Override
    public void onNext(T response) {
        onComplete(response);
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public void onComplete() {
    }
}
