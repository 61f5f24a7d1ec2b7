/*
 * Random-source base that delegates both draws to the Random a subclass supplies.
 */
package random;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded() {
        return getRandom().nextInt(2147418112);
    }
}
