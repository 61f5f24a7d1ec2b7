// Stand-in for the ads SDK's native ad view.
package adsapi;

public class NativeAdViewSpec {
}
