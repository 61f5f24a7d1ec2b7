// Stand-in for Play Core's review exception raised when the Play Store service is missing.
package playreview;

public class ReviewUnavailable extends Exception {
    public ReviewUnavailable() {
        super("Review service unavailable (-1)");
    }
}
