/*
 * Holds a parameter map exactly as given; the constructor stores the reference without copying it.
 */
package workmanager;

import java.util.HashMap;
import java.util.Map;

public final class ParamMap
{
    public final Map values;

    public ParamMap(HashMap values)
    {
        this.values = values;
    }
}
