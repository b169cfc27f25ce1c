/*
 * Builds interest keys, which decide whether a listener wants a given loot table id, and combines
 * them. The static factories pick one record for each shape: a single id, several ids, a
 * predicate, or an AND or OR over other keys. The and/or defaults treat the shared All instance as
 * identity and absorbing element, so combining with it adds no wrapper.
 */
package selsato.impl.event.util;

import java.util.Objects;
import java.util.function.Predicate;

import selsato.api.util.InterestKey;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

/**
 * Sealed internal interface implementation of {@link InterestKey}.
 *
 * @see All
 * @see And
 * @see Dynamic
 * @see Multiple
 * @see Or
 * @see Single
 */
public sealed interface InterestKeyImpl extends InterestKey permits All, And, Dynamic, Multiple, Or, Single {
    @NotNull
    static InterestKey all() {
        return All.INSTANCE;
    }

    @NotNull
    static InterestKey create(@NotNull class_2960 key) {
        return new Single(key);
    }

    @NotNull
    static InterestKey create(@NotNull class_2960... keys) {
        return new Multiple(keys);
    }

    @NotNull
    static InterestKey create(@NotNull Predicate<class_2960> predicate) {
        return new Dynamic(predicate);
    }

    @NotNull
    static InterestKey allOf(@NotNull InterestKey... inner) {
        return new And(inner);
    }

    @NotNull
    static InterestKey anyOf(@NotNull InterestKey... inner) {
        return new Or(inner);
    }

    @Override
    default @NotNull InterestKey and(@NotNull InterestKey other) {
        Objects.requireNonNull(other);
        // All matches everything, so ANDing with it adds nothing: for example, all().and(single)
        // returns single itself, not an And.
        if (this == All.INSTANCE) {
            return other;
        }
        if (other == All.INSTANCE) {
            return this;
        }
        return new And(this, other);
    }

    @Override
    default @NotNull InterestKey or(@NotNull InterestKey other) {
        Objects.requireNonNull(other);
        // An OR with All always matches, so the shared instance is returned.
        if (this == All.INSTANCE || other == All.INSTANCE) {
            return All.INSTANCE;
        }
        return new Or(this, other);
    }
}
