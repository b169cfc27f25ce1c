package selsato.impl;

import selsato.impl.loot.condition.ModLootConditionTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Selsato implements ModInitializer {
    @Override
    public void onInitialize() {
        // Registered so that loot data can name the condition type.
        class_2378.method_10230(class_7923.field_41135, class_2960.method_60655("selsato", "boolean"), ModLootConditionTypes.BOOLEAN);
    }
}
