/*
 * Bundles several unrelated helpers that share two untyped fields, dialog and binding, whose
 * runtime types depend on how the instance was built. Built with a DriverInfoBinding and a Dialog,
 * it serves getBinding, getDialog and dismissDialog. Built with an A1.d_2 and a LocationRequest,
 * accept uses them to register location updates on a client. The no-argument constructor fills
 * both fields with SparseIntArray for clearCounts, and jsonOptionsOf stores a string array with
 * okio options. Each accessor casts the field it reads, so a method called on an instance built
 * for another role fails with ClassCastException, while the static count needs no instance.
 */
package app.complaint;

import android.app.Dialog;
import android.os.Parcel;
import android.util.SparseIntArray;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.Objects;

import app.support.util.TextUtils2;
import app.util.DriverInfoBinding;

public final class DialogLocationHelper implements o1.j_2 {

    /**
     * Equals 0; the binary literal spells out all 32 bits of the int.
     */
    public static final int ZERO = 0b00000000000000000000000000000000;
    /**
     * Holds a Dialog, a LocationRequest, a SparseIntArray or the okio options from jsonOptionsOf,
     * depending on the constructor, and stays null with the int constructor; it is public, so
     * callers may also assign it.
     */
    public Object dialog;
    /**
     * Holds a DriverInfoBinding, an A1.d_2, a SparseIntArray or the copied string array from
     * jsonOptionsOf, depending on the constructor.
     */
    public Object binding;

