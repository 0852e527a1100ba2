package br.com.dalvovex.lib.beagle.extensions

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Emits the field's value, then each new value it takes (null values are skipped). */
fun <T : Any> ObservableField<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    get()?.let { emitter.onNext(it) }
    val callback = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            get()?.let { emitter.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    // Removes the callback on dispose, so the field no longer holds the emitter.
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}

/** Disposes of the subscription when the view model is cleared. */
fun Disposable.disposeBag(viewModel: BaseViewModel) {
    // Cleared in BaseViewModel.onCleared.
    viewModel.disposables.add(this)
}

/** Delivers the items on the main thread. */
fun <T> Observable<T>.saveMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
