/*
 * Carries choices made in the search dialogs back into a ResponseParser. A day selection stores
 * its index in selectedIndex and shows its label and icon. An option selection sets the input
 * field's keyboard type and search icon for that option, clears the field, returns the flipper to
 * its first page and stops the loader. Last, it stores the option in mode, which
 * PhoneInputClickListener reads when it validates a search.
 */
package app.controller;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.MainBinding;
import app.ui2.DaySelectionCallback;
import app.ui2.OptionSelectedCallback;

public final class ResponseParserCallback implements DaySelectionCallback, OptionSelectedCallback {
    /**
     * Fragment whose binding is updated on every callback; the binding must be set before any
     * dialog reports back.
     */
    public final ResponseParser fragment;

    public ResponseParserCallback(ResponseParser responseParser) {
        this.fragment = responseParser;
    }

    @Override
    public void onDaySelected(int i2, int i3, String str) {
        ResponseParser responseParser = this.fragment;
        // The index is stored before the binding is read, so it is kept even if a missing binding
        // then throws.
        responseParser.selectedIndex = i2;
        MainBinding mainBinding = responseParser.binding;
        if (mainBinding != null) {
            // The label goes to titleText, and i3 is used directly as a drawable resource id for
            // imageBottom.
            mainBinding.titleText.setText(str);
            MainBinding mainBinding2 = responseParser.binding;
            if (mainBinding2 != null) {
                ((ImageView) mainBinding2.imageBottom).setImageResource(i3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onOptionSelected(int i2) {
        // i3 receives the icon's drawable id. Input type values follow Android's InputType: 1 is
        // plain text and 2 is numbers, so options 1 and 3 take text while 2 and 4 take digits.
        int i3;
        ResponseParser responseParser = this.fragment;
        // Drawable resource ids for the search type icon
        if (i2 != 1) {
            if (i2 == 2) {
                MainBinding mainBinding = responseParser.binding;
                if (mainBinding != null) {
                    mainBinding.inputField.setInputType(2);
                    i3 = 2131165462;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (i2 == 3) {
                MainBinding mainBinding2 = responseParser.binding;
                if (mainBinding2 != null) {
                    mainBinding2.inputField.setInputType(1);
                    i3 = 2131165503;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (i2 != 4) {
                // Any other option, including 5, leaves the input type as it was and reuses the
                // icon chosen for option 2.
                i3 = 2131165462;
            } else {
                MainBinding mainBinding3 = responseParser.binding;
                if (mainBinding3 != null) {
                    mainBinding3.inputField.setInputType(2);
                    i3 = 2131165578;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            MainBinding mainBinding4 = responseParser.binding;
            if (mainBinding4 != null) {
                mainBinding4.inputField.setInputType(1);
                i3 = 2131165596;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        MainBinding mainBinding5 = responseParser.binding;
        if (mainBinding5 != null) {
            ((ImageView) mainBinding5.imageExtra).setImageResource(i3);
            MainBinding mainBinding6 = responseParser.binding;
            if (mainBinding6 != null) {
                // Clearing the text means a query typed under the previous option never carries
                // over to the new one.
                mainBinding6.inputField.setText("");
                MainBinding mainBinding7 = responseParser.binding;
                if (mainBinding7 != null) {
                    // Page 0 is shown and the loader stopped, so any earlier result or loading
                    // page is dropped when the option changes.
                    mainBinding7.viewFlipper.setDisplayedChild(0);
                    MainBinding mainBinding8 = responseParser.binding;
                    if (mainBinding8 != null) {
                        mainBinding8.animationView.stopLoading();
                        // mode is written last, so it changes only after every view update above
                        // has succeeded; if the binding is missing, the old mode stays.
                        responseParser.mode = i2;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
