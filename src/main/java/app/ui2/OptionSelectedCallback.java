/*
 * Receives the option code chosen from a filter list, such as the codes ChoiceClickListener sends.
 */
package app.ui2;

public interface OptionSelectedCallback {

    void onOptionSelected(int selectedOption);
}
