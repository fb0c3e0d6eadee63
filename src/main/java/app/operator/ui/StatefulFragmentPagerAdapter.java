/*
 * Batches fragment removals for a pager into one FragmentTransaction. destroyItem opens the
 * transaction on first use and queues removals into it. finishUpdate then commits it at once and
 * resets it, so each update cycle starts with no pending transaction.
 */
package app.operator.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import checks.NullChecks;

import pager.PageAdapter;
import pager.PagerView;

public final class StatefulFragmentPagerAdapter extends PageAdapter {
    /**
     * Set while a commit runs so a nested finishUpdate call does not commit the same transaction
     * again.
     */
    public boolean inTransaction;
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    public final ArrayList fragments;
    public final ArrayList savedStates;

    public StatefulFragmentPagerAdapter(FragmentManager fragmentManager) {
        super();
        NullChecks.requireNotNull(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList();
        this.savedStates = new ArrayList();
    }

    @Override
    public final void destroyItem(Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        this.curTransaction.remove(fragment);
        // Removing the primary fragment clears currentPrimary, so it never points at a fragment
        // queued for removal.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate() {
        FragmentTransaction transaction = this.curTransaction;
        if (transaction != null) {
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    // commitNowAllowingStateLoss runs the queued removals immediately, even after
                    // the host state is saved.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }
            }
            // Cleared whether or not this call committed, so the next destroyItem begins a fresh
            // transaction.
            this.curTransaction = null;
        }
    }

    @Override
    public final void startUpdate(PagerView pagerView) {
        // -1 is the no-id value, so a pager without an id is rejected before any update begins.
        if (pagerView.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
