/*
 * Accessor pair for a callback, stored on each implementing instance, that takes a value and an
 * identifier.
 */
package selsato.impl.loot.extension;

import java.util.function.BiConsumer;

import net.minecraft.class_2960;

public interface LootDataTypeExtension<T> {
    BiConsumer<T, class_2960> selsato$getIdSetter();

    void selsato$setIdSetter(final BiConsumer<T, class_2960> idSetter);
}
