/*
 * Adapts the app's transition classes to the s0_2 base class, whose methods pass transitions
 * around as plain Object values that each method casts back to AbstractTransition or
 * TransitionSet. Sets are built by wrapping or merging transitions (i, j, r), and views are given
 * to transitions recursively through nested sets (b, updateTargets). Listeners are attached for
 * epicenters, set-level target swaps, cancellation and end. The recursive methods descend into
 * each child of a TransitionSet and change only non-set transitions, while p and q first rewrite
 * the set's own target list and then recurse into its children.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.d_2;
import androidx.fragment.app.s0_2;

import app.signal.CancelSignal;

import java.util.ArrayList;

public class FragmentTransitionImpl extends s0_2 {
    public final void a(View view, Object obj) {
        ((AbstractTransition) obj).addTarget(view);
    }

    /**
     * Recursively adds every view in arrayList to each non-set transition reachable from obj, but
     * only to transitions for which s0_2.h holds on both targetIds and targets; a null obj does
     * nothing. For a set that holds a set of two transitions, both inner transitions are reached.
     */
    public final void b(Object obj, ArrayList arrayList) {
        AbstractTransition abstractTransition = (AbstractTransition) obj;
        if (abstractTransition != null) {
            boolean isSet = abstractTransition instanceof TransitionSet;
            int i = 0;
            if (isSet) {
                TransitionSet transitionSet = (TransitionSet) abstractTransition;
                int size = transitionSet.transitions.size();
                while (i < size) {
                    // The size is read once before the loop, and an index outside the list yields
                    // null, which the null guard at the top of the recursive call ignores.
                    b(i >= 0 && i < transitionSet.transitions.size() ? (AbstractTransition) transitionSet.transitions.get(i) : null, arrayList);
                    i++;
                }
            } else if (s0_2.h(abstractTransition.targetIds) && s0_2.h(abstractTransition.targets)) {
                int count = arrayList.size();
                while (i < count) {
                    abstractTransition.addTarget((View) arrayList.get(i));
                    i++;
                }
            }
        }
    }

    public final void c(ViewGroup viewGroup, Object obj) {
        TransitionHelper.beginDelayedTransition(viewGroup, (AbstractTransition) obj);
    }

    public final boolean e(Object obj) {
        return obj instanceof AbstractTransition;
    }

    /**
     * Null stays null; otherwise the caller gets a clone rather than the same instance.
     */
    public final Object f(Object obj) {
        if (obj != null) {
            return ((AbstractTransition) obj).clone();
        }
        return null;
    }

    // Runs the first two transitions together, then appends the third one after them.
    public final Object i(Object firstObj, Object secondObj, Object thirdObj) {
        AbstractTransition first = (AbstractTransition) firstObj;
        AbstractTransition merged = (AbstractTransition) secondObj;
        AbstractTransition third = (AbstractTransition) thirdObj;
        // When either of the first two is null, merged is the other one, or null when both are
        // missing.
        if (first == null || merged == null) {
            if (first != null) {
                merged = first;
            }
        } else {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(first);
            transitionSet.addTransition(merged);
            transitionSet.setOrdering(1);
            merged = transitionSet;
        }
        if (third == null) {
            return merged;
        }
        // If merged is null, the outer set holds only third; for example, first and second null
        // and third T gives a set containing just T.
        TransitionSet outerSet = new TransitionSet();
        if (merged != null) {
            outerSet.addTransition(merged);
        }
        outerSet.addTransition(third);
        return outerSet;
    }

    /**
     * Only first is checked for null; second is always added to the new set.
     */
    public final Object j(Object first, Object second) {
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((AbstractTransition) first);
        }
        transitionSet.addTransition((AbstractTransition) second);
        return transitionSet;
    }

    /**
     * The EpicenterCallback is built from the given view and list and attached as a listener on
     * the transition.
     */
    public final void k(Object obj, View view, ArrayList arrayList) {
        ((AbstractTransition) obj).addListener(new EpicenterCallback(view, arrayList));
    }

    /**
     * The TransitionSetListener receives this adapter together with both transitions and their
     * view lists.
     */
    public final void l(Object obj, Object first, ArrayList firstViews, Object second, ArrayList secondViews) {
        ((AbstractTransition) obj).addListener(new TransitionSetListener(this, first, firstViews, second, secondViews));
    }

    /**
     * Only a non-null view leads to a NoOpCallback being installed; a null view leaves the
     * transition unchanged.
     */
    public final void m(View view, Object obj) {
        if (view != null) {
            AbstractTransition abstractTransition = (AbstractTransition) obj;
            Rect rect = new Rect();
            s0_2.g(rect, view);
            abstractTransition.setEpicenterCallback(new NoOpCallback());
        }
    }

    public final void n(Object obj, Rect rect) {
        ((AbstractTransition) obj).setEpicenterCallback(new NoOpCallback());
    }

    /**
     * The same callback is handed to both the cancel listener on the signal and the end listener
     * on the transition.
     */
    public final void o(Object obj, CancelSignal signal, d_2 callback) {
        AbstractTransition abstractTransition = (AbstractTransition) obj;
        signal.setOnCancelListener(new OverlayTransitionListener(abstractTransition, callback));
        abstractTransition.addListener(new TransitionEndCallback(callback));
    }

    /**
     * Rebuilds the set's own target list from arrayList through s0_2.d, then appends view to both
     * the set's targets and the caller's arrayList, so the caller's list is changed by this call.
     */
    public final void p(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        ArrayList targets = transitionSet.targets;
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            s0_2.d((View) arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        // View was appended to arrayList first, so the recursive pass also gives it to the inner
        // transitions.
        b(transitionSet, arrayList);
    }

    /**
     * A null set is ignored; otherwise the set's own targets become exactly newTargets before the
     * children are updated.
     */
    public final void q(Object obj, ArrayList oldTargets, ArrayList newTargets) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            ArrayList targets = transitionSet.targets;
            targets.clear();
            targets.addAll(newTargets);
            updateTargets(transitionSet, oldTargets, newTargets);
        }
    }

    /**
     * Null returns null; otherwise the result is a new set with this transition as its only
     * member.
     */
    public final Object r(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((AbstractTransition) obj);
        return transitionSet;
    }

    // Swaps oldTargets for newTargets on every transition whose targets are exactly oldTargets.
    public final void updateTargets(Object obj, ArrayList oldTargets, ArrayList newTargets) {
        AbstractTransition abstractTransition = (AbstractTransition) obj;
        boolean isSet = abstractTransition instanceof TransitionSet;
        int i = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) abstractTransition;
            int size = transitionSet.transitions.size();
            while (i < size) {
                updateTargets(i >= 0 && i < transitionSet.transitions.size() ? (AbstractTransition) transitionSet.transitions.get(i) : null, oldTargets, newTargets);
                i++;
            }
        } else if (s0_2.h(abstractTransition.targetIds)) {
            ArrayList targets = abstractTransition.targets;
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets counts as empty, so the old targets are still removed.
                int count = newTargets == null ? 0 : newTargets.size();
                while (i < count) {
                    abstractTransition.addTarget((View) newTargets.get(i));
                    i++;
                }
                // The additions happen before the removals, and the removals walk oldTargets from
                // the last index to the first.
                for (int j = oldTargets.size() - 1; j >= 0; j--) {
                    abstractTransition.removeTarget((View) oldTargets.get(j));
                }
            }
        }
    }
}
