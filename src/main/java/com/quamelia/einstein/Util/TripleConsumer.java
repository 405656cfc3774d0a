package com.quamelia.einstein.Util;

/**
 * Represents a consumer using three inputs.
 * @param <F>
 * @param <S>
 */
public interface TripleConsumer<F, S, T>
{
    public void consume(F first, S second, T third);
}
