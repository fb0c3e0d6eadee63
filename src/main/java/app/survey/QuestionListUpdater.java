package app.survey;

import app.complaint.AddressHolder;
import app.complaints.ComplaintStore;

import C3.d_2;

import E3.f_2;

import K3.p_2;

import S3.r;

import V3.t_2;

import java.util.List;

import z3.i;

public final class QuestionListUpdater extends f_2 implements p_2 {
    public final AddressHolder holder;
    public final Object items;

    @Override
    public final Object j(Object obj, Object obj2) {
        // The continuation arrives as the second argument. A fresh updater is built for it and run
        // at once.
        QuestionListUpdater questionListUpdater = (QuestionListUpdater) l((d_2) obj2, (r) obj);
        i unit = i.a;
        questionListUpdater.n(unit);
        return unit;
    }

    public QuestionListUpdater(AddressHolder addressHolder, List list, d_2 continuation) {
        super(2, continuation);
        this.holder = addressHolder;
        this.items = list;
    }

    @Override
    public final d_2 l(d_2 continuation, Object obj) {
        return new QuestionListUpdater(this.holder, (List) this.items, continuation);
    }

    /**
     * Publishes the list before its count, so an observer reading both in between sees the new
     * list with the old count.
     */
    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        t_2 stateFlow = ((ComplaintStore) this.holder.target).questionFlow;
        stateFlow.getClass();
        stateFlow.h(null, this.items);
        ((ComplaintStore) this.holder.target).questionCountFlow.h(null, Integer.valueOf(((List) this.items).size()));
        return i.a;
    }
}
