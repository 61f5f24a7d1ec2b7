/*
 * Turns a list of ValuePair objects into a map whose type depends on how many pairs there are: the
 * shared EmptyMap for none, an immutable singleton map for one, and an insertion-ordered
 * LinkedHashMap for more.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import base.MapsKt;

import pairs.ValuePair;

import internal.Intrinsics;

public abstract class PairMapsKt extends MapsKt {

    public static final void putAllPairs(ArrayList pairs, LinkedHashMap destination) {
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            // A later pair with the same first overwrites the earlier one's value, while its key
            // keeps its first insertion position.
            destination.put(pair.first, pair.second);
        }
    }

    public static final Map toMap(ArrayList arrayList) {
        Map map;
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                // The initial capacity comes from MapsKt.mapCapacity of the list size, so the map
                // is sized before the pairs are copied in.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
                putAllPairs(arrayList, linkedHashMap);
                return linkedHashMap;
            }
            ValuePair pair = (ValuePair) arrayList.get(0);
            Intrinsics.checkNotNullParameter(pair, "pair");
            // Collections.singletonMap gives an immutable one-entry map.
            map = Collections.singletonMap(pair.first, pair.second);
            Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

}
