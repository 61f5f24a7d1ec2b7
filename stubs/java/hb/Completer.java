package hb;

// Stand-in for a Firebase completion holder.
public class Completer {
    public app.tasks.CompletionSource source = new app.tasks.CompletionSource();
}
