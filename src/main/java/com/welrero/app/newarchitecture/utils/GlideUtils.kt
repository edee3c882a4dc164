package com.welrero.app.newarchitecture.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.welrero.app.newarchitecture.core.TalreNiaApp
import lm.l_2
import observer.ResponseObserver

object GlideUtils {

    /**
     * The call before the return runs at once on the caller's thread. The one inside defer runs
     * only on subscription.
     */
    private fun getGlideObservable(context: Context): l_2<String> {
        Glide.e(context).c()
        return l_2.defer {
            Glide.e(TalreNiaApp.instance).b()
            l_2.just("Glide")
        }
    }

    /**
     * On failure, onError runs after the base ResponseObserver has handled the throwable.
     */
    fun clearGlideCache(context: Context, onComplete: () -> Unit, onError: () -> Unit) {
        getGlideObservable(context)
            .subscribeOn(hn.a_2.b())
            .observeOn(nm.a_2.a())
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
