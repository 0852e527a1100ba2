package br.com.dalvovex.lib.beagle.extensions

import br.com.dalvovex.lib.beagle.result.Result

/** Hands a done result's data to onSuccess, or a failed result's error to onError. */
inline fun <T> Result<T>.handle(onSuccess: (T) -> Unit, onError: (Result.ErrorResult) -> Unit = {}) {
    // Done is read from the error being null, so a done result may carry null data.
    if (isDone) onSuccess(data) else onError(error)
}
