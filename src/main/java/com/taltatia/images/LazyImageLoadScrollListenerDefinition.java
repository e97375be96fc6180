package com.taltatia.images;

import com.squareup.picasso.v;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

// Creates the scroll listener backed by the shared Picasso instance.
final class LazyImageLoadScrollListenerDefinition extends k_2<LazyImageLoadScrollListener>
        implements p_2<a, n.a.b.j.a, LazyImageLoadScrollListener> {
    public static final LazyImageLoadScrollListenerDefinition INSTANCE = new LazyImageLoadScrollListenerDefinition();

    @Override
    public final LazyImageLoadScrollListener invoke(a scope, n.a.b.j.a parameters) {
        j_2.d(scope, "$receiver");
        j_2.d(parameters, "it");
        v picasso = v.e();
        j_2.c(picasso, "Picasso.get()");
        return new LazyImageLoadScrollListener(picasso);
    }

    LazyImageLoadScrollListenerDefinition() {
        super(2);
    }
}
