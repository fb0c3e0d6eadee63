/*
 * Each invoke call unboxes both Number arguments and builds a fresh instance with arity 3 and the
 * matching case. It stores the values in left and right and returns that instance's invokeSuspend
 * result directly, so no branch ever suspends. The receiver supplies only its caseIndex, and its
 * own left and right stay untouched.
 */
package app.badge;

import app.viewmodel.BadgeState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * One class serves six two-int lambdas. Cases 0–2 return the sum, 3 a BadgeState, and 4 and 5 a
 * Pair of both values. Any caseIndex other than 0–4 behaves like case 5 in both methods.
 */
public final class PairSumSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. It decides both which instance invoke builds and which value
     * invokeSuspend returns.
     */
    public final int caseIndex;
    /**
     * left and right are written by invoke before invokeSuspend runs. If invokeSuspend is reached
     * any other way, both are still 0.
     */
    public int left;
    public int right;

    /**
     * Instances built by invoke always use arity 3, matching Function3: two values plus the
     * continuation.
     */
    public PairSumSuspendLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        int i = this.caseIndex;
        // A non-Number argument fails with ClassCastException here. A Long such as 5L is accepted
        // and narrowed by intValue.
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        switch (i) {
            case 0:
                PairSumSuspendLambda pairSumSuspendLambda = new PairSumSuspendLambda(3, (Continuation) continuation, 0);
                pairSumSuspendLambda.left = intValue;
                pairSumSuspendLambda.right = intValue2;
                return pairSumSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                PairSumSuspendLambda pairSumSuspendLambda2 = new PairSumSuspendLambda(3, (Continuation) continuation, 1);
                pairSumSuspendLambda2.left = intValue;
                pairSumSuspendLambda2.right = intValue2;
                return pairSumSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                PairSumSuspendLambda pairSumSuspendLambda3 = new PairSumSuspendLambda(3, (Continuation) continuation, 2);
                pairSumSuspendLambda3.left = intValue;
                pairSumSuspendLambda3.right = intValue2;
                return pairSumSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                PairSumSuspendLambda pairSumSuspendLambda4 = new PairSumSuspendLambda(3, (Continuation) continuation, 3);
                pairSumSuspendLambda4.left = intValue;
                pairSumSuspendLambda4.right = intValue2;
                return pairSumSuspendLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                PairSumSuspendLambda pairSumSuspendLambda5 = new PairSumSuspendLambda(3, (Continuation) continuation, 4);
                pairSumSuspendLambda5.left = intValue;
                pairSumSuspendLambda5.right = intValue2;
                return pairSumSuspendLambda5.invokeSuspend(Unit.INSTANCE);
            default:
                // The default branch passes 5 explicitly, so an unknown index is turned into case
                // 5 on the instance that actually computes the result.
                PairSumSuspendLambda pairSumSuspendLambda6 = new PairSumSuspendLambda(3, (Continuation) continuation, 5);
                pairSumSuspendLambda6.left = intValue;
                pairSumSuspendLambda6.right = intValue2;
                return pairSumSuspendLambda6.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                // This rethrows only when result is a failure. invoke always passes Unit.INSTANCE,
                // so the calls from invoke get past it.
                ResultKt.throwOnFailure(result);
                // Plain int addition: left 2 and right 3 give 5, and Integer.MAX_VALUE plus 1
                // wraps to Integer.MIN_VALUE with no error.
                return new Integer(this.left + this.right);
            case 1:
                ResultKt.throwOnFailure(result);
                return new Integer(this.left + this.right);
            case 2:
                ResultKt.throwOnFailure(result);
                return new Integer(this.left + this.right);
            case 3:
                ResultKt.throwOnFailure(result);
                // The argument order is kept: the first value becomes the first BadgeState
                // argument.
                return new BadgeState(this.left, this.right);
            case 4:
                ResultKt.throwOnFailure(result);
                // left becomes the Pair's first component and right its second, both boxed.
                return new Pair(new Integer(this.left), new Integer(this.right));
            default:
                ResultKt.throwOnFailure(result);
                return new Pair(new Integer(this.left), new Integer(this.right));
        }
    }
}
