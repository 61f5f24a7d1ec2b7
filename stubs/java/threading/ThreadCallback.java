package threading;

// Stand-in for media3's PlayerId.
public class ThreadCallback {
}
