package http;

// Stand-in for an SDK marker interface.
public interface HttpHook {
}
