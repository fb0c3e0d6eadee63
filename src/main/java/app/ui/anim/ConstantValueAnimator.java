package app.ui.anim;

import java.util.Collections;

import app.complaint.CarClassStore;
import app.value.Condition;

/**
 * An animation step whose value never changes. Start and end are both the stored value, so every
 * fraction yields the same result.
 */
public final class ConstantValueAnimator extends Step {
    public final Object value;

    public ConstantValueAnimator(final CarClassStore target, final Object value) {
        super(Collections.emptyList());
        this.setTarget(target);
        this.value = value;
    }

    @Override
    public final float getDuration() {
        return 1.0f;
    }

    @Override
    public final Object createValue() {
        return this.target.setParams(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    /**
     * Ignores the condition and the fraction. Each call builds a fresh value through createValue.
     */
    @Override
    public final Object getValue(final Condition condition, final float fraction) {
        return this.createValue();
    }

    @Override
    public final void release() {
        // The base release runs only when a target has been set.
        if (this.target != null) {
            super.release();
        }
    }

    @Override
    public final void setProgress(final float progress) {
        this.progress = progress;
    }
}
