package com.galvator.libs;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import binding.BaseBinding;
import y0.a_2;

// Binding mapper of the libs module: it has no data-binding layouts.
public class DataBinderMapperImpl extends a_2 {
    @Override
    public List a() {
        return new ArrayList();
    }

    @Override
    public BaseBinding b(View view, int layoutId) {
        return null;
    }
}
