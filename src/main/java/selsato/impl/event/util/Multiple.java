/*
 * Interest key matching an id found in a fixed list, built from varargs by List.of, which rejects
 * null ids.
 */
package selsato.impl.event.util;

import java.util.List;

import net.minecraft.class_2960;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
record Multiple(List<class_2960> keys) implements InterestKeyImpl {
    public Multiple(class_2960... keys) {
        this(List.of(keys));
    }

    @Override
    public boolean declaresInterest(class_2960 key) {
        return keys.contains(key);
    }
}
