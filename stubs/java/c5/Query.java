/*
 * One method mapping criteria to a result.
 */
package c5;

// Stand-in for a WorkManager query.
public interface Query {
    Object query(o2.Criteria criteria);
}
