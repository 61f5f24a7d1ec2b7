// Stand-in for Glide's FactoryPools.Factory.
package n4;

public interface a_2 {
    Object p();
}
