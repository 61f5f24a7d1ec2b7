package workmanager;

// The ads SDK's session state.
public interface SessionState {
}
