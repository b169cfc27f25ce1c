/*
 * Accepts an id if any inner key does, stopping at the first match; with no inner keys, anyMatch
 * rejects every id.
 */
package selsato.impl.event.util;

import java.util.List;

import selsato.api.util.InterestKey;

import net.minecraft.class_2960;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
record Or(List<InterestKey> inner) implements InterestKeyImpl {
    public Or(InterestKey... inner) {
        this(List.of(inner));
    }

    @Override
    public boolean declaresInterest(class_2960 key) {
        return inner.stream().anyMatch(k -> k.declaresInterest(key));
    }
}
