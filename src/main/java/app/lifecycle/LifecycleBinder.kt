/*
 * Two extension functions apply the same RxLifecycle transformer to an Observable or a
 * Completable. Each call builds a new provider from the owner.
 */
@file:JvmName("LifecycleBinder")

package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Ends the stream at the lifecycle event that closes the state the owner is in now: a request
 * made in onCreate lasts until ON_DESTROY, one made while resumed until ON_PAUSE.
 */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())

/**
 * The type argument only satisfies the generic transformer; Any is used because a Completable
 * emits no items.
 */
fun Completable.bindLifecycle(owner: LifecycleOwner): Completable =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<Any>())
