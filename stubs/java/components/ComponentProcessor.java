package components;

// Stand-in for Firebase's ComponentRegistrarProcessor.
public interface ComponentProcessor {
    java.util.List wrapComponents(com.google.firebase.components.ComponentRegistrar registrar);
}
