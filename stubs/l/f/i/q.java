// Stand-in for the HTTP request library's typed call (obfuscated name l.f.i.q):
// wraps the cold Observable made by l.f.i.r.b(Class) and hands it to a converter.
package l.f.i;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class q<T> {
    private final Observable<T> observable;

    public q(Observable<T> observable) {
        this.observable = observable;
    }

    /** Same as observable.as(converter), e.g. with com.rxjava.rxlife.h_2.c(owner). */
    public <R> R g(ObservableConverter<T, ? extends R> converter) {
        return observable.as(converter);
    }
}
