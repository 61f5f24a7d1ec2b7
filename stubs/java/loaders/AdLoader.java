// Stand-in for the ads SDK's interstitial loader: nothing is loaded, so there is nothing to free.
package loaders;

public class AdLoader {
    public void destroy() {
    }
}
