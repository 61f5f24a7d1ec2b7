package na;

// Stand-in for Firebase's options provider.
public interface ConfigProvider {
    Object getConfig();
}
