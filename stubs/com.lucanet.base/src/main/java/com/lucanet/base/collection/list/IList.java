// Stand-in for com.lucanet.base's IList: an immutable list with value equality over its elements.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import com.lucanet.base.collection.iterate.ObjectIterable;

public interface IList<T> extends RList<T> {

    @SafeVarargs
    static <T> IList<T> of(T... elements) {
        return new ImmutableList<>(Arrays.asList(elements.clone()));
    }

    static <T> IList<T> ofAll(Iterable<? extends T> elements) {
        List<T> copy = new ArrayList<>();
        elements.forEach(copy::add);
        return new ImmutableList<>(copy);
    }

    default <R> ObjectIterable<R> map(Function<? super T, ? extends R> function) {
        return ((ObjectIterable<T>) this::iterator).map(function);
    }
}
