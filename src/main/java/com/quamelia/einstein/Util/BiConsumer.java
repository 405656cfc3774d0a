package com.quamelia.einstein.Util;

/**
 * Two-argument consumer for functional-style callbacks.
 */

public interface BiConsumer<F,S>{

    /**
     * Receives both values of a pair in one call.
     */
    void consume(F f, S s);
}
