package reviews;

// Stand-in for Play Core's ReviewManager; the review service is unavailable here.
public class ReviewClient {
    public final Object manager;

    public ReviewClient(Object manager) {
        this.manager = manager;
    }

    /**
     * The task always fails here, unlike Play Core, whose review-flow task completes once the flow
     * ends.
     */
    public app.tasks.Task r(android.app.Activity activity, com.google.android.play.core.review.ReviewInfo info) {
        app.tasks.Task task = new app.tasks.Task();
        task.setException(new IllegalStateException("review service unavailable"));
        return task;
    }
}
