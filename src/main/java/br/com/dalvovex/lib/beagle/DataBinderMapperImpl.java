package br.com.dalvovex.lib.beagle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The library's binder mapper: the library binds no layouts of its own in this build. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null for every layout, so this mapper never supplies a binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout for any tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Knows no BR names, so it gives none for any id.
        return null;
    }
}
