/*
 * Bridges several callback interfaces to one stored object, get, whose expected type depends on
 * the method called. b, h and g use a V_2, resetCallbacks an E1.d_2 and onServiceReady an X3.v_2.
 * onResult uses a MistakeDetailFragment, f a ProfileInstallReceiver, and markViewsChanged through
 * dispatchUpdate a RecyclerView. Each of these casts get when called, so a method whose type does
 * not match the stored object throws ClassCastException. onResult gathers a mistake's fields into
 * a support message. The RecyclerView methods update holders among both the attached children and
 * the cached list.
 */
package app.fragments;

import S2.O_2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.TaskRunnable;
import app.core.AppGlobals;
import app.model.PendingMistakesModel;
import app.support.SupportDataFormatter;
import app.ui2.StringCallback;
import app.voip.support.ServiceReadyCallback;
import ir.cybevik.operator.app.MyApplication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import org.json.JSONArray;
import org.json.JSONObject;
import p0.V_2;
import p0.W_2;
import p0.j0_2;
import p0.s0_2;

public class RecyclerAdapterBridge implements StringCallback, n0.d_2, o.b0_2, s0_2, ServiceReadyCallback {
    /**
     * Set by a constructor and cast on each call; while it is null, any method that dereferences
     * it throws NullPointerException.
     */
    public Object get;

    public RecyclerAdapterBridge(Object obj) {
        this.get = obj;
    }

    @Override
    public int a(View view) {
        // Both casts read the same params, giving the view's top minus b.top minus topMargin; for
        // example, top 100, b.top 4 and margin 8 give 88.
        ViewGroup.MarginLayoutParams layoutParams = (W_2) view.getLayoutParams();
        W_2 layoutParams2 = (W_2) view.getLayoutParams();
        return view.getTop() - layoutParams2.b.top - layoutParams.topMargin;
    }

    @Override
    public int b() {
        return ((V_2) this.get).G();
    }

    @Override
    public View h(int i) {
        return ((V_2) this.get).u(i);
    }

    @Override
    public int j(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (W_2) view.getLayoutParams();
        W_2 layoutParams2 = (W_2) view.getLayoutParams();
        // Mirror of a: bottom plus b.bottom plus bottomMargin, so 200, 4 and 8 give 212.
        return view.getBottom() + layoutParams2.b.bottom + layoutParams.bottomMargin;
    }

    @Override
    public int g() {
        V_2 layoutManager = (V_2) this.get;
        return layoutManager.o - layoutManager.D();
    }

    /**
     * c, i and k accept their arguments and do nothing.
     */
    @Override
    public void c(int i) {
    }

    @Override
    public void i(int i) {
    }

    @Override
    public void k(int i, float f) {
    }

    public void resetCallbacks(S2.C_2 delegate) {
        E1.d_2 callbackHolder = (E1.d_2) this.get;
        callbackHolder.a = delegate;
        // Every queued entry gets b() before the list is cleared, after a has been set; b is
        // nulled last.
        Iterator iterator = ((LinkedList) callbackHolder.c).iterator();
        while (iterator.hasNext()) {
            ((w1.f_2) iterator.next()).b();
        }
        ((LinkedList) callbackHolder.c).clear();
        callbackHolder.b = null;
    }

    @Override
    public void onServiceReady() {
        AppGlobals appHolder = MyApplication.appHolder;
        Handler handler = AppGlobals.getHandler();
        X3.v_2 scope = (X3.v_2) this.get;
        // Posts TaskRunnable(18, scope) on the shared handler to run 1000 ms after the service
        // reports ready.
        handler.postDelayed(new TaskRunnable(18, scope), 1000L);
    }

