package provided;

// Stand-in for an ads SDK shared provided component.
public class SharedComponent {
    public static final SharedComponent instance = new SharedComponent();
}
