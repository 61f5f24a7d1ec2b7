package keyframe;

// Stand-in for Lottie's Keyframe.
public class Keyframe {
}
