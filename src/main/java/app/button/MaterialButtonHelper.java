/*
 * Builds and updates the layered background of a MaterialButton from the shape, shadow, tint,
 * stroke, inset and ripple settings held in its public fields. updateBackground assembles a
 * RippleDrawable whose content is an InsetDrawable around a two-item LayerDrawable, installs it on
 * the button and keeps it in rippleDrawable. getRippleLayer digs back into that exact structure,
 * so updateShapeAppearance and updateStroke can restyle the installed layers in place; while
 * rippleDrawable is null they change nothing.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import cursor.CursorUtils;
import app.lottie.CameraMoveListener;
import shadow.ShadowData;
import ripple.RippleUtils;
import shape.ShapeAppearanceModel;
import shape.ShapeAppearanceOverlay;
import shape.ShapeAwareDrawable;
import shape.ValueSource;

public final class MaterialButtonHelper
{
    public final MaterialButton button;
    /**
     * Outline width, written as a float into both LayerDrawable items by updateBackground and
     * again by updateStroke.
     */
    public int strokeWidth;
    public ShapeAppearanceModel shapeModel;
    public ShapeAppearanceOverlay shapeAppearance;
    public ShadowData shadowData;
    public ValueSource maskDrawable;
    public int insetBottom;
    public int insetRight;
    public int insetLeft;
    public int insetTop;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public int cornerRadius;
    /**
     * When true, the transparent item gets an outline colour resolved from the button's theme
     * instead of colour 0.
     */
    public boolean useDynamicRipple = false;
    public ColorStateList rippleColor;
    public int rippleOpacity;
    public RippleDrawable rippleDrawable;
    public CameraMoveListener elevationOverlay;
    public boolean hasBorder;
    /**
     * While false, updateInsets rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean initialized = false;
    public boolean paddingSet = false;
    public boolean defaultState = true;

    public MaterialButtonHelper(MaterialButton buttonParam, ShapeAppearanceModel shapeModelParam)
    {
        this.button = buttonParam;
        this.shapeModel = shapeModelParam;
    }

    /**
     * Takes rippleDrawable layer 0, unwraps the InsetDrawable to its LayerDrawable and returns
     * item 0 when mask is true or item 1 otherwise: with the structure updateBackground builds,
     * that is the transparent item or the filled item, never maskDrawable. A background built any
     * other way fails these casts with ClassCastException.
     */
    public final ValueSource getRippleLayer(boolean mask)
    {
        ValueSource layer = null;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0)
        {
            Drawable rippleInset = this.rippleDrawable.getDrawable(0);
            Drawable content = ((InsetDrawable) rippleInset).getDrawable();
            Drawable item = ((LayerDrawable) content).getDrawable(mask ? 0 : 1);
            layer = (ValueSource) item;
        }
        return layer;
    }

    public final void updateInsets(int top, int bottom)
    {
        // Padding is read before updateBackground may run, because installing a new background can
        // change the button's padding.
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int prevInsetTop = this.insetTop;
        int prevInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.initialized)
        {
            this.updateBackground();
        }

        // Top and bottom padding move by the change in inset: paddingTop 10, old insetTop 6 and
        // new top 4 give 10 + 4 - 6 = 8; start and end padding stay as read.
        this.button.setPaddingRelative(paddingStart, paddingTop + top - prevInsetTop, paddingEnd, paddingBottom + bottom - prevInsetBottom);
    }

    public final void updateBackground()
    {
        // Filled item: carries the tint, tint mode, elevation overlay and stroke, and becomes item
        // 1 of the LayerDrawable.
        ValueSource buttonBackground = new ValueSource(this.shapeModel);
        if (this.shapeAppearance != null)
        {
            buttonBackground.setShapeAppearanceOverlay(this.shapeAppearance);
        }

        if (this.shadowData != null)
        {
            buttonBackground.setShadowData(this.shadowData);
        }

        if (this.elevationOverlay != null)
        {
            buttonBackground.elevationOverlay = this.elevationOverlay;
        }

        buttonBackground.initContext(this.button.getContext());
        buttonBackground.setTintList(this.tintList);
        if (this.tintMode != null)
        {
            buttonBackground.setTintMode(this.tintMode);
        }

        // Writing drawableState directly bypasses any setter, so invalidateSelf must follow to
        // redraw. The width comes from strokeWidth here and in updateStroke, and both places must
        // stay alike.
        buttonBackground.drawableState.strokeWidth = (float) this.strokeWidth;
        buttonBackground.invalidateSelf();
        buttonBackground.setStrokeColor(this.strokeColor);
        // Second copy of the shape with tint 0, a fully transparent fill, so only its outline can
        // show; it becomes item 0, under the filled item.
        ValueSource rippleBackground = new ValueSource(this.shapeModel);
        if (this.shapeAppearance != null)
        {
            rippleBackground.setShapeAppearanceOverlay(this.shapeAppearance);
        }

        if (this.shadowData != null)
        {
            rippleBackground.setShadowData(this.shadowData);
        }

        rippleBackground.setTint(0);
        // The outline colour comes from CursorUtils.resolveColor when useDynamicRipple is set,
        // else 0, which is transparent; updateStroke repeats this choice and the two must match.
        int rippleStrokeColor = this.useDynamicRipple ? CursorUtils.resolveColor(this.button, 2130903353) : 0;
        rippleBackground.drawableState.strokeWidth = (float) this.strokeWidth;
        rippleBackground.invalidateSelf();
        rippleBackground.setStrokeColor(ColorStateList.valueOf(rippleStrokeColor));

        this.maskDrawable = new ValueSource(this.shapeModel);
        if (this.shapeAppearance != null)
        {
            this.maskDrawable.setShapeAppearanceOverlay(this.shapeAppearance);
        }

        if (this.shadowData != null)
        {
            this.maskDrawable.setShadowData(this.shadowData);
        }

        // Tint -1 has every ARGB bit set, a fully opaque colour, so the ripple is clipped to the
        // whole shape including any overlay and shadow.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColorStateList = RippleUtils.toRippleColor(this.rippleColor);
        // getRippleLayer relies on this order: index 0 is the transparent item and index 1 the
        // filled item.
        Drawable[] items = new Drawable[]{rippleBackground, buttonBackground};
        LayerDrawable content = new LayerDrawable(items);
        // The insets are read only here, so after initialized is true an inset change needs a new
        // updateBackground to take effect.
        InsetDrawable insetDrawable = new InsetDrawable(content, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.maskDrawable);
        this.button.setInternalBackground(this.rippleDrawable);
        // Fetches item 1, the filled item, and gives it the ripple opacity and the button's
        // current drawable state so it draws the right state immediately.
        ValueSource CornerRadius = this.getRippleLayer(false);
        if (CornerRadius != null)
        {
            CornerRadius.setRippleOpacity(this.rippleOpacity);
            CornerRadius.setState(this.button.getDrawableState());
        }

    }

    /**
     * Pushes the current shape to the installed items without rebuilding: an overlay wins over
     * shapeModel when set, and shadowData is applied only when non-null, so clearing it to null
     * leaves the old shadow in place.
     */
    public final void updateShapeAppearance()
    {
        ValueSource rippleLayer = this.getRippleLayer(false);
        if (rippleLayer != null)
        {
            if (this.shapeAppearance != null)
            {
                rippleLayer.setShapeAppearanceOverlay(this.shapeAppearance);
            }
            else
            {
                rippleLayer.setShapeAppearanceModel(this.shapeModel);
            }

            if (this.shadowData != null)
            {
                rippleLayer.setShadowData(this.shadowData);
            }
        }

        ValueSource maskLayer = this.getRippleLayer(true);
        if (maskLayer != null)
        {
            if (this.shapeAppearance != null)
            {
                maskLayer.setShapeAppearanceOverlay(this.shapeAppearance);
            }
            else
            {
                maskLayer.setShapeAppearanceModel(this.shapeModel);
            }

            if (this.shadowData != null)
            {
                maskLayer.setShadowData(this.shadowData);
            }
        }

        // RippleDrawable lists its content and its mask as layers; with those two layers the index
        // test picks 1, the mask, which gets shapeModel and, if it is a ValueSource, the overlay
        // and shadow too.
        ShapeAwareDrawable strokeLayer = null;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1)
        {
            strokeLayer = (ShapeAwareDrawable) this.rippleDrawable.getDrawable(2 <= this.rippleDrawable.getNumberOfLayers() - 1 ? 2 : 1);
        }
        if (strokeLayer != null)
        {
            strokeLayer.setShapeAppearanceModel(this.shapeModel);
            if (strokeLayer instanceof ValueSource)
            {
                ValueSource stateLayer = (ValueSource) strokeLayer;
                if (this.shapeAppearance != null)
                {
                    stateLayer.setShapeAppearanceOverlay(this.shapeAppearance);
                }

                if (this.shadowData != null)
                {
                    stateLayer.setShadowData(this.shadowData);
                }
            }
        }

    }

    /**
     * Reapplies strokeWidth and strokeColor to the filled item and the outline colour to the
     * transparent item, matching updateBackground; the transparent item is updated only when the
     * filled item is found.
     */
    public final void updateStroke()
    {
        ValueSource strokeLayer = this.getRippleLayer(false);
        ValueSource rippleBackground = this.getRippleLayer(true);
        if (strokeLayer != null)
        {
            strokeLayer.drawableState.strokeWidth = (float) this.strokeWidth;
            strokeLayer.invalidateSelf();
            strokeLayer.setStrokeColor(this.strokeColor);
            if (rippleBackground != null)
            {
                int rippleStrokeColor = this.useDynamicRipple ? CursorUtils.resolveColor(this.button, 2130903353) : 0;
                rippleBackground.drawableState.strokeWidth = (float) this.strokeWidth;
                rippleBackground.invalidateSelf();
                rippleBackground.setStrokeColor(ColorStateList.valueOf(rippleStrokeColor));
            }
        }

    }
}
