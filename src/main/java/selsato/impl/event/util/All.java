/*
 * Interest key that matches every loot table id, used as the default key.
 */
package selsato.impl.event.util;

import net.minecraft.class_2960;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
enum All implements InterestKeyImpl {
    INSTANCE;

    @Override
    public boolean declaresInterest(class_2960 key) {
        return true;
    }
}
