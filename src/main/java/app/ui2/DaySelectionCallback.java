/*
 * Receives a chosen day as index, icon resource id and label.
 */
package app.ui2;

public interface DaySelectionCallback {
    void onDaySelected(int i, int i2, String str);
}
