package media;

// Stand-in for media3's Format.
public class ServiceInfo {
    public Object drmInitData;
}
