package e9;

// Stand-in for Firebase's ComponentFactory.
public interface ComponentRegistrar {
    Object createComponent(androidx.appcompat.widget.j4_2 container);
}
