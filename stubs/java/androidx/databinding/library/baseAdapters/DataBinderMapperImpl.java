// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the data-binding library's mapper, which maps no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl {
}
