/*
 * Gives each loot table a field for its identifier, which outside code sets through
 * LootTableExtension.
 */
package selsato.mixin;

import selsato.impl.loot.extension.LootTableExtension;

import net.minecraft.class_2960;
import net.minecraft.class_52;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_52.class)
public abstract class LootTableMixinSaveId implements LootTableExtension {
    @Unique
    private class_2960 id;

    @Unique
    @Override
    public void selsato$setId(final class_2960 id) {
        this.id = id;
    }

    @Unique
    @Override
    public class_2960 selsato$getId() {
        // A table whose id was never assigned fails fast here instead of handing null to callers.
        if (this.id == null) {
            throw new IllegalStateException("Id is not set");
        }
        return this.id;
    }
}
