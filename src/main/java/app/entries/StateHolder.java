/*
 * Groups a cached ItemList, an ItemSource and seven entry factories into final fields, plus an
 * initialized flag that starts false and can be changed. As a Resolver, it ignores its arguments
 * and returns null for every request.
 */
package app.entries;

import app.lottie.RequestContext;

import L0.k_2;

import results.Result;

import resolvers.Resolver;

import logging.Logger2;

public final class StateHolder implements Resolver {

    public boolean initialized;

    public final ItemList cache;

    public final SimpleEntryFactory fifth, fourth, seventh, sixth, tail;

    public final ItemSource provider;

    public final TypedEntryFactory head, middle;

    public StateHolder() {
        // With this form, every reference field is null.
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final Result resolve(RequestContext configuration, k_2 composition, Logger2 options) {
        return null;
    }

    public StateHolder(
            ItemList itemsCache,
            ItemSource itemsProvider,
            TypedEntryFactory startStep,
            SimpleEntryFactory middle1,
            TypedEntryFactory middle2,
            SimpleEntryFactory middle3,
            SimpleEntryFactory middle4,
            SimpleEntryFactory middle5,
            SimpleEntryFactory endStep
    ) {
        // Parameters go to fields by position, not by name: middle1 goes to tail, middle2 to
        // middle, middle3 to fourth, and endStep to seventh.
        initialized = false;
        cache = itemsCache;
        provider = itemsProvider;
        head = startStep;
        tail = middle1;
        middle = middle2;
        fourth = middle3;
        fifth = middle4;
        sixth = middle5;
        seventh = endStep;
    }
}
