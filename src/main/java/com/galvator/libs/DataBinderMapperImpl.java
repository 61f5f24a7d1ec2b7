/*
 * Mapper with no layouts and no dependent mappers: getDataBinder always returns null, and
 * collectDependencies returns a fresh empty list.
 */
package com.galvator.libs;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import binding.BaseBinding;
import y0.DataBinderMapper;

// Binding mapper of the libs module: it has no data-binding layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List collectDependencies() {
        return new ArrayList();
    }

    @Override
    public BaseBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
