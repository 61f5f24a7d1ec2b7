/*
 * Adapts AbstractSet so subclasses supply count, which the final size returns.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SetBase extends AbstractSet implements Set {

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
