// Stands in for the class that the data-binding compiler generates into the app (the app-wide
// merged mapper that the runtime library's DataBindingUtil loads); no data-binding compiler is used.
package androidx.databinding;

/** The app's mapper and, through its dependencies, those of the libraries it uses. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name: the app's mapper compiles only once all its binding classes do.
        addMapper("com.velnovan.newaxessnow.DataBinderMapperImpl");
    }
}
