package hb;

// Stand-in for a Firebase completion holder.
public class Completer {
    public e9.CompletionSource source = new e9.CompletionSource();
}
