/*
 * Interest key that passes each loot table id to a predicate the caller supplies.
 */
package selsato.impl.event.util;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public record Dynamic(Predicate<class_2960> predicate) implements InterestKeyImpl {
    @Override
    public boolean declaresInterest(class_2960 key) {
        return predicate.test(key);
    }
}