    @Override
    public void onResult(String str) {
        String str2;
        String str3;
        // Builds the support message from the fragment's current mistakeModel plus str, which
        // becomes the PROBLEM entry.
        MistakeDetailFragment mistakeDetailFragment = (MistakeDetailFragment) this.get;
        PendingMistakesModel pendingMistakesModel = mistakeDetailFragment.mistakeModel;
        String str4 = pendingMistakesModel.destinationJArr;
        String str1 = "";
        // A null destination string, a parse failure or a null join result all leave DEST empty.
        if (str4 != null) {
            try {
                JSONArray jSONArray = new JSONArray(str4);
                int length = jSONArray.length();
                O3.a_2 indices = length <= Integer.MIN_VALUE ? O3.c_2.e : new O3.c_2(0, length - 1, 1);
                ArrayList arrayList = new ArrayList();
                Iterator it = indices.iterator();
                // step through the index range, collecting non-blank addresses
                while (((O3.b_2) it).d) {
                    O3.b_2 indexIterator = (O3.b_2) it;
                    int index = indexIterator.e;
                    // When e equals c, d is cleared so the loop ends. Otherwise e is advanced by
                    // b, and since index was read first, the current entry is still processed.
                    if (index == indexIterator.c) {
                        if (!indexIterator.d) {
                            throw new NoSuchElementException();
                        }
                        indexIterator.d = false;
                    } else {
                        indexIterator.e = indexIterator.b + index;
                    }
                    JSONObject optJSONObject = jSONArray.optJSONObject(index);
                    // Entries that are not objects, or whose address is null or rejected by Y, add
                    // nothing to the list.
                    if (optJSONObject == null) {
                        str3 = null;
                    } else {
                        String optString = optJSONObject.optString("address");
                        str3 = (optString == null || R3.d_2.Y(optString)) ? null : optString;
                    }
                    if (str3 != null) {
                        arrayList.add(str3);
                    }
                }
                // The collected addresses go to W with " | " as separator, and any exception while
                // parsing or in this call falls back to an empty string.
                str2 = A3.g_2.W(arrayList, " | ", null, 62);
            } catch (Exception unused) {
                str2 = "";
            }
            if (str2 == null) {
                str2 = "";
            }
        } else {
            str2 = "";
        }
        String str5 = pendingMistakesModel.originAddress;
        if (str5 == null) {
            str5 = "";
        }
        // Each null text field becomes an empty string so every key has a value, and numeric ids
        // are turned into strings.
        z3.d_2 pair = new z3.d_2("MISTAKE_ID", String.valueOf(pendingMistakesModel.mistakeId));
        z3.d_2 pair2 = new z3.d_2("SERVICE_ID", String.valueOf(pendingMistakesModel.serviceId));
        String customerName = pendingMistakesModel.customerName;
        z3.d_2 pair3 = new z3.d_2("CUSTOMER_NAME", customerName == null ? "" : customerName);
        String tell = pendingMistakesModel.tell;
        z3.d_2 pair4 = new z3.d_2("PHONE", tell == null ? "" : tell);
        String mobile = pendingMistakesModel.mobile;
        z3.d_2 pair5 = new z3.d_2("MOBILE", android.support.v4.media.session.a_2.e(mobile == null ? "" : mobile));
        z3.d_2 pair6 = new z3.d_2("ORIGIN_ADDRESS", str5);
        z3.d_2 pair7 = new z3.d_2("ORIGIN_STATION", String.valueOf(pendingMistakesModel.originStationCode));
        z3.d_2 pair8 = new z3.d_2("DEST", str2);
        String str6 = pendingMistakesModel.description;
        z3.d_2 pair9 = new z3.d_2("DESCRIPTION", str6 != null ? str6 : str1);
        int i = pendingMistakesModel.type;
        // Types 1 and 2 each get their own label, while 0 and any other value share one label.
        z3.d_2 pair10 = new z3.d_2("MISTAKE_TYPE", i != 0 ? i != 1 ? i != 2 ? "خطا" : "امنیت سفر" : "درخواست کنسلی" : "خطا");
        // The eleven pairs are passed in this order to buildMessage with the tag "mistake", then
        // sent with the activity and the fragment's root view.
        String message = SupportDataFormatter.buildMessage(A3.s_2.M(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, new z3.d_2("PROBLEM", str)), "mistake");
        FragmentActivity requireActivity = mistakeDetailFragment.requireActivity();
        SupportDataFormatter.sendSupportMessage(requireActivity, message, mistakeDetailFragment.getBinding().rootView);
    }

