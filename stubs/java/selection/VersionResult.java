package selection;

// Stand-in for the Dynamite selection result.
public class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int status;

    public VersionResult(int kind) {
    }
}
