/*
 * Declares the keyframe queries; no implementation here.
 */
package animation;

// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper.
public interface KeyframesWrapper {
    float getEndProgress();

    boolean isCachedValueEnabled(float progress);

    float getStartDelayProgress();

    keyframe.Keyframe getCurrentKeyframe();

    boolean isValueChanged(float progress);

    boolean isEmpty();
}