    /**
     * Takes binding first and dialog second; jsonOptionsOf relies on this order to put the strings
     * in binding and the options in dialog.
     */
    public DialogLocationHelper(final Object binding, final Object dialog) {
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * Count the row.
     *
     * @param countItem count of the item. e.x: include 13 item = 13
     * @param spanCount count of row. e.x: columns count = 3
     * @return all row
     */
    public static int count(int countItem, int spanCount) {
        int column = 0;
        int row = 0;
        // For a spanCount of 1 or more, the loop counts only complete rows. With spanCount 3, 13
        // items give 4 here and 2 items give 0.
        for (int i = 0; i < countItem; i++) {
            column++;
            if (column == spanCount) {
                column = 0;
                row++;
            } else if (column > spanCount) {
                row++;
                column = 1;
            }
        }
        // After the loop, a partial last row leaves column above 0, so one more row is added.
        if (column > 0) {
            row++;
        }

        return row;
    }

    // Writes each string as a quoted, escaped JSON string and collects the encoded bytes as options.
    public static DialogLocationHelper jsonOptionsOf(String... set) {
        try {
            if (false) {
                throw (IOException) null;
            }
            final okio.i[] options = new okio.i[set.length];
            final okio.f_2 buffer = new okio.f_2();
            for (int i = 0; i < set.length; i++) {
                final String value = set[i];
                // Looked up by char code for chars below 0x80; a null entry means the char stays
                // in the current unescaped run.
                final String[] replacements = W0.b_2.f;
                buffer.b0(34);
                final int length = value.length();
                int start = 0;
                // start marks the first char not yet copied; an escaped char at pos first flushes
                // value[start, pos) through h0, then the replacement, then moves start past pos,
                // so a value with no escapes is copied once, as 0..length, after the loop.
                for (int pos = 0; pos < length; pos++) {
                    final char charAt = value.charAt(pos);
                    final String str;
                    // Above ASCII only U+2028 and U+2029 are replaced, by their six-char
                    // backslash-u forms; other chars stay in the run.
                    if (charAt >= '\u0080') {
                        if (charAt == '\u2028') {
                            str = "\\u2028";
                        } else {
                            if (charAt != '\u2029') {
                                continue;
                            }
                            str = "\\u2029";
                        }
                    } else {
                        final String replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                        str = replacement;
                    }
                    if (start < pos) {
                        buffer.h0(start, pos, value);
                    }
                    buffer.h0(0, str.length(), str);
                    start = pos + 1;
                }
                if (start < length) {
                    buffer.h0(start, length, value);
                }
                buffer.b0(34);
                buffer.readByte();
                options[i] = buffer.Q();
            }
            // binding gets a copy of the input array, so later edits to the caller's array do not
            // reach it, and dialog gets the result of okio.r.d over the encoded options.
            return new DialogLocationHelper(set.clone(), okio.r.d((okio.i[]) options));
        } catch (IOException e10) {
            // No IOException leaves this method; any one is rethrown wrapped in AssertionError.
            throw new AssertionError(e10);
        }
    }

    /**
     * Any exception from getDialog, including the one raised when dialog is null, or from dismiss
     * is printed, passed to io.sentry.j0_2.a and TextUtils2.logException, and then swallowed, so
     * callers never see it.
     */
    public void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            io.sentry.j0_2.a(e);
            TextUtils2.logException(e, "c" + " " + "class, dismiss method");
        }
    }

    @Override
    public void accept(final Object clientObject, final Object completionObject) {
        // Expects an instance built with an A1.d_2 in binding and a LocationRequest in dialog;
        // other contents fail these casts.
        final A1.l_2 client = (A1.l_2) clientObject;
        final J1.d_2 completion = (J1.d_2) completionObject;

        final A1.d_2 callbackSource = (A1.d_2) binding;
        final LocationRequest locationRequest = (LocationRequest) dialog;
        final androidx.emoji2.text.f_2 holder = callbackSource.a();
        // key must be non-null, because it keys the client.z map and its a field names the
        // registration below.
        final o1.g_2 key = (o1.g_2) holder.c;
        Objects.requireNonNull(key);
        // equals ends true only when the client lists a feature named
        // location_updates_with_callback whose a() is at least 1; a null list, or a missing or
        // lower entry, leaves it false.
        final m1.c_2[] features = client.k();
        boolean equals = false;
        if (features != null) {
            m1.c_2 feature = null;
            int index = 0;
            while (true) {
                if (index >= features.length) {
                    break;
                }
                final m1.c_2 candidate = features[index];
                if ("location_updates_with_callback".equals(candidate.b)) {
                    feature = candidate;
                    break;
                }
                ++index;
            }
            if (feature != null && feature.a() >= 1L) {
                equals = true;
            }
        }
        // The lookup and put run under client.z's lock, so two accept calls with the same key
        // cannot both miss and store separate entries.
        synchronized (client.z) {
            final A1.k_2 existing = (A1.k_2) client.z.get(key);
            final A1.k_2 current;
            // An existing entry is reused and given the new holder only on the path without the
            // feature; when equals is true, a fresh A1.k_2 always replaces it in the map.
            if (existing != null && !equals) {
                existing.j(holder);
                current = existing;
            } else {
                current = new A1.k_2(callbackSource);
                client.z.put(key, current);
            }
            if (equals) {
                final A1.a_2 service = (A1.C_2) client.q();
                // The identity hash of key.a gives the same tag for the same object on every call,
                // so each key's registrations share one name.
                final String s = "UserLocationUpdater@" + System.identityHashCode(key.a);
                final A1.n_2 update = new A1.n_2(2, existing == null ? null : existing, current, null, s);
                final A1.h_2 callback = new A1.h_2(null, completion);
                final Parcel parcel = service.d();
                // A1.f_2.b receives update and then locationRequest before the callback binder is
                // written and code 88 is passed to service.g; parcel data is read back by
                // position, so keep this order.
                A1.f_2.b(parcel, update);
                A1.f_2.b(parcel, locationRequest);
                parcel.writeStrongBinder(callback);
                service.g(parcel, 88);
            } else {
                final A1.a_2 service = (A1.C_2) client.q();
                // Without the feature, the request is wrapped with Long.MAX_VALUE and sent with
                // current under code 59, and completion goes through an A1.g_2 that also holds
                // current.
                final A1.p_2 request = new A1.p_2(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                final A1.g_2 callback = new A1.g_2(completion, current);
                final String s2 = "UserLocationUpdater@" + System.identityHashCode(key.a);
                final A1.q_2 registration = new A1.q_2(1, request, null, current, null, callback, s2);
                final Parcel parcel = service.d();
                A1.f_2.b(parcel, registration);
                service.g(parcel, 59);
            }
        }
    }

    public DriverInfoBinding getBinding() {
        // The cast runs before the null check, so a value of another type, such as the
        // SparseIntArray from the no-argument constructor, throws ClassCastException; a null value
        // goes to L3.h_2.g with the field name, then throws NullPointerException if that call
        // returns.
        final DriverInfoBinding current = (DriverInfoBinding) binding;
        if (current == null) {
            L3.h_2.g("binding");
            throw null;
        }
        return current;
    }

    public Dialog getDialog() {
        // Same cast-then-check pattern as getBinding, for a Dialog.
        final Dialog current = (Dialog) dialog;
        if (current == null) {
            L3.h_2.g("dialog");
            throw null;
        }
        return current;
    }

    /**
     * Works only when binding holds a SparseIntArray, as after the no-argument constructor; the
     * array in dialog is left untouched.
     */
    public void clearCounts() {
        ((SparseIntArray) binding).clear();
    }

    public DialogLocationHelper() {
        // Each field gets its own empty SparseIntArray.
        this.binding = new SparseIntArray();
        this.dialog = new SparseIntArray();
    }

    /**
     * Leaves both fields null and ignores the argument; getDialog and getBinding throw until the
     * fields are assigned.
     */
    public DialogLocationHelper(int unused) {}
}
