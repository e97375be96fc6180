/*
 * Supplies one shared RxJava error consumer, created in the static initializer, that discards
 * every Throwable. A failed subscription therefore ends quietly instead of reaching RxJava's
 * default error handling.
 */
package com.taltatia.zenrorix.favorites;

import io.reactivex.functions.Consumer;

final class FavoriteButtonErrorConsumer<T> implements Consumer<Throwable> {

    public static final FavoriteButtonErrorConsumer INSTANCE;

    // errors while checking the favorite state are ignored
    public final void accept(Throwable throwable) {
    }

    public FavoriteButtonErrorConsumer() {
    }

    static {
        INSTANCE = new FavoriteButtonErrorConsumer<Object>();
    }
}
