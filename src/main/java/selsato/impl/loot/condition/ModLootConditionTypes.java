/*
 * Holds the condition type that ties BooleanCondition to its codec.
 */
package selsato.impl.loot.condition;

import net.minecraft.class_5342;

public class ModLootConditionTypes {
    public static final class_5342 BOOLEAN = new class_5342(BooleanCondition.CODEC);
}
