package selsato.api.event;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import selsato.api.loot.condition.ModLootConditions;
import selsato.api.util.InterestKey;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_5341;

@FunctionalInterface
public interface ModifyDrops {

    /**
     * Event for modifying the drops of a block/entity/chest.
     * <p>
     * In general: The passed list of item stacks is modifiable and will affect the loot drops.
     * <p>
     * A listener is only called if its interest key declares interest in the loot table identifier
     * and its application condition passes for the given loot context.
     * <p>
     * Notes for interest keys:
     * LootTable identifiers for block loot tables look like this: minecraft:blocks/{@literal <name>}
     * LootTable identifiers for entity owned loot tables look like this: minecraft:entities/{@literal <name>}
     * LootTable identifiers for chest loot tables look like this: minecraft:chests/{@literal <name>}
     */
    Event<ModifyDrops> EVENT = EventFactory.createArrayBacked(ModifyDrops.class,
            listeners -> (id, loot, context) -> {
                // Listeners share one loot list and run in registration order, so each one sees
                // the changes made by earlier listeners.
                for (ModifyDrops listener : listeners) {
                    // && short-circuits, so the application condition is only built and tested for
                    // ids the interest key accepts.
                    if (listener.getInterestKey().declaresInterest(id)
                            && listener.getApplicationCondition(id).test(context)) {
                        listener.modifyLoot(id, loot, context);
                    }
                }
            });

    /**
     * The default accepts every id, which leaves the application condition as the only filter.
     */
    default InterestKey getInterestKey() {
        return InterestKey.all();
    }

    /**
     * If this event handler is interested in a given loot table,
     * a lambda/anonymous instance with the desired behaviour can be returned.
     * By default, all events will be handled if declared interest.
     */
    default class_5341 getApplicationCondition(class_2960 id) {
        return ModLootConditions.alwaysTrue();
    }

    /**
     * Called only after both checks pass. Changes made to loot stay in the drops.
     */
    void modifyLoot(class_2960 id, ObjectArrayList<class_1799> loot, class_47 context);
}
