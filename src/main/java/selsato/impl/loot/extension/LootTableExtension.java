/*
 * Lets a loot table store and return its own identifier.
 */
package selsato.impl.loot.extension;

import net.minecraft.class_2960;

public interface LootTableExtension {
    void selsato$setId(class_2960 id);

    class_2960 selsato$getId();
}
