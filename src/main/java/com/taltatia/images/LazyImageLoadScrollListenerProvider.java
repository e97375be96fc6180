package com.taltatia.images;

import k.v.b.a;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.c;

// Lazily resolves the LazyImageLoadScrollListener from the Koin root scope.
public final class LazyImageLoadScrollListenerProvider extends k_2 implements a {
    final c koinComponent;
    final n.a.b.k.a qualifier;
    final a parameters;

    @Override
    public final Object invoke() {
        // Looks up by LazyImageLoadScrollListener.class, the key ImagesModuleDefinition registers.
        // ImagesModule passes null qualifier and parameters.
        return koinComponent.getKoin().c().d().d(w.b(LazyImageLoadScrollListener.class), qualifier, parameters);
    }

    public LazyImageLoadScrollListenerProvider(c koinComponent, n.a.b.k.a qualifier, a parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
