/*
 * Two untyped public fields with no behaviour.
 */
package b5;

// Stand-in for a WorkManager query group.
public class Group {
    public Object query;
    public Object sink;
}
