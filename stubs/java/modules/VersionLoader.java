package modules;

// Stand-in for the Dynamite module versions source.
public interface VersionLoader {
    int getLocalVersion(android.content.Context context, String module);

    int getRemoteVersion(android.content.Context context, String module, boolean load);
}
