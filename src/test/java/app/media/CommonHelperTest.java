/*
 * Records every call made on a dynamic proxy of SupportSQLiteProgram to show that bindArgs binds
 * each array element at its one-based position, picking the bind method from the value's type.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommonHelperTest {
    @Test
    public void bindArgsBindsEachValueAtItsOneBasedIndex() {
        List<String> calls = new ArrayList<>();
        // Each call is logged as the method name plus its arguments, and returning null suits the
        // void bind methods.
        SupportSQLiteProgram program = (SupportSQLiteProgram) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SupportSQLiteProgram.class}, (p, m, a) -> {
                    calls.add(m.getName() + Arrays.toString(a));
                    return null;
                });
        CommonHelper.bindArgs(program, new Object[]{"a", null, 3, true});
        // A null goes to bindNull, an integer goes to bindLong, and true becomes bindLong with 1.
        assertEquals(Arrays.asList("bindString[1, a]", "bindNull[2]", "bindLong[3, 3]", "bindLong[4, 1]"), calls);
    }
}
