// Stand-in for the ads SDK's video controller.
package adsapi;

public class VideoControllerHandle {
}
