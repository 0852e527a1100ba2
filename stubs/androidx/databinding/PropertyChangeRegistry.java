// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// is not served here: own code with only the members that the app calls.
package androidx.databinding;

/** The OnPropertyChangedCallbacks of one Observable. */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                        Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChange(Observable observable, int fieldId) {
        notifyCallbacks(observable, fieldId, null);
    }
}
