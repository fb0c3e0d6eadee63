/*
 * Draws one line per entry of items over a RecyclerView laid out by a CarouselLayoutManager. One
 * Paint is shared: drawDecoration replaces its stroke width once per pass and its color once per
 * item.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.recycler.OriginSearchTask;

import app.graphics.RideController;

public final class DebugLineDecoration extends OriginSearchTask {
    public final Paint paint = new Paint();
    public final List items = Collections.unmodifiableList(new ArrayList());

    public DebugLineDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void drawDecoration(Canvas canvas, RecyclerView recyclerView) {
        Iterator it = this.items.iterator();
        // Replaces the constructor's 5.0 stroke width on every pass.
        float strokeWidth = recyclerView.getResources().getDimension(2131100651);
        Paint linePaint = this.paint;
        linePaint.setStrokeWidth(strokeWidth);
        while (it.hasNext()) {
            DebugItem debugItem = (DebugItem) it.next();
            // getClass() throws NullPointerException for a null element before anything is drawn.
            debugItem.getClass();
            // With weight 0, each channel of the color set next equals that of -65281, the
            // constructor's color.
            ThreadLocal buffer = RideController.buffer;
            // blend of magenta and blue with a blue weight of 0
            linePaint.setColor(Color.argb((int) ((Color.alpha(-16776961) * 0.0f) + ((1.0f - 0.0f) * Color.alpha(-65281))), (int) ((Color.red(-16776961) * 0.0f) + ((1.0f - 0.0f) * Color.red(-65281))), (int) ((Color.green(-16776961) * 0.0f) + ((1.0f - 0.0f) * Color.green(-65281))), (int) ((Color.blue(-16776961) * 0.0f) + ((1.0f - 0.0f) * Color.blue(-65281)))));
            // The cast fails for any other layout manager. E0() chooses a vertical line at x = 0
            // spanning q's top to bottom, or else a horizontal one at y = 0 spanning its left to
            // right.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentTop(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentBottom(), linePaint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentLeft(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentRight(), 0.0f, linePaint);
            }
        }
    }
}
