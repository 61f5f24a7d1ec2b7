package app.ads;

// A running load job.
public interface EngineTask {
}
