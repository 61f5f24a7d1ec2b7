package random;

import java.util.Random;

import dynamite.ThreadLocalHolder;

import internal.Intrinsics;

public final class StoredRandomSource extends BaseRandomSource {

    /**
     * This field provides access to the underlying {@link Random} source.
     */
    public final ThreadLocalHolder implStorage = new ThreadLocalHolder(9);

    /**
     * Gets the {@link Random} object used internally to generate random values from.
     *
     * @return the Random object, never {@code null}
     */
    @Override
    public final Random getRandom() {
        Object random = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        // The holder must contain a Random; any other type throws ClassCastException here instead
        // of when a value is generated.
        return (Random) random;
    }
}
