package appcore;

// Marker for the application object that owns the process-wide singletons.
public interface AppComponent {
}
