/*
 * Only one callback, taking each item.
 */
package b5;

// Stand-in for a WorkManager item sink.
public interface Sink {
    void consume(w4.Item item);
}
