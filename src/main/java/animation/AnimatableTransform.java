/*
 * Builds one keyframe animation for each transform property of a TransformModel: anchor point,
 * position, scale, rotation, skew, skew angle and the three opacities. A property stays null when
 * the model lacks it. A layer registers these animations through addAnimations and subscribes one
 * listener through addListeners. applyValueCallback lets a caller drive any property from a
 * ValueCallback, creating a fixed-value animation if none exists. getMatrix composes the current
 * values into the shared matrix field, and getMatrixAtProgress builds the position, scale and
 * rotation part of the way from identity in that same Matrix instance.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

import core.ValueCallback;
import layer.BaseLayer;
import model.TransformModel;
import properties.AnimationProperty;
import value.Keyframe;
import value.ScaleXY;

public class AnimatableTransform {

    @Nullable
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;

    @Nullable
    public BaseKeyframeAnimation<?, PointF> position;

    @Nullable
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;

    @Nullable
    public BaseKeyframeAnimation<Float, Float> rotation;

    @Nullable
    public FloatKeyframeAnimation skew;

    @Nullable
    public FloatKeyframeAnimation skewAngle;

    @Nullable
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    @Nullable
    public BaseKeyframeAnimation<?, Float> startOpacity;

    @Nullable
    public BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * Each property animation is created from its model part only when that part is present, so
     * any field can stay null for the life of the object unless applyValueCallback fills it later.
     */
    public AnimatableTransform(TransformModel transform) {
        anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        skew = transform.skew == null ? null : (FloatKeyframeAnimation)transform.skew.createAnimation();
        // The skew helper matrices and value buffer are final, so both branches must assign them.
        // They exist only when a skew animation exists at construction, and getMatrix touches them
        // only inside its skew block.
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            matrixValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            matrixValues = null;
        }
        skewAngle = transform.skewAngle == null ? null : (FloatKeyframeAnimation)transform.skewAngle.createAnimation();
        // opacity has no else branch and keeps its default null when the model lacks it.
        if (transform.opacity != null) { opacity = transform.opacity.createAnimation(); };
        if (transform.startOpacity != null) { startOpacity = transform.startOpacity.createAnimation(); }
        else { startOpacity = null; };
        if (transform.endOpacity != null) { endOpacity = transform.endOpacity.createAnimation(); }
        else { endOpacity = null; };
    }

    /**
     * Hands every property animation to the layer, null ones included, in a fixed order: the three
     * opacities first, then the geometric properties.
     */
    public void addAnimations(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Registers the same listener on each animation that exists, so a value change in any
     * transform property reaches that one listener; missing properties are skipped.
     */
    public void addListeners(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) { opacity.listeners.add(listener); };
        if (startOpacity != null) { startOpacity.listeners.add(listener); };
        if (endOpacity != null) { endOpacity.listeners.add(listener); };
        if (anchorPoint != null) { anchorPoint.listeners.add(listener); };
        if (position != null) { position.listeners.add(listener); };
        if (scale != null) { scale.listeners.add(listener); };
        if (rotation != null) { rotation.listeners.add(listener); };
        if (skew != null) { skew.listeners.add(listener); };
        if (skewAngle != null) { skewAngle.listeners.add(listener); };
    }

    /**
     * Properties are matched by reference against the AnimationProperty constants. A missing
     * animation becomes a StaticKeyframeAnimation holding the callback and a neutral default:
     * origin point, default ScaleXY, rotation 0 or opacity 100. An existing one has its callback
     * replaced. Returns true when the property was handled. POSITION_X and POSITION_Y match only
     * when position is a SplitPositionKeyframeAnimation; with any other position they fall past
     * every branch and the method returns false.
     */
    @SuppressWarnings("WeakerAccess")
    public <T> boolean applyValueCallback(T property, @Nullable ValueCallback callback) {
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            };
        } else if (property == AnimationProperty.POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            };
        } else if (property == AnimationProperty.POSITION_X && position instanceof SplitPositionKeyframeAnimation) {
            SplitPositionKeyframeAnimation splitPosition = (SplitPositionKeyframeAnimation)position;
            // Detach the previous callback before attaching the new one
            ValueCallback previous = splitPosition.xValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.xValueCallback = callback;
            // A null callback only clears the x slot; nothing new is linked to the split position.
            if (callback != null) {
                callback.animation = splitPosition;
            }
        } else if (property == AnimationProperty.POSITION_Y && position instanceof SplitPositionKeyframeAnimation) {
            SplitPositionKeyframeAnimation splitPosition = (SplitPositionKeyframeAnimation)position;
            ValueCallback previous = splitPosition.yValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.yValueCallback = callback;
            if (callback != null) {
                callback.animation = splitPosition;
            }
        } else if (property == AnimationProperty.SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation<>(callback, new ScaleXY());
            } else {
                scale.setValueCallback(callback);
            };
        } else if (property == AnimationProperty.ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation<>(callback, Float.valueOf(0f));
            } else {
                rotation.setValueCallback(callback);
            };
        } else if (property == AnimationProperty.OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation<>(callback, Integer.valueOf(100));
            } else {
                opacity.setValueCallback(callback);
            };
        } else if (property == AnimationProperty.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation<>(callback, 100);
            } else startOpacity.setValueCallback(callback);
        } else if (property == AnimationProperty.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation<>(callback, 100);
            } else endOpacity.setValueCallback(callback);
        } else if (property == AnimationProperty.SKEW) {
            // Skew and skew angle get a FloatKeyframeAnimation with a single keyframe of 0 instead
            // of a static animation, and the callback is set in both the new and existing case,
            // because getMatrix reads them through getFloatValue.
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<Float>(0f)));
            }
            skew.setValueCallback(callback);
        } else if (property == AnimationProperty.SKEW_ANGLE) {
            if (skewAngle == null) {
                skewAngle = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<Float>(0f)));
            }
            skewAngle.setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reused by both matrix methods: each call resets and rewrites it, so a returned Matrix
     * changes on the next call and a caller that keeps it must copy it.
     */
    public final Matrix matrix = new Matrix();

    @Nullable
    public final Matrix skewMatrix1, skewMatrix2, skewMatrix3;
    @Nullable
    public final float[] matrixValues;

    /**
     * Zeroes all nine entries of the shared buffer so each skew matrix is filled from a clean
     * state; it is called only from getMatrix's skew block.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0f;
        };
    }

    /**
     * Every step is a pre-operation, so a point passes through them in reverse code order: minus
     * the anchor point first, then scale, skew, rotation and finally position. Steps that would
     * leave points unchanged (zero offset, zero rotation, unit scale) are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0f || position.y != 0f) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            // A static rotation is read through getValue; any other rotation animation is cast to
            // FloatKeyframeAnimation and read with getFloatValue, so it must be of that type.
            if (this.rotation instanceof StaticKeyframeAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation)this.rotation).getFloatValue();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // With skew angle a, cos(90 - a) equals sin a and sin(90 - a) equals cos a; a missing
            // skew angle gives 0 and 1, the same as a = 0.
            float angle  = skewAngle== null ? 0f : (float)Math.cos(Math.toRadians(90f - skewAngle.getFloatValue()));
            float angle2 = skewAngle== null ? 1f : (float)Math.sin(Math.toRadians(90f - skewAngle.getFloatValue()));
            float tan = (float)Math.tan(Math.toRadians(skew.getFloatValue()));
            // The three matrices are a rotation by the skew angle, a shear by tan(skew) and the
            // opposite rotation. In Android's nine-value order, 0 and 4 are the scale entries, 1
            // and 3 the skew entries and 8 the last perspective entry. Example: skew 45 with no
            // skew angle gives tan 1, so skewMatrix2 is [[1,0],[1,1]] between two quarter-turn
            // rotations.
            resetValues();
            matrixValues[0] = angle;
            matrixValues[1] = angle2;
            matrixValues[3] = -angle2;
            matrixValues[4] = angle;
            matrixValues[8] = 1f;
            skewMatrix1.setValues(matrixValues);
            resetValues();
            matrixValues[0] = 1f;
            matrixValues[3] = tan;
            matrixValues[4] = 1f;
            matrixValues[8] = 1f;
            skewMatrix2.setValues(matrixValues);
            resetValues();
            matrixValues[0] = angle;
            matrixValues[1] = -angle2;
            matrixValues[3] = angle2;
            matrixValues[4] = angle;
            matrixValues[8] = 1f;
            skewMatrix3.setValues(matrixValues);
            // After these two preConcats, skewMatrix3 holds skewMatrix3 × skewMatrix2 ×
            // skewMatrix1, so a point is rotated, sheared and rotated back before it joins the
            // main matrix.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        };

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.scaleX != 1f || scale.scaleY != 1f) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        };

        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0f || anchorPoint.y != 0f) {
                // Shifting by the negated anchor moves the anchor to the origin, so scale, skew
                // and rotation act around it.
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        };

        return matrix;
    }

    /**
     * Builds a transform part of the way from identity: progress 0 yields identity, and 1 yields
     * the full position, scale and rotation. Skew and opacity play no part. The returned matrix is
     * the shared field.
     */
    public Matrix getMatrixAtProgress(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            // Scale is raised to the power of progress so it grows geometrically: scaleX 4 at
            // progress 0.5 gives 2, and at progress 0 any scale gives 1.
            double magnitude = Math.pow(scale.scaleX, progress);
            double magnitude2 = Math.pow(scale.scaleY, progress);
            matrix.preScale((float)magnitude, (float)magnitude2);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            // Rotation is scaled linearly and turns about the anchor point, or about the origin
            // when there is no anchor animation.
            matrix.preRotate(rotation * progress,
                    anchorPoint == null ? 0f : anchorPoint.x,
                    anchorPoint == null ? 0f : anchorPoint.y
            );
        };
        return matrix;
    }
}
