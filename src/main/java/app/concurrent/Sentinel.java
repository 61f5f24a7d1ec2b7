/*
 * Marker object told apart by reference, not equals; toString wraps its symbol in angle brackets,
 * so symbol NULL prints as <NULL>.
 */
package app.concurrent;

// A named marker value, compared by identity.
public final class Sentinel {
    public final String symbol;
    public final int kind;

    public Sentinel(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
