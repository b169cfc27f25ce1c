/*
 * Exposes both BooleanCondition constants as plain loot conditions for the public API.
 */
package selsato.impl.loot.condition;

import net.minecraft.class_5341;

public class ModLootConditionsImpl {
    public static final class_5341 FALSE = BooleanCondition.FALSE;
    public static final class_5341 TRUE = BooleanCondition.TRUE;
}
