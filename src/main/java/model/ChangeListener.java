/*
 * Declares a listener with two callbacks: one takes a Lottie value callback and an object, the
 * other takes two key paths, an int and a list.
 */
package model;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ChangeListener {
    void onDataChanged(LottieValueCallback carClassStore, Object obj);

    void onRangeUpdated(KeyPath elementPath, int i, ArrayList arrayList, KeyPath elementPath2);
}
