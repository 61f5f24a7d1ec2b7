package futures;

// A future whose outcome an aggregate collects once it is done.
public interface PendingFuture extends java.util.concurrent.Future {
}
