/*
 * Gives the parent's edge positions along a carousel for one of two orientations, reading values
 * from the wrapped CarouselLayoutManager. Every getter switches on the orientation fixed at
 * construction: 0 takes its own branch and any other value takes the default branch. In each
 * branch an edge is either pinned at 0 or read from the manager.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAxisHelper extends AxisHelper {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselAxisHelper(CarouselLayoutManager carouselLayoutManager, int orientation) {
        // The superclass gets the opposite flag: orientation 1 passes 0, and 0 or any other value
        // passes 1.
        super(orientation == 1 ? 0 : 1);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getParentStart() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager manager = this.layoutManager;
                // In the default orientation the start edge leaves 0 only when the manager's F0()
                // returns true.
                if (manager.F0()) {
                    return this.layoutManager.n;
                }
                return 0;
        }
    }

    @Override
    public final int getParentLeft() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentTop() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }

    @Override
    public final int getParentRight() {
        switch (this.orientation) {
            case 0:
                CarouselLayoutManager manager = this.layoutManager;
                // Orientation 0 subtracts F() from n, while the default branch returns n
                // unchanged.
                return manager.n - manager.F();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int getParentBottom() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.o;
            default:
                CarouselLayoutManager manager = this.layoutManager;
                return manager.o - manager.D();
        }
    }
}
