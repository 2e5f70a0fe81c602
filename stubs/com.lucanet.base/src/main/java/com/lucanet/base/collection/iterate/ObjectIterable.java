// Stand-in for com.lucanet.base's ObjectIterable: an Iterable that can be mapped lazily.
package com.lucanet.base.collection.iterate;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.StreamSupport;

public interface ObjectIterable<T> extends Iterable<T> {

    static <T> ObjectIterable<T> of(T[] items) {
        return () -> Arrays.asList(items).iterator();
    }

    /**
     * Answers an iterable that applies the function to each element while it is iterated.
     */
    default <R> ObjectIterable<R> map(Function<? super T, ? extends R> function) {
        return () -> StreamSupport.stream(spliterator(), false).<R>map(function).iterator();
    }
}
