/*
 * Interest key matching exactly one id by equals; a null argument throws, because it is the
 * receiver.
 */
package selsato.impl.event.util;

import net.minecraft.class_2960;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
record Single(class_2960 key) implements InterestKeyImpl {
    @Override
    public boolean declaresInterest(class_2960 key) {
        return key.equals(this.key);
    }
}
