// Stand-in for the RxLife library's lifecycle converter (obfuscated name com.rxjava.rxlife.h_2):
// turns an Observable into an f_2 that delivers on the main thread and stops when the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class h_2<T> implements ObservableConverter<T, f_2<T>> {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A converter bound to owner, delivering on AndroidSchedulers.mainThread(). */
    public static <T> h_2<T> c(LifecycleOwner owner) {
        return new h_2<>(owner);
    }

    @Override
    public f_2<T> apply(Observable<T> upstream) {
        return new f_2<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }
}
