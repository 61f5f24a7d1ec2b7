/*
 * startNext reports, as a boolean, whether this generator began a fetch.
 */
package app.ads;

// One way of fetching data for a load: started, and cancelled.
public interface FetchGenerator {
    boolean startNext();

    void cancel();
}
