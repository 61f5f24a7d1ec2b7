package e9;

// Stand-in for the gms TaskCompletionSource.
public class CompletionSource {
    public final p_2 task = new p_2();

    public void complete(Object result) {
        synchronized (task.a) {
            task.e = result;
            task.c = true;
        }
    }
}