    @Override
    public void e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void f(int i, Object obj) {
        // Maps the code to its name, with 9 and unlisted codes mapping to an empty string; for
        // example, 1 gives RESULT_INSTALL_SUCCESS.
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 10 ? i != 11 ? "" : "RESULT_DELETE_SKIP_FILE_SUCCESS" : "RESULT_INSTALL_SKIP_FILE_SUCCESS" : "RESULT_PARSE_EXCEPTION" : "RESULT_IO_EXCEPTION" : "RESULT_BASELINE_PROFILE_NOT_FOUND" : "RESULT_DESIRED_FORMAT_UNSUPPORTED" : "RESULT_NOT_WRITABLE" : "RESULT_UNSUPPORTED_ART_VERSION" : "RESULT_ALREADY_INSTALLED" : "RESULT_INSTALL_SUCCESS";
        switch (i) {
            // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so for them obj
            // must be a Throwable or null. Other codes are logged at debug level.
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", str, (Throwable) obj);
                break;
            default:
                Log.d("ProfileInstaller", str);
                break;
        }
        ((ProfileInstallReceiver) this.get).setResultCode(i);
    }

    public void markViewsChanged(int i, int i2) {
        // Works on holders whose position c lies in [i, i + i2); for i = 3 and i2 = 2, that is
        // positions 3 and 4.
        int p = ((RecyclerView) this.get).f.p();
        int i3 = i2 + i;
        for (int i4 = 0; i4 < p; i4++) {
            View o = ((RecyclerView) this.get).f.o(i4);
            j0_2 J = RecyclerView.J(o);
            // Attached children with p() true are skipped. Each match gets a(2) and a(1024), and
            // its W_2 params get c set to true.
            if (J != null && !J.p()) {
                int i5 = J.c;
                if (i5 >= i && i5 < i3) {
                    J.a(2);
                    J.a(1024);
                    ((W_2) o.getLayoutParams()).c = true;
                }
            }
        }
        p0.b0_2 recycler = ((RecyclerView) this.get).c;
        ArrayList arrayList = recycler.c;
        // The cached list is walked from the end, so if f(size) removes that entry, the indices
        // still to be visited do not shift.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            j0_2 viewHolder = (j0_2) arrayList.get(size);
            if (viewHolder != null) {
                int i6 = viewHolder.c;
                if (i6 >= i && i6 < i3) {
                    viewHolder.a(2);
                    recycler.f(size);
                }
            }
        }
        ((RecyclerView) this.get).l0 = true;
    }

    public j0_2 findViewHolderForPosition(int i) {
        int p = ((RecyclerView) this.get).f.p();
        j0_2 viewHolder = null;
        for (int i2 = 0; i2 < p; i2++) {
            j0_2 J = RecyclerView.J(((RecyclerView) this.get).f.o(i2));
            // Only holders with i() false at exactly position i count, and a match whose view is
            // not in the child helper's list e ends the search.
            if (J != null && !J.i() && J.c == i) {
                O_2 childHelper = ((RecyclerView) this.get).f;
                View view = J.a;
                // prefer a holder whose view is not hidden
                if (!((ArrayList) childHelper.e).contains(view)) {
                    viewHolder = J;
                    break;
                }
                viewHolder = J;
            }
        }
        // A match whose view is in e is not returned, so when every match is in e the result is
        // null.
        if (viewHolder != null) {
            O_2 childHelper2 = ((RecyclerView) this.get).f;
            View view2 = viewHolder.a;
            if (!((ArrayList) childHelper2.e).contains(view2)) {
                return viewHolder;
            }
        }
        return null;
    }

    public void movePositions(int i, int i2) {
        int p = ((RecyclerView) this.get).f.p();
        int i3 = -1;
        int i4;
        int i5;
        int i6;
        // The range includes both ends. For i = 2 and i2 = 5, the holder at 2 gets m(3) and those
        // at 3 to 5 get m(-1). For i = 5 and i2 = 2, the holder at 5 gets m(-3) and those at 2 to
        // 4 get m(1).
        if (i < i2) {
            i4 = i;
            i5 = i2;
            i6 = -1;
        } else {
            i5 = i;
            i4 = i2;
            i6 = 1;
        }
        for (int i7 = 0; i7 < p; i7++) {
            j0_2 J = RecyclerView.J(((RecyclerView) this.get).f.o(i7));
            if (J != null) {
                int position = J.c;
                if (position >= i4 && position <= i5) {
                    if (position == i) {
                        J.m(i2 - i, false);
                    } else {
                        J.m(i6, false);
                    }
                    ((RecyclerView) this.get).h0.f = true;
                }
            }
        }
        // The cached list gets the same arguments as the attached children, worked out by the same
        // rules.
        ArrayList arrayList = ((RecyclerView) this.get).c.c;
        int i8;
        int i9;
        if (i < i2) {
            i8 = i;
            i9 = i2;
        } else {
            i9 = i;
            i8 = i2;
            i3 = 1;
        }
        int size = arrayList.size();
        for (int i10 = 0; i10 < size; i10++) {
            j0_2 viewHolder = (j0_2) arrayList.get(i10);
            if (viewHolder != null) {
                int position2 = viewHolder.c;
                if (position2 >= i8 && position2 <= i9) {
                    if (position2 == i) {
                        viewHolder.m(i2 - i, false);
                    } else {
                        viewHolder.m(i3, false);
                    }
                }
            }
        }
        ((RecyclerView) this.get).requestLayout();
        ((RecyclerView) this.get).k0 = true;
    }

    public void offsetPositions(int i, int i2) {
        int p = ((RecyclerView) this.get).f.p();
        for (int i3 = 0; i3 < p; i3++) {
            j0_2 J = RecyclerView.J(((RecyclerView) this.get).f.o(i3));
            // Every attached holder at position i or later, except those with p() true, gets
            // m(i2); for i = 4 and i2 = -1, holders at 4, 5 and 6 each get m(-1).
            if (J != null && !J.p() && J.c >= i) {
                J.m(i2, false);
                ((RecyclerView) this.get).h0.f = true;
            }
        }
        ArrayList arrayList = ((RecyclerView) this.get).c.c;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            j0_2 viewHolder = (j0_2) arrayList.get(i4);
            // Cached holders are checked by position only, with no p() test.
            if (viewHolder != null && viewHolder.c >= i) {
                viewHolder.m(i2, false);
            }
        }
        ((RecyclerView) this.get).requestLayout();
        ((RecyclerView) this.get).k0 = true;
    }

    public void dispatchUpdate(p0.a_2 updateOp) {
        // Op code a picks the call on the RecyclerView's n, always with b and c as arguments. Code
        // 1 calls Y, 2 calls b0, 4 calls c0 and 8 calls a0, and any other code does nothing.
        int i = updateOp.a;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        return;
                    }
                    ((RecyclerView) this.get).n.a0(updateOp.b, updateOp.c);
                    return;
                }
                ((RecyclerView) this.get).n.c0(updateOp.b, updateOp.c);
                return;
            }
            ((RecyclerView) this.get).n.b0(updateOp.b, updateOp.c);
            return;
        }
        ((RecyclerView) this.get).n.Y(updateOp.b, updateOp.c);
    }

    /**
     * Leaves get null, so it must be assigned before any method that casts it is used.
     */
    public RecyclerAdapterBridge() {
    }
}
