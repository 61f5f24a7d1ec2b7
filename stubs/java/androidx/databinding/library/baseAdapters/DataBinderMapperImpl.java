// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the data-binding library's mapper, which maps no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl {
    public List a() {
        return new ArrayList();
    }

    public Object b(View view, int layoutId) {
        return null;
    }
}
