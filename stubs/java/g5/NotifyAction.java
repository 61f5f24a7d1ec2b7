package g5;

// Stand-in for Play Core's review-flow completion listener.
public class NotifyAction implements app.tasks.OnCompleteListener {
    public NotifyAction(int kind) {
    }

    @Override
    public void onComplete(app.tasks.Task task) {
    }
}
