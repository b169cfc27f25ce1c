/*
 * Loot condition with two constant outcomes, serialised through a codec holding one boolean
 * "value" field.
 */
package selsato.impl.loot.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5342;

public enum BooleanCondition implements class_5341 {
    FALSE, TRUE;

    /**
     * Decoding maps the field to a constant through fromBoolean, and encoding reads it back
     * through value, so {"value": true} round-trips to TRUE.
     */
    public static final MapCodec<BooleanCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.BOOL.fieldOf("value").forGetter(BooleanCondition::value)
    ).apply(instance, BooleanCondition::fromBoolean));

    public boolean value() {
        return this == TRUE;
    }

    public static BooleanCondition fromBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public class_5342 method_29325() {
        return ModLootConditionTypes.BOOLEAN;
    }

    /**
     * The loot context is ignored, so the outcome depends only on the constant.
     */
    @Override
    public boolean test(class_47 lootContext) {
        return this == TRUE;
    }
}
