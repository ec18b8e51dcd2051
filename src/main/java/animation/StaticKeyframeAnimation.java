/*
 * Supplies a keyframe animation with no keyframes whose value comes from its ValueCallback, which
 * receives the stored value as both start and end value along with the current progress; the end
 * progress is fixed at 1.
 */
package animation;

import java.util.Collections;

import core.ValueCallback;
import value.Keyframe;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public StaticKeyframeAnimation(ValueCallback valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        this.setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue() {
        return (A) valueCallback.getValueInternal(0f, 0f, this.value, this.value, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    /**
     * Listeners are notified only while a callback is set.
     */
    @Override
    public void onAnimationUpdate() {
        if (valueCallback != null) {
            super.onAnimationUpdate();
        }
    }
}
