package app.ads;

// The owner told about a load's result.
public interface TaskOwner {
}
