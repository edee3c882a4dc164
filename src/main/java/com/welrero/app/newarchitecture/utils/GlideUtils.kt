/*
 * Clears Glide's caches and reports the outcome through two callbacks. The memory cache is cleared
 * at once on the calling thread, and the disk cache clear is deferred to an io thread. The
 * callbacks run on the main thread.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.welrero.app.newarchitecture.core.TalreNiaApp
import io.reactivex.Observable
import observers.ResponseObserver

object GlideUtils {

    private fun getGlideObservable(context: Context): Observable<String> {
        // This runs when the method is called, not on subscription. clearGlideCache must therefore
        // be called from the main thread, which Glide requires for clearing memory.
        Glide.get(context).clearMemory()
        return Observable.defer {
            Glide.get(TalreNiaApp.instance).clearDiskCache()
            Observable.just("Glide")
        }
    }

    fun clearGlideCache(context: Context, onComplete: () -> Unit, onError: () -> Unit) {
        getGlideObservable(context)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<String>() {
                override fun onComplete(response: String) {
                    onComplete.invoke()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    onError.invoke()
                }
            })
    }
}
