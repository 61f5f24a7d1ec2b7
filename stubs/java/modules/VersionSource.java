package modules;

// Stand-in for the Dynamite module version policy.
public interface VersionSource {
    selection.VersionResult computeVersionStatus(android.content.Context context, String module, VersionLoader loader);
}
