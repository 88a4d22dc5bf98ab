// Stand-in for the HTTP request library's observer base class (obfuscated name h.a.a.g.a):
// an io.reactivex.Observer whose onNext forwards to the abstract d(T); onError/onComplete stay abstract.
package h.a.a.g;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class a<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(T t) {
        d(t);
    }

    /** Receives each value. */
    public abstract void d(T t);
}
