package app.badge;

import app.viewmodel.BadgeState;

/**
 * One class serves six two-int lambdas. Cases 0–2 return the sum, 3 a BadgeState, and 4 and 5 a
 * z3.d_2 of both values. Any caseIndex other than 0–4 behaves like case 5 in both methods.
 */
public final class PairSumSuspendLambda extends E3.f_2 implements K3.q_2 {
    public final int caseIndex;
    public int left;
    public int right;

    public PairSumSuspendLambda(int arity, C3.d_2 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object e(Object first, Object second, E3.b_2 continuation) {
        // Each call builds a fresh instance that carries the continuation and both values. This
        // instance's left and right are never written here, so concurrent calls share no state.
        int i = this.caseIndex;
        // Both inputs must be Numbers, and intValue truncates. For example, 2.9 and 3 sum to 5,
        // and a Long above Integer.MAX_VALUE wraps before any addition.
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        switch (i) {
            case 0:
                PairSumSuspendLambda pairSumSuspendLambda = new PairSumSuspendLambda(3, continuation, 0);
                pairSumSuspendLambda.left = intValue;
                pairSumSuspendLambda.right = intValue2;
                return pairSumSuspendLambda.n(z3.i.a);
            case 1:
                PairSumSuspendLambda pairSumSuspendLambda2 = new PairSumSuspendLambda(3, continuation, 1);
                pairSumSuspendLambda2.left = intValue;
                pairSumSuspendLambda2.right = intValue2;
                return pairSumSuspendLambda2.n(z3.i.a);
            case 2:
                PairSumSuspendLambda pairSumSuspendLambda3 = new PairSumSuspendLambda(3, continuation, 2);
                pairSumSuspendLambda3.left = intValue;
                pairSumSuspendLambda3.right = intValue2;
                return pairSumSuspendLambda3.n(z3.i.a);
            case 3:
                PairSumSuspendLambda pairSumSuspendLambda4 = new PairSumSuspendLambda(3, continuation, 3);
                pairSumSuspendLambda4.left = intValue;
                pairSumSuspendLambda4.right = intValue2;
                return pairSumSuspendLambda4.n(z3.i.a);
            case 4:
                PairSumSuspendLambda pairSumSuspendLambda5 = new PairSumSuspendLambda(3, continuation, 4);
                pairSumSuspendLambda5.left = intValue;
                pairSumSuspendLambda5.right = intValue2;
                return pairSumSuspendLambda5.n(z3.i.a);
            default:
                PairSumSuspendLambda pairSumSuspendLambda6 = new PairSumSuspendLambda(3, continuation, 5);
                pairSumSuspendLambda6.left = intValue;
                pairSumSuspendLambda6.right = intValue2;
                return pairSumSuspendLambda6.n(z3.i.a);
        }
    }

    @Override
    public final Object n(Object result) {
        switch (this.caseIndex) {
            case 0:
                v1.a_2.K(result);
                // int addition wraps without error: Integer.MAX_VALUE + 1 returns
                // Integer.MIN_VALUE.
                return new Integer(this.left + this.right);
            case 1:
                v1.a_2.K(result);
                return new Integer(this.left + this.right);
            case 2:
                v1.a_2.K(result);
                return new Integer(this.left + this.right);
            case 3:
                v1.a_2.K(result);
                return new BadgeState(this.left, this.right);
            case 4:
                v1.a_2.K(result);
                return new z3.d_2(new Integer(this.left), new Integer(this.right));
            default:
                v1.a_2.K(result);
                return new z3.d_2(new Integer(this.left), new Integer(this.right));
        }
    }
}
