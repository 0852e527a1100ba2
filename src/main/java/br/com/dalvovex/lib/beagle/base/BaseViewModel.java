package br.com.dalvovex.lib.beagle.base;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the screens' view models: a data-binding Observable with the busy flag (BR id 44), a
 * Koin component, and a coroutine scope on the main thread whose jobs end when the view model is
 * cleared. Screens observe startActivityEvent to open the screen it names.
 */
public abstract class BaseViewModel extends ViewModel implements Observable, KoinComponent, CoroutineScope {
    private final Application application;
    /**
     * SupervisorJob: one failing child cancels neither its siblings nor the scope.
     */
    private final CoroutineContext coroutineContext = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A single event, so a screen recreated after rotation does not open the same screen again.
     */
    private final SingleLiveEvent<Pair<KClass<?>, Bundle>> startActivityEvent = new SingleLiveEvent<>();
    /**
     * Listeners added by the layouts' bindings. notifyCallbacks hands each one the changed
     * property id.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });
    private boolean loading;
    /** Closes the screen: set by the screen, called by the view model or the layout's close button. */
    private Function0<Unit> onFinish;

    public BaseViewModel() {
        this(null);
    }

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // 44 is BR.loading. Layouts bound to isLoading refresh on it.
        notifyPropertyChanged(44);
    }

    public SingleLiveEvent<Pair<KClass<?>, Bundle>> getStartActivityEvent() {
        return startActivityEvent;
    }

    public Function0<Unit> getOnFinish() {
        return onFinish;
    }

    public void setOnFinish(Function0<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    /** The app's string; a view model made without an Application reads it through Koin's Application. */
    public String getString(int resId, Object... args) {
        // application is null after the no-argument constructor. Koin must then have an
        // Application defined, or get throws.
        Application app = application != null ? application
                : getKoin().<Application>get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return app.getString(resId, args);
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyChange() {
        // Id 0 (BR._all) tells listeners that every property may have changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every coroutine started in this scope. Coroutines launched after this are
        // cancelled at once.
        JobKt.cancel(coroutineContext, null);
        // clear rather than dispose, so the composite stays usable for later additions.
        disposables.clear();
    }
}
