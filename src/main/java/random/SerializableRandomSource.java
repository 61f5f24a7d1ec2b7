/*
 * Serializable random source that keeps no state and forwards both draws to
 * RandomSource.defaultSource; its constructor argument is ignored.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {

    public SerializableRandomSource(int val) {

    }

    @Override
    public final int nextInt() {
        RandomSource randomSource = RandomSource.defaultSource;
        return randomSource.nextInt();
    }

    @Override
    public final int nextIntBounded() {
        RandomSource randomSource = RandomSource.defaultSource;
        return randomSource.nextIntBounded();
    }
}
