// Stand-in for the RxLife library's lifecycle-bound Observable (obfuscated name f_2): a(observer)
// subscribes, and the subscription is disposed when the owner is destroyed, so nothing more arrives.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class f_2<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    f_2(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void a(Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Disposable[] subscription = new Disposable[1];
        LifecycleEventObserver onDestroy = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription[0].dispose();
            }
        };
        lifecycle.addObserver(onDestroy);
        upstream.doFinally(() -> lifecycle.removeObserver(onDestroy))
                .doOnSubscribe(d -> subscription[0] = d)
                .subscribe(observer);
    }
}
