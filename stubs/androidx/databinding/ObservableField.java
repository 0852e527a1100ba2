// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// is not served here: own code with only the members that the app calls.
package androidx.databinding;

/** A value that notifies its observers when it is set to another value. */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
