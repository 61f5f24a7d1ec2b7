/*
 * getSize simply returns size(), the number of held elements.
 */
package collections;

// A list used as a deque: added at the end, walked from either end.
public class DequeList extends java.util.ArrayList {
    public int getSize() {
        return size();
    }
}
