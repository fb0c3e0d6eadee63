package app.controller;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a search screen's result list, chosen by kind. Kind 1 (DriverRequestFragment's
 * service list): when the user starts dragging the list, the soft keyboard of the search input is
 * hidden, as the search action itself does before submitting (guess: the original body is missing).
 */
public final class FragmentListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object fragment;

    public FragmentListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind != 1 || newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View view = ((Fragment) fragment).getView();
        if (view == null) {
            return;
        }
        Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService instanceof InputMethodManager) {
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
