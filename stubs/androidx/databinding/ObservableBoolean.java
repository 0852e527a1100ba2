// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// is not served here: own code with only the members that the app calls.
package androidx.databinding;

/** A boolean that notifies its observers when it changes. */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
