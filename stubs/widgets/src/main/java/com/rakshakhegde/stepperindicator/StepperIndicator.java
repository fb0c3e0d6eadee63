package com.rakshakhegde.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the stepper-indicator library's StepperIndicator (not served): the app only
 * places it in the payment form's layout and binding, so this is a plain view that draws a row
 * of step dots joined by a line.
 */
public class StepperIndicator extends View {
    private static final int STEPS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getHeight() / 2f, 12f * getResources().getDisplayMetrics().density);
        float step = (getWidth() - 2 * radius) / (STEPS - 1);
        float y = getHeight() / 2f;
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        for (int i = 0; i < STEPS; i++) {
            canvas.drawCircle(radius + i * step, y, radius, paint);
        }
    }
}
