/*
 * Robolectric tests that drive BookingFragment inside a signed-in MainActivity against the server
 * held by ApiServerTest. They find views by their shown text or by colour through TestHost, and
 * read results back from the form's binding, the latest dialog or the activity window. Every test
 * starts with openRegisterTripTab, and most then look up the caller's number before filling
 * fields, since that lookup's reply fills or copies fields that later steps rely on. Each click or
 * selection is followed by TestHost.settle so queued work and server replies land before the next
 * read, while awaitTrue polls where a message is short-lived or a reply may lag. Several tests
 * make two round trips to show the server keeps state, such as a registered trip changing the next
 * lookup of the same number.
 */
package app.booking;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import app.ui2.AddressPickerFragment;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Register-trip tab (BookingFragment): filling and submitting a trip against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTripTest extends ApiServerTest {
    @Test
    public void filledTripIsRegisteredAndTheFormResets() {
        BookingFragment form = openRegisterTripTab();
        fillTrip(form);

        // The submit label opens a confirmation dialog whose confirm label is clicked next;
        // registerTrip clicks the same labels in the same order, and the settle after each click
        // lets the request and its reply reach the screen before getLatestDialog is read again.
        TestHost.click(form.requireView(), "\u062b\u0628\u062a \u0633\u0631\u0648\u06cc\u0633");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();

        // After the confirm click the newest dialog is the result, not the confirmation; its
        // collected texts are also passed as the assertion message, so a failure prints what was
        // actually on screen.
        Dialog result = ShadowDialog.getLatestDialog();
        String shown = TestHost.texts(result.getWindow().getDecorView());
        // The expected text carries 5001 as the trip number; the trailing-space and exact-address
        // tests expect that same number after their own sign-in.
        assertTrue(shown, shown.contains("\u0633\u0631\u0648\u06cc\u0633 5001 \u0628\u0631\u0627\u06cc \u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc \u062b\u0628\u062a \u0634\u062f"));
        // Closing the result dialog with the label registerTrip uses last must empty the caller,
        // name and origin fields, so the next trip starts from a blank form.
        TestHost.click(result.getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
        TestHost.settle();
        assertEquals("", form.binding.editText9.getText().toString());
        assertEquals("", form.binding.editText7.getText().toString());
        assertEquals("", form.binding.autoCompleteTextView2.getText().toString());

        // The server keeps the trip: the same caller now looks up as its customer, with the trip's origin.
        form.binding.editText9.setText("09121234567");
        // Same lookup label fillTrip clicks; the number is now known to the server, so the reply
        // fills the name just registered and the origin station with the 101 that fillTrip typed.
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        assertEquals("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc", form.binding.editText7.getText().toString());
        assertEquals("101", form.binding.editText8.getText().toString());
    }

    @Test
    public void anOriginStationCodeTypedWithATrailingSpaceStillRegistersTheTrip() {
        // fillTrip types 101 for the origin station and the trailing space is added afterwards;
        // the settle lets the check started by that text change finish before the submit, which
        // must still reach the same success text.
        BookingFragment form = openRegisterTripTab();
        fillTrip(form);
        form.binding.editText8.setText("101 ");
        TestHost.settle();

        TestHost.click(form.requireView(), "\u062b\u0628\u062a \u0633\u0631\u0648\u06cc\u0633");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u0633\u0631\u0648\u06cc\u0633 5001 \u0628\u0631\u0627\u06cc \u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc \u062b\u0628\u062a \u0634\u062f"));
    }

    @Test
    public void submitNamesTheFirstMissingFieldAndAStationWithNoDriver() {
        // Only the caller lookup is done here, so each assertSubmitShows meets one gap; filling
        // one field between calls pins the order of the messages: the city spinner first, then the
        // origin address, then the origin station's driver check, and last the destination, which
        // this test never fills.
        BookingFragment form = openRegisterTripTab();
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();

        assertSubmitShows(form, "\u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        // A new customer gets the first car class; the city is left to the operator.
        select(form.binding.spinner6, 1);
        assertSubmitShows(form, "\u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f");
        form.binding.autoCompleteTextView2.setText("\u0645\u06cc\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u06cc");
        // Station 103 has no driver and takes no trip in their absence (station/existDriver).
        form.binding.editText8.setText("103");
        // The settle lets the station check started by the new code run; assertSubmitShows still
        // retries because that check's reply may come later than one settle.
        TestHost.settle();
        assertSubmitShows(form, "\u062f\u0631 \u0627\u06cc\u0633\u062a\u06af\u0627\u0647 \u0622\u0632\u0627\u062f\u06cc \u0631\u0627\u0646\u0646\u062f\u0647 \u0627\u06cc \u062d\u0636\u0648\u0631 \u0646\u062f\u0627\u0631\u062f");
        // Switching to 102 passes the driver check, so the next message can only come from the
        // empty destination.
        form.binding.editText8.setText("102");
        TestHost.settle();
        assertSubmitShows(form, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f");
    }

    @Test
    public void incomingCallOpensTheTabAndLooksUpTheCaller() {
        // registerTrip first makes the number a known customer, and the bottom-navigation click
        // moves off the tab so the call has to bring it back.
        BookingFragment first = openRegisterTripTab();
        registerTrip(first);
        MainActivity activity = (MainActivity) first.requireActivity();
        TestHost.click(activity.binding.bottomNavigation, "خانه");
        TestHost.settle();

        // The call arrives in international form, +989121234567, and the form must show it as
        // 09121234567: the leading +98 becomes 0.
        TestHost.answerIncomingCall("+989121234567");
        AppPreferences prefs = MyApplication.prefManager;

        // The selected bottom-navigation item must be the register tab's host, and the same
        // fragment instance found before the call must hold the number and the looked-up name.
        assertEquals(R.id.RegisterTripTabHostFragment, activity.binding.bottomNavigation.getSelectedItemId());
        assertEquals("09121234567", first.binding.editText9.getText().toString());
        assertEquals("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc", first.binding.editText7.getText().toString());
        // The default passed is true, so this passes only when the key is actually stored as
        // false; a missing key would fail it.
        assertFalse(prefs.sharedPreferences.getBoolean(prefs.pendingTripRequestKey, true));
    }

    @Test
    public void clearingALookedUpCallAsksForAFailureReasonAndReportsIt() {
        BookingFragment form = openRegisterTripTab();
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();

        // The clear label, clicked after a successful lookup, opens a dialog of reasons rather
        // than clearing at once.
        TestHost.click(form.requireView(), "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0635\u0641\u062d\u0647");
        TestHost.settle();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_list);
        // Without a measure and layout the RecyclerView binds no rows and getChildAt(0) would
        // return null; the width is exactly 1080 and the height at most 1920, and layout then uses
        // the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertTrue(TestHost.texts(list).contains("\u0645\u0633\u0627\u0641\u0631 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f"));
        // The later lookup expects the reason text checked above, so the first bound row is the
        // one holding it; clicking it empties the caller field.
        list.getChildAt(0).performClick();
        TestHost.settle();
        assertEquals("", form.binding.editText9.getText().toString());

        // The server keeps the report: the number's next lookup tells the call ended with no trip, and why.
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        // The report shows up on the next lookup of that number, as a dialog whose text holds the
        // chosen reason in parentheses.
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u062b\u0628\u062a \u0646\u0634\u062f (\u0645\u0633\u0627\u0641\u0631 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f)"));
    }

    @Test
    public void addressSearchOpensTheExactAddressPickerWithTheServerResults() {
        BookingFragment form = openRegisterTripTab();
        // The picker opens with one search word typed in the origin; layOut binds its result rows
        // before their texts are read.
        AddressPickerFragment picker = openExactAddressPicker(form, "\u0648\u0646\u06a9");

        String shown = TestHost.texts(layOut(picker));
        assertTrue(shown, shown.contains("\u0645\u06cc\u062f\u0627\u0646 \u0648\u0646\u06a9") && shown.contains("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9"));
        // The excluded place is the one the next test reaches only by searching its own address
        // part, so a one-word search returns only matches of that word.
        assertFalse(shown, shown.contains("\u062a\u062c\u0631\u06cc\u0634"));
    }

    @Test
    public void exactAddressPickerSearchesAnAddressPartAndConfirmsThePointShownOnTheMap() {
        BookingFragment form = openRegisterTripTab();
        AddressPickerFragment picker = openExactAddressPicker(form, "\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9 \u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634");

        // The typed address is split at its place types; picking a part searches that part alone.
        RecyclerView parts = layOut(picker).findViewById(R.id.addressPickerRecyclerView);
        // The typed address splits into two parts, so the parts adapter holds two rows.
        assertEquals(2, parts.getAdapter().getItemCount());
        // The second row may lie outside the laid-out area, so it is scrolled to and the window
        // laid out again; otherwise findViewHolderForAdapterPosition could return null.
        parts.scrollToPosition(1);
        layOut(picker);
        parts.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestHost.settle();
        String shown = TestHost.texts(layOut(picker));
        // After picking the second part its place must appear and the first part's place must be
        // gone, so the search used the picked part alone.
        assertTrue(shown, shown.contains("\u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634") && !shown.contains("\u0645\u06cc\u062f\u0627\u0646 \u0648\u0646\u06a9"));

        // The map toggle moves the shared map view into the picker and back to the results.
        Button toggle = (Button) picker.binding.toggleButton;
        // Each click on the toggle swaps its text between the two labels; while it shows the
        // results label, the map is the visible side.
        TestHost.click(layOut(picker), "\u0646\u0642\u0634\u0647");
        TestHost.settle();
        assertEquals("\u0622\u062f\u0631\u0633 \u0647\u0627", toggle.getText().toString());
        // Comparing getParent with mapContainer checks where mapHost's map view is attached, not
        // just that some map is visible.
        assertEquals(picker.binding.mapContainer, picker.mapHost.mapView.getParent());
        TestHost.click(layOut(picker), "\u0622\u062f\u0631\u0633 \u0647\u0627");
        TestHost.settle();
        assertEquals("\u0646\u0642\u0634\u0647", toggle.getText().toString());
        // Back on the results, the picked part's results are still listed, so toggling keeps the
        // last search.
        assertTrue(TestHost.texts(layOut(picker)).contains("\u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634"));

        // Choosing the result's point opens it on the map; confirming fills the form's origin.
        RecyclerView results = layOut(picker).findViewById(R.id.addressPickerRecyclerView2);
        // The view of this colour in the first result row chooses its point; the settle lets the
        // map open before its parent is checked.
        TestHost.clickColour(results.getChildAt(0), 0xFF3949AB);
        TestHost.settle();
        assertEquals(picker.binding.mapContainer, picker.mapHost.mapView.getParent());
        TestHost.click(layOut(picker), "\u062a\u0627\u06cc\u06cc\u062f");
        TestHost.settle();
        // The picker is looked up under the tag openExactAddressPicker uses; null means the
        // confirm dismissed it.
        assertNull(form.getParentFragmentManager().findFragmentByTag("SelectExactLocationDialog"));
        assertEquals("\u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634", form.binding.autoCompleteTextView2.getText().toString());
    }

    @Test
    public void savedOriginIsPickedIntoTheFormAndDeletedOnTheServer() {
        BookingFragment form = openRegisterTripTab();
        // registerTrip stores the origin with the customer, and the second lookup brings the saved
        // origin back into the form.
        registerTrip(form);
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        // Both origin fields are emptied so that picking the saved origin has to refill them.
        form.binding.autoCompleteTextView2.setText("");
        form.binding.editText8.setText("");
        TestHost.settle();

        // The trip's origin is the customer's saved origin: picking it fills the address and its station.
        RecyclerView saved = openSavedOrigins(form);
        assertTrue(TestHost.texts(saved).contains("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9 \u067e\u0644\u0627\u06a9 12"));
        // Picking the row fills the address and also the station code 101 that fillTrip gave this
        // origin.
        saved.getChildAt(0).performClick();
        TestHost.settle();
        assertEquals("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9 \u067e\u0644\u0627\u06a9 12", form.binding.autoCompleteTextView2.getText().toString());
        assertEquals("101", form.binding.editText8.getText().toString());

        // A tap on its delete button tells to hold it; the hold, once confirmed, drops the row and
        // archives the address on the server.
        saved = openSavedOrigins(form);
        // The earlier short messages leave first.
        TestHost.waitFor(2000);
        // The same colour finds the row's view for both the tap and the long press; the tap only
        // shows a hint, awaited on the activity window because it does not stay.
        TestHost.clickColour(saved.getChildAt(0), 0xFFE53935);
        TestHost.awaitTrue(() -> TestHost.texts(form.requireActivity().getWindow().getDecorView())
                .contains("\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u0622\u062f\u0631\u0633\u060c \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f."));
        // The long press asks for confirmation in a dialog; confirming empties this list's
        // adapter, and the lookup that follows shows the server has dropped the address too.
        TestHost.findColour(saved.getChildAt(0), 0xFFE53935).performLongClick();
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
        // The count is read on the list held from before the confirm, so the row was removed from
        // the open list itself.
        assertEquals(0, saved.getAdapter().getItemCount());
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        // The earlier short messages leave first.
        TestHost.waitFor(2000);
        // Same colour openSavedOrigins clicks, so this is the saved-address button again; it is
        // clicked directly, and the test awaits a short message on the activity window instead of
        // reading a dialog.
        TestHost.clickColour(form.requireView(), 0xFF43A047);
        // It shows for 1.5 s, so it is read while the looper runs rather than after a settle.
        TestHost.awaitTrue(() -> TestHost.texts(form.requireActivity().getWindow().getDecorView())
                .contains("\u0622\u062f\u0631\u0633\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"));
    }

    // ---- helpers

    @Test
    public void callToolsStationSearchFindsTheStationOfAStreetOrOfACode() {
        // The form's view of this colour opens a dialog from which the station search is opened by
        // its label; getLatestDialog then returns the search dialog.
        BookingFragment form = openRegisterTripTab();
        TestHost.clickColour(form.requireView(), 0xFFE53935);
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u062c\u0633\u062a\u062c\u0648\u06cc \u0627\u06cc\u0633\u062a\u06af\u0627\u0647");
        TestHost.settle();
        Dialog search = ShadowDialog.getLatestDialog();

        // The dialog opens on the address mode: a street of station 101's area finds that station.
        ((EditText) search.findViewById(R.id.callScreenEditText)).setText("\u0645\u0644\u0627\u0635\u062f\u0631\u0627");
        // The search runs when the dialog's view of this colour is clicked; the settle lets the
        // reply fill the area name, the station code and the list.
        TestHost.clickColour(search.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        assertEquals("\u0648\u0646\u06a9", ((TextView) search.findViewById(R.id.callScreenTextView2)).getText().toString());
        assertEquals("\u06f1\u06f0\u06f1", ((TextView) search.findViewById(R.id.stationCapacity)).getText().toString());
        RecyclerView list = search.findViewById(R.id.callScreenRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View decor = search.getWindow().getDecorView();
        // The decor is laid out so the list binds its row before its texts are read; the item
        // count above is taken from the adapter and needs no layout.
        TestHost.layout(decor);
        String row = TestHost.texts(list);
        assertTrue(row, row.contains("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0645\u0644\u0627\u0635\u062f\u0631\u0627") && row.contains("1 \u062a\u0627 45"));

        // The station-code mode (after clearing the search) lists the streets of the station of that code.
        TestHost.clickColour(search.getWindow().getDecorView(), 0xFFFFB300);
        // After the clear, a layout and setting the spinner found by its numeric id to its first
        // entry come before the code is typed and the same search colour is clicked again.
        TestHost.layout(decor);
        select(search.findViewById(2131297190), 0);
        ((EditText) search.findViewById(R.id.callScreenEditText)).setText("102");
        TestHost.clickColour(search.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        // A code search fills the area name and one row, like the street search above.
        assertEquals("\u062a\u062c\u0631\u06cc\u0634", ((TextView) search.findViewById(R.id.callScreenTextView2)).getText().toString());
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.callScreenRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anOriginNamingASameNameStreetShowsItsIconThatListsTheStreet() throws Exception {
        BookingFragment form = openRegisterTripTab();
        select(form.binding.spinner6, 1);

        // Only the city is chosen before the origin is typed; the settle lets the check on that
        // text run before the icon's visibility is read.
        form.binding.autoCompleteTextView2.setText("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0628\u0647\u0627\u0631 \u067e\u0644\u0627\u06a9 10");
        TestHost.settle();
        assertEquals(View.VISIBLE, form.binding.imageView12.getVisibility());
        // The icon is found by its colour; its dialog is laid out so the listed street's text is
        // bound before it is read.
        TestHost.clickColour(form.requireView(), 0xFFFDD835);
        TestHost.settle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestHost.layout(decor);
        String shown = TestHost.texts(decor);
        assertTrue(shown, shown.contains("\u0628\u0647\u0627\u0631 \u0634\u06cc\u0631\u0627\u0632"));

        // An address with no such street hides the icon.
        form.binding.autoCompleteTextView2.setText("\u0645\u06cc\u062f\u0627\u0646 \u0648\u0646\u06a9");
        TestHost.settle();
        // GONE rather than INVISIBLE is asserted, so the hidden icon takes no space in the row.
        assertEquals(View.GONE, form.binding.imageView12.getVisibility());
    }

    @Test
    public void aCarClassWithNoDestinationsHidesTheDestinationRowsAndListsItsOwnCarTypes() throws Exception {
        BookingFragment form = openRegisterTripTab();

        // The pickup class takes no destination: the destination rows go and the home row shows.
        select(form.binding.spinner1, positionOf(form.binding.spinner1, "\u0648\u0627\u0646\u062a"));
        // positionOf picks the class by its label, so the test does not rest on the spinner's
        // order; select settles, so the visibility changes and spinner2's new entries are in place
        // before these reads.
        assertEquals(View.VISIBLE, form.binding.linearLayout15.getVisibility());
        assertEquals(View.GONE, form.binding.linearLayout11.getVisibility());
        assertEquals(View.GONE, form.binding.linearLayout4.getVisibility());
        assertEquals(View.GONE, form.binding.linearLayout13.getVisibility());
        // spinner2 now lists only this class's car types, here a single entry.
        assertEquals(1, form.binding.spinner2.getCount());
        assertEquals("\u0646\u06cc\u0633\u0627\u0646", form.binding.spinner2.getItemAtPosition(0));

        // Any other class brings the destination rows back, with that class's car types.
        select(form.binding.spinner1, positionOf(form.binding.spinner1, "\u0633\u0648\u0627\u0631\u06cc"));
        // The home row hides again and the destination rows return; linearLayout4 is checked only
        // on the way in, and spinner2 again holds one entry, with a different label.
        assertEquals(View.GONE, form.binding.linearLayout15.getVisibility());
        assertEquals(View.VISIBLE, form.binding.linearLayout11.getVisibility());
        assertEquals(View.VISIBLE, form.binding.linearLayout13.getVisibility());
        assertEquals(1, form.binding.spinner2.getCount());
        assertEquals("\u067e\u0631\u0627\u06cc\u062f", form.binding.spinner2.getItemAtPosition(0));
    }

    @Test
    public void longPressOnTheQueueIconEntersAndLeavesTheQueue() {
        BookingFragment form = openRegisterTripTab();
        AppPreferences prefs = MyApplication.prefManager;
        View root = form.requireActivity().getWindow().getDecorView();

        // The entry message is awaited rather than settled for, and the stored flag must then be
        // true even though the default passed is false.
        TestHost.findColour(form.requireView(), 0xFF8E24AA).performLongClick();
        TestHost.awaitTrue(() -> TestHost.texts(root).contains("\u0634\u0645\u0627 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0635\u0641 \u0634\u062f\u06cc\u062f"));
        assertTrue(prefs.sharedPreferences.getBoolean(prefs.registeredKey, false));

        // The message stays until its "فهمیدم" is pressed, then slides away.
        TestHost.click(root, "\u0641\u0647\u0645\u06cc\u062f\u0645");
        // The wait lets the dismissed message slide away before the second long press, so the next
        // awaited text is the leaving message and not the old one.
        TestHost.waitFor(500);
        TestHost.findColour(form.requireView(), 0xFF8E24AA).performLongClick();
        TestHost.awaitTrue(() -> TestHost.texts(root).contains("\u0634\u0645\u0627 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0632 \u0635\u0641 \u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f"));
        // The default here is true, so the flag must really be stored as false.
        assertFalse(prefs.sharedPreferences.getBoolean(prefs.registeredKey, true));

        // A stored flag the server does not share: leaving is refused, its reason shown, the flag kept.
        prefs.editor.putBoolean(prefs.registeredKey, true).commit();
        TestHost.findColour(form.requireView(), 0xFF8E24AA).performLongClick();
        TestHost.settle();
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u0634\u0645\u0627 \u062f\u0631 \u0635\u0641 \u0646\u06cc\u0633\u062a\u06cc\u062f"));
        // After the refusal the stored true is left as it was.
        assertTrue(prefs.sharedPreferences.getBoolean(prefs.registeredKey, false));
    }

    @Test
    public void withExactAddressesATypedOriginIsCheckedByItselfAndMustBePickedFromTheSearch() {
        // The config's hasAI: addresses are checked while typed and must be exact.
        server.setConfigFlag("hasAI", 1);
        BookingFragment form = openRegisterTripTab();
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        select(form.binding.spinner1, 1);
        select(form.binding.spinner6, 1);
        form.binding.editText7.setText("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc");
        // Once typing pauses, a destination naming a station's area gets its station code by itself.
        form.binding.autoCompleteTextView1.setText("\u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634");
        // afterTypingPause advances the clock past the typing pause and settles for the reply;
        // editText2 is never typed into, so 102 can only come from that check.
        afterTypingPause();
        assertEquals("102", form.binding.editText2.getText().toString());

        // An origin naming no station, its code typed: the check finds it inexact, and the submit says so.
        form.binding.autoCompleteTextView2.setText("\u0645\u06cc\u062f\u0627\u0646");
        form.binding.editText8.setText("101");
        // Both origin fields are set before one pause, so a single check covers them.
        afterTypingPause();
        // Typing the station code by hand does not make the origin exact: the submit is refused
        // with the exactness message.
        assertSubmitShows(form, "\u0622\u062f\u0631\u0633 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");

        // A result of the origin's search, picked on the map, lets the trip through.
        TestHost.click(form.requireView(), "\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u0628\u062f\u0627");
        TestHost.settle();
        // Same tag and lookup as in openExactAddressPicker, done inline because this origin's text
        // is already typed.
        AddressPickerFragment picker = (AddressPickerFragment) form.getParentFragmentManager().findFragmentByTag("SelectExactLocationDialog");
        RecyclerView results = layOut(picker).findViewById(R.id.addressPickerRecyclerView2);
        TestHost.clickColour(results.getChildAt(0), 0xFF3949AB);
        TestHost.settle();
        // The confirm label clicked here differs from the one the plain picker test clicks; the
        // picked result then replaces the typed origin.
        TestHost.click(layOut(picker), "\u062a\u0627\u06cc\u06cc\u062f \u0622\u062f\u0631\u0633");
        TestHost.settle();
        assertEquals("\u0645\u06cc\u062f\u0627\u0646 \u0648\u0646\u06a9", form.binding.autoCompleteTextView2.getText().toString());
        TestHost.click(form.requireView(), "\u062b\u0628\u062a \u0633\u0631\u0648\u06cc\u0633");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The trip then passes and gets 5001 like the other successful submissions.
        assertTrue(shown, shown.contains("\u0633\u0631\u0648\u06cc\u0633 5001 \u0628\u0631\u0627\u06cc \u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc \u062b\u0628\u062a \u0634\u062f"));
    }

    @Test
    public void serviceTypeTwoTakesNoDestinationAndWipesTheFilledOnes() throws Exception {
        BookingFragment form = openRegisterTripTab();
        // fillTrip fills the destination fields that this test later expects to be wiped.
        fillTrip(form);
        // The view of this colour opens the extra destination row, linearLayout17, which is then
        // filled too.
        TestHost.clickColour(form.requireView(), 0xFF1E88E5);
        TestHost.settle();
        assertEquals(View.VISIBLE, form.binding.linearLayout17.getVisibility());
        form.binding.autoCompleteTextView3.setText("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9");
        form.binding.editText4.setText("101");

        // Choosing the service type by its label hides that row and empties every destination
        // field, both fillTrip's and the extra row's, as the loop below checks.
        select(form.binding.spinner9, positionOf(form.binding.spinner9, "\u0633\u0627\u0639\u062a\u06cc"));
        assertEquals(View.GONE, form.binding.linearLayout17.getVisibility());
        // The destination section goes; the service-type choice stays on screen.
        assertFalse(form.binding.autoCompleteTextView1.isShown());
        assertTrue(form.binding.spinner9.isShown());
        // textView2 must still hold its fixed label after the switch.
        assertEquals("\u0645\u0642\u0635\u062f", form.binding.textView2.getText().toString());
        for (TextView field : new TextView[]{form.binding.autoCompleteTextView1, form.binding.editText2,
                form.binding.autoCompleteTextView3, form.binding.editText4}) {
            assertEquals("", field.getText().toString());
        }
    }

    /** Signs in (the config import stores the fleet's cities, car classes, stations, ...), then the tab. */
    private BookingFragment openRegisterTripTab() {
        // startSignedInAgain returns the activity; the bottom-navigation item is clicked by its
        // text and settled so the tab's fragments are attached before the search.
        MainActivity activity = TestHost.startSignedInAgain(server);
        TestHost.click(activity.binding.bottomNavigation, "ثبت سفر");
        TestHost.settle();
        BookingFragment form = null;
        // BookingFragment sits one level down, as a child of a top-level fragment; only that depth
        // is searched, and if several matched the last one would be kept.
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof BookingFragment) form = (BookingFragment) child;
            }
        }
        // assertNotNull turns a missing form into a test failure here instead of a
        // NullPointerException in a later step.
        assertNotNull(form);
        return form;
    }

    /** The caller's number and its lookup (a new customer), then class, city, name, the two addresses and their station codes. */
    /** Fills the trip, submits it, confirms and closes the server's confirmation. */
    private static void registerTrip(BookingFragment form) {
        // Three labels in order: submit on the form, confirm on its dialog, then close on the
        // result dialog, each followed by a settle so the next getLatestDialog sees the newly
        // opened one.
        fillTrip(form);
        TestHost.click(form.requireView(), "\u062b\u0628\u062a \u0633\u0631\u0648\u06cc\u0633");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
        TestHost.settle();
    }

    private static void fillTrip(BookingFragment form) {
        // The lookup comes first because its reply copies the number into editText6, which is
        // asserted before anything else is set.
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        // The caller's number is copied to the mobile field.
        assertEquals("09121234567", form.binding.editText6.getText().toString());
        // Both spinners go to position 1 through select, which settles after each, so their
        // listeners have run before the text fields are filled.
        select(form.binding.spinner1, 1);
        select(form.binding.spinner6, 1);
        form.binding.editText7.setText("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc");
        form.binding.autoCompleteTextView2.setText("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0648\u0646\u06a9 \u067e\u0644\u0627\u06a9 12");
        form.binding.editText8.setText("101");
        form.binding.autoCompleteTextView1.setText("\u0645\u06cc\u062f\u0627\u0646 \u062a\u062c\u0631\u06cc\u0634");
        form.binding.editText2.setText("102");
        // One settle at the end lets the checks started by the typed station codes run before the
        // caller submits.
        TestHost.settle();
    }

    /** A looked-up caller and a city, then the origin's search button with address typed: the picker it opens. */
    private static AddressPickerFragment openExactAddressPicker(BookingFragment form, String address) {
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        select(form.binding.spinner6, 1);
        form.binding.autoCompleteTextView2.setText(address);
        TestHost.click(form.requireView(), "\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u0628\u062f\u0627");
        TestHost.settle();
        // The picker is added to the form's parent fragment manager under this tag; assertNotNull
        // fails the test if the search did not open it.
        AddressPickerFragment picker = (AddressPickerFragment) form.getParentFragmentManager().findFragmentByTag("SelectExactLocationDialog");
        assertNotNull(picker);
        return picker;
    }

    /** The picker's window laid out at a phone's size, so its lists bind their rows. */
    private static View layOut(AddressPickerFragment picker) {
        // requireDialog throws when the picker has no dialog, so this is called only while the
        // picker is shown; the decor is returned so callers can chain texts or findViewById.
        View decor = picker.requireDialog().getWindow().getDecorView();
        TestHost.layout(decor);
        return decor;
    }

    /** The origin's saved-address button, and the list of the dialog it opens, laid out. */
    private static RecyclerView openSavedOrigins(BookingFragment form) {
        // The dialog content's first child is cast to RecyclerView, so the list must be the
        // dialog's whole content; the measure and layout match those of the reasons list and make
        // rows available to getChildAt.
        TestHost.clickColour(form.requireView(), 0xFF43A047);
        TestHost.settle();
        android.view.ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) content.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static void assertSubmitShows(BookingFragment form, String message) {
        // A station check's reply may still be on its way: the submit is tried again until it has come.
        TestHost.awaitTrue(() -> {
            TestHost.click(form.requireView(), "\u062b\u0628\u062a \u0633\u0631\u0648\u06cc\u0633");
            TestHost.settle();
            return TestHost.texts(form.requireActivity().getWindow().getDecorView()).contains(message);
        });
    }

    /** Past the pause after typing that starts an address field's check (requestDelayMs), and its reply. */
    private static void afterTypingPause() {
        // idleFor advances the main looper's clock by 1100 ms, running tasks posted with delays up
        // to then; the settle after it lets the check's reply arrive.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        TestHost.settle();
    }

    private static int positionOf(Spinner spinner, String item) {
        // Items are compared with item.equals, so an entry that is not an equal String never
        // matches.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) return i;
        }
        // An absent label fails the test at once with the label named, instead of selecting a
        // wrong position.
        throw new AssertionError(item + " not listed");
    }

    private static void select(Spinner spinner, int position) {
        // The settle runs any work the selection queued, so the caller reads the form only after
        // the selection's effects.
        spinner.setSelection(position);
        TestHost.settle();
    }

    @Test
    public void theOriginNoteEditedInItsDialogIsTheFormsDescription() {
        BookingFragment form = openRegisterTripTab();
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();

        // The note's label opens a dialog with an input field; the submit label on it must close
        // that dialog.
        TestHost.click(form.requireView(), "\u062a\u0648\u0636\u06cc\u062d \u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627");
        TestHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("\u062c\u0644\u0648\u06cc \u0628\u0627\u0646\u06a9");
        TestHost.click(dialog.getWindow().getDecorView(), "\u062b\u0628\u062a");
        TestHost.settle();
        // isShowing is checked on the same dialog object, so it must itself be closed, not just
        // covered by another.
        assertFalse(dialog.isShowing());

        // The dialog opens again on the form's description, now the edited note.
        TestHost.click(form.requireView(), "\u062a\u0648\u0636\u06cc\u062d \u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627");
        TestHost.settle();
        assertEquals("\u062c\u0644\u0648\u06cc \u0628\u0627\u0646\u06a9",
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void aHireFromTheTripOptionsIsConfirmedByTheServerOncePerNumber() {
        BookingFragment form = openRegisterTripTab();
        form.binding.editText9.setText("09121234567");
        TestHost.click(form.requireView(), "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc");
        TestHost.settle();
        select(form.binding.spinner6, 1);
        form.binding.editText7.setText("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");

        // The two rounds keep their result texts so both can be asserted after the loop.
        String[] shown = new String[2];
        for (int round = 0; round < 2; round++) {
            // Each round opens the options dialog and then the hire dialog from it by label, so
            // the second round goes through the same screens as the first.
            TestHost.click(form.requireView(), "\u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631");
            TestHost.settle();
            TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u06a9\u0627\u0631\u06cc");
            TestHost.settle();
            Dialog hire = ShadowDialog.getLatestDialog();
            View decor = hire.getWindow().getDecorView();
            TestHost.layout(decor);
            // The decor is laid out so the hire dialog's spinner and fields are bound; the spinner
            // gets its first entry and the IBAN field a fixed value before the submit label.
            select(hire.findViewById(R.id.spinner), 0);
            ((EditText) hire.findViewById(R.id.ibanTxt)).setText("IR120170000000123456789012");
            TestHost.click(decor, "\u062b\u0628\u062a");
            // The reply opens a new dialog; waiting until the latest dialog is no longer the hire
            // dialog, compared by reference, avoids reading the hire dialog's own text.
            TestHost.awaitTrue(() -> ShadowDialog.getLatestDialog() != hire);
            shown[round] = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Each result is closed with the close label registerTrip uses, so the next round
            // starts with no result dialog on top.
            TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
            TestHost.settle();
        }
        assertTrue(shown[0], shown[0].contains("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u06a9\u0627\u0631\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u062a\u0627\u06a9\u0633\u06cc \u062b\u0628\u062a \u0634\u062f"));
        // The server keeps the request: the same number's second one is not taken.
        assertTrue(shown[1], shown[1].contains("\u0642\u0628\u0644\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u06a9\u0627\u0631\u06cc \u062b\u0628\u062a \u0634\u062f\u0647"));
    }

    @Test
    public void theTripOptionsCloseFromTheirCloseRow() {
        BookingFragment form = openRegisterTripTab();
        // With no lookup and no field set, the options label still opens its dialog.
        TestHost.click(form.requireView(), "\u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631");
        TestHost.settle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // The close row is clicked by its label, and the same dialog object must then stop
        // showing.
        TestHost.click(options.getWindow().getDecorView(), "\u0628\u0633\u062a\u0646");
        TestHost.settle();
        assertFalse(options.isShowing());
    }
}
