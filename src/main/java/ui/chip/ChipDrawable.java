/*
 * Draws a shape drawable with centered text, scaled about a pivot point and shifted sideways to
 * stay inside parentBounds. calculateOffsetX() feeds two places. draw() uses it to translate the
 * canvas, and createOffsetShapeState() uses it to move the bottom arrow edge the opposite way, so
 * the arrow holds its place while the body shifts.
 */
package ui.chip;

import app.dialog2.ShapeStateHolder;

import text.TextMeasureHelper;
import text.TextStateListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.layout.ViewLayoutTracker;

import appearance.TextStyle;

import shape.ArrowEdge;
import shape.OffsetEdge;
import shape.ValueSource;

public final class ChipDrawable extends ValueSource implements TextStateListener {
    public final Context context;
    public final Paint.FontMetrics fontMetrics;
    public int minHeight;
    public int minWidth;
    public float chipAlpha;
    public int textPadding;
    public int chipSize;
    public int horizontalMargin;
    public CharSequence text;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public final TextMeasureHelper textDrawableHelper;
    public final Rect parentBounds;
    public boolean shapeAppearanceEnabled;
    public int edgeOffset;
    public final ViewLayoutTracker touchHelper;

    public ChipDrawable(Context context, int defStyleRes) {
        super(context, null, 0, defStyleRes);
        this.fontMetrics = new Paint.FontMetrics();
        this.textDrawableHelper = new TextMeasureHelper(this);
        this.touchHelper = new ViewLayoutTracker(1, this);
        this.parentBounds = new Rect();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.chipAlpha = 1.0f;
        this.context = context;
        TextMeasureHelper helper = this.textDrawableHelper;
        float f = context.getResources().getDisplayMetrics().density;
        TextPaint textPaint = helper.textPaint;
        textPaint.density = f;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float f = this.calculateOffsetX();
        double f1 = (double)this.chipSize;
        // Lifts the drawing by the diagonal of a chipSize square minus its side: chipSize 10 gives
        // -4.14.
        float f2 = (float)(-(Math.sqrt(2.0) * f1 - f1));
        float f3 = this.scaleX;
        float f4 = this.scaleY;
        float f5 = ((float)this.getBounds().width()) * this.pivotX + ((float)this.getBounds().left);
        float f6 = ((float)this.getBounds().height()) * this.pivotY + ((float)this.getBounds().top);
        canvas.scale(f3, f4, f5, f6);
        canvas.translate(f, f2);
        super.draw(canvas);
        if(this.text != null) {
            Rect bounds = this.getBounds();
            float f7 = bounds.centerY();
            TextMeasureHelper helper = this.textDrawableHelper;
            TextPaint textPaint = helper.textPaint;
            Paint.FontMetrics metrics = this.fontMetrics;
            textPaint.getFontMetrics(metrics);
            // Places the text's vertical middle on centerY: ascent -20 and descent 6 give a
            // baseline at centerY + 7.
            int v = (int)(f7 - (metrics.descent + metrics.ascent) / 2.0f);
            if(helper.textStyle != null) {
                textPaint.drawableState = this.getState();
                TextStyle textStyle = helper.textStyle;
                textStyle.applyTo(this.context, helper.textPaint, helper.fontCallback);
                // Alpha is set only when a text style exists; chipAlpha 0.5 gives 127.
                textPaint.setAlpha(((int)(this.chipAlpha * 255.0f)));
            }
            CharSequence sequence = this.text;
            canvas.drawText(sequence, 0, sequence.length(), ((float)bounds.centerX()), ((float)v), textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int)Math.max(this.textDrawableHelper.textPaint.getTextSize(), ((float)this.minHeight));
    }

    @Override
    public final int getIntrinsicWidth() {
        float f = (float)(this.textPadding * 2);
        CharSequence sequence = this.text;
        // Text width plus padding on both sides, but no less than minWidth: text 40 and
        // textPadding 8 give 56, or 64 if minWidth is 64. Null text counts as 0.
        return (int)Math.max((sequence == null ? 0.0f : this.textDrawableHelper.getTextWidth(sequence.toString())) + f, ((float)this.minWidth));
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The offset depends on the new bounds, so the bottom edge is rebuilt on each bounds
        // change.
        if(this.shapeAppearanceEnabled) {
            ShapeStateHolder builder = drawableState.shapeModel.toBuilder();
            builder.bottomEdge = this.createOffsetShapeState();
            this.setShapeAppearanceModel(builder.buildShapeModel());
        }
    }

    public final float calculateOffsetX() {
        Rect rect = this.parentBounds;
        // A negative value means the drawable overruns the parent's right edge and is returned as
        // a leftward shift: parent right 100, bounds right 110 and margin 4 give -14.
        int v = rect.right - this.getBounds().right - this.edgeOffset - this.horizontalMargin;
        if(v >= 0) {
            // A positive value here means an overrun on the left and is returned as a rightward
            // shift. Zero or less means the drawable fits, so there is no shift.
            v = rect.left - this.getBounds().left - this.edgeOffset + this.horizontalMargin;
            if(v <= 0) {
                return 0.0f;
            }
        }
        return (float)v;
    }

    public final OffsetEdge createOffsetShapeState() {
        float f = -this.calculateOffsetX();
        // The arrow offset opposes the body shift and is clamped to ±(width − √2·chipSize)/2:
        // width 100 and chipSize 20 give 35.86, so an offset of +50 becomes 35.86.
        float f1 = (float)((((double)this.getBounds().width()) - Math.sqrt(2.0) * ((double)this.chipSize)) / 2.0);
        return new OffsetEdge(new ArrowEdge(this.chipSize), Math.min(Math.max(f, -f1), f1));
    }
}
