/*
 * Callback that receives a single chosen string value.
 */
package app.ui2;

public interface StringCallback {
    void onValueSelected(String str);
}
