// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// is not served here: own code with only the members that the app's generated bindings call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Base of the generated binding classes. Each binding watches up to localFieldCount observables
 * (Observable or LiveData) in numbered slots; a change calls onFieldChange and, when that marks
 * the binding dirty, executeBindings runs again on the main looper.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final Object[] mWatched;
    private final Object[] mWatchers;
    /**
     * The posted rebind runs even while the root is detached. The library waits until the root is
     * attached again.
     */
    private final Runnable mRebind = this::executePendingBindings;
    private boolean mRebindPosted;
    private boolean mExecuting;
    private boolean mRegisteringLiveData;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mWatched = new Object[localFieldCount];
        mWatchers = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs executeBindings once on the main looper, however many changes come before it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Posts even while the lifecycle owner is below STARTED. The library skips the rebind then
        // and runs the bindings when the owner starts.
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mMainHandler.post(mRebind);
    }

    /** Brings the views up to date now, without waiting for the posted rebind. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        synchronized (this) {
            mRebindPosted = false;
        }
        mMainHandler.removeCallbacks(mRebind);
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Runs the pending bindings of an included layout's binding within this one's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** An included layout's binding rebinds through the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    /** Watches observable in slot localFieldId, dropping what the slot watched before. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mWatched[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            mWatched[localFieldId] = observable;
            mWatchers[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /** Watches liveData in slot localFieldId while the lifecycle owner is active. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mWatched[localFieldId] == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData != null) {
            Observer<Object> observer = value -> handleFieldChange(localFieldId, liveData, 0);
            mWatched[localFieldId] = liveData;
            mWatchers[localFieldId] = observer;
            observe(liveData, observer);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(LiveData<?> liveData, Observer<Object> observer) {
        if (mLifecycleOwner == null) {
            return;
        }
        // LiveData hands its current value to a new observer at once; that is no change.
        mRegisteringLiveData = true;
        try {
            ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer);
        } finally {
            mRegisteringLiveData = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void unregister(int localFieldId) {
        Object watched = mWatched[localFieldId];
        if (watched instanceof Observable) {
            ((Observable) watched).removeOnPropertyChangedCallback(
                    (Observable.OnPropertyChangedCallback) mWatchers[localFieldId]);
        } else if (watched instanceof LiveData) {
            ((LiveData<Object>) watched).removeObserver((Observer<Object>) mWatchers[localFieldId]);
        }
        mWatched[localFieldId] = null;
        mWatchers[localFieldId] = null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mRegisteringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** LiveData in the bindings is observed on behalf of this owner (none: not observed). */
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        // Adds no observer to the owner's lifecycle, unlike the library, so nothing rebinds when
        // the owner reaches STARTED.
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mWatched.length; i++) {
            if (mWatched[i] instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) mWatched[i];
                Observer<Object> observer = (Observer<Object>) mWatchers[i];
                liveData.removeObserver(observer);
                observe(liveData, observer);
            }
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Collects the views of a freshly inflated layout into an array indexed as the generated code
     * expects: index 0 is the root (tag "layout/<name>_0"), index N a view tagged "binding_N",
     * views without such a tag by their id through viewsWithIds, and included layouts' bindings
     * at the indexes that includes gives for their parent.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof ViewDataBinding) {
            return; // the root of a layout bound already
        }
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // The root always takes index 0. The library takes the index from the number after the
            // tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = includedNames == null ? -1 : includeSlot(child, includes, index, bindings);
            if (slot >= 0) {
                bindings[includes.indexes[index][slot]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[index][slot]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The first free include slot of the parent at index whose layout the child's root is. */
    private static int includeSlot(View child, IncludedLayouts includes, int index, Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String[] names = includes.layouts[index];
        for (int k = 0; k < names.length; k++) {
            // Only an include whose root tag ends in "_0" is bound, as one view. The library also
            // binds merge includes, whose several roots it passes as an array.
            if (tag.equals("layout/" + names[k] + "_0") && bindings[includes.indexes[index][k]] == null) {
                return k;
            }
        }
        return -1;
    }

    /** Per parent index: the layouts included directly under it and the indexes of their bindings. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
