package q7;

// Stand-in for the ads SDK's service registry; errors are only logged.
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void h(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
