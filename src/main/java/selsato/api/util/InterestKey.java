/*
 * Describes, as a test on class_2960 ids, which ids a listener such as ModifyDrops wants.
 * declaresInterest checks one id, and and, or, allOf and anyOf combine keys. Each static factory
 * hands off to InterestKeyImpl.
 */
package selsato.api.util;

import java.util.function.Predicate;

import selsato.impl.event.util.InterestKeyImpl;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public interface InterestKey {
    boolean declaresInterest(class_2960 key);

    @NotNull
    InterestKey and(@NotNull InterestKey other);

    @NotNull
    InterestKey or(@NotNull InterestKey other);

    @NotNull
    static InterestKey all() {
        return InterestKeyImpl.all();
    }

    @NotNull
    static InterestKey create(@NotNull class_2960 key) {
        return InterestKeyImpl.create(key);
    }

    @NotNull
    static InterestKey create(@NotNull class_2960... keys) {
        return InterestKeyImpl.create(keys);
    }

    @NotNull
    static InterestKey create(@NotNull Predicate<class_2960> predicate) {
        return InterestKeyImpl.create(predicate);
    }

    @NotNull
    static InterestKey allOf(@NotNull InterestKey... inner) {
        return InterestKeyImpl.allOf(inner);
    }

    @NotNull
    static InterestKey anyOf(@NotNull InterestKey... inner) {
        return InterestKeyImpl.anyOf(inner);
    }
}
