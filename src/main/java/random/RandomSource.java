/*
 * Abstract random source with an unbounded and a bounded int draw, plus two shared defaults.
 */
package random;

import platform.PlatformSupport;

public abstract class RandomSource {
    public static final SerializableRandomSource serializableSource = new SerializableRandomSource(0);

    public static final RandomSource defaultSource = PlatformSupport.instance.defaultRandom();

    public abstract int nextInt();

    public abstract int nextIntBounded();
}
