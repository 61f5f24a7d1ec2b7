/*
 * Adapts AbstractList so subclasses only supply count and removeAt; the final size and remove(int)
 * methods forward to them.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class ListBase extends AbstractList implements List {

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
