package g5;

// Stand-in for a media3 player listener.
public interface Renderer {
    void onSnapshot(Snapshot snapshot);

    void onPayload(e7.Payload payload);

    void onAction(z5.Action action);

    void onList(java.util.List list);

    void onLoader(Loader loader);

    void onEntry(u6.Entry entry);

    void onPrefs(i7.Prefs prefs);
}
