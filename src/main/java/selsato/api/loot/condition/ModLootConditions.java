package selsato.api.loot.condition;

import selsato.impl.loot.condition.ModLootConditionsImpl;

import net.minecraft.class_5341;

/**
 * Public access to the shared constant conditions. Each call returns the same instance.
 */
public class ModLootConditions {
    /**
     * LootCondition which always returns {@code True}.
     */
    public static class_5341 alwaysTrue(){
        return ModLootConditionsImpl.TRUE;
    }
    /**
     * LootCondition which always returns {@code False}.
     */
    public static class_5341 alwaysFalse(){
        return ModLootConditionsImpl.FALSE;
    }
}
