package y0;

import android.view.View;

import java.util.List;

import binding.BaseBinding;

// Mapper base (androidx DataBinderMapper): a() lists the dependency mappers, b() builds a layout's binding.
public abstract class a_2 {
    public abstract List a();

    public abstract BaseBinding b(View view, int layoutId);
}
