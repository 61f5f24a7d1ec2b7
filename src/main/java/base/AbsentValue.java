/*
 * One shared instance stands for every absent value.
 */
package base;

// The absent value.
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();
}
