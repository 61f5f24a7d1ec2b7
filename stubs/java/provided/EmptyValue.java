package provided;

// Stand-in for an ads SDK empty provided value.
public class EmptyValue {
    public static final EmptyValue instance = new EmptyValue();
}
