/*
 * Defines no behaviour itself; a subclass maps a layout id to a binding, and in
 * DataBinderMapperImpl an unknown id gives null.
 */
package y0;

import android.view.View;

import java.util.List;

import binding.BaseBinding;

// Mapper base (androidx DataBinderMapper): collectDependencies() lists the dependency mappers, getDataBinder() builds a layout's binding.
public abstract class DataBinderMapper {
    public abstract List collectDependencies();

    public abstract BaseBinding getDataBinder(View view, int layoutId);
}
