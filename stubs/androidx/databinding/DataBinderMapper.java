// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// is not served here: own code with only the members that the app's generated mapper uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Finds the generated binding class of a layout; one mapper per module. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id of a root tag "layout/<name>_0", or 0 if the layout is not this module's. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
