package selsato.mixin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.Optional;
import java.util.function.BiConsumer;

import selsato.impl.loot.extension.LootDataTypeExtension;
import selsato.impl.loot.extension.LootTableExtension;

import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8490;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8490.class)
public abstract class LootDataTypeMixin<T> implements LootDataTypeExtension<T> {

    @Shadow
    @Final
    public static class_8490<class_52> field_44498;

    @Unique
    private BiConsumer<T, class_2960> idSetter;

    @Unique
    @Override
    public BiConsumer<T, class_2960> selsato$getIdSetter() {
        return this.idSetter;
    }

    @Unique
    @Override
    public void selsato$setIdSetter(final BiConsumer<T, class_2960> idSetter) {
        this.idSetter = idSetter;
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void selsato$init(final class_5321<T> registryKey, final Codec<T> codec, final class_8490.class_8491<T> validator, final CallbackInfo ci) {
        // Every instance starts with a no-op setter, so callers never need a null check.
        // field_44498 gets a real setter below.
        this.idSetter = (l, id) -> {
        };
    }

    @SuppressWarnings({"unchecked"})
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void selsato$clinit(final CallbackInfo ci) {
        // Runs after the static initializer, so field_44498 exists and already holds the no-op
        // setter that this replaces. The cast goes through Object because the target type does not
        // declare the extension interface.
        // This cast works because LootTableMixinSaveId adds LootTableExtension to class_52. The id
        // is stored on the value itself.
        ((LootDataTypeExtension<class_52>) (Object) field_44498).selsato$setIdSetter((l, id) -> ((LootTableExtension) l).selsato$setId(id));
    }

    @Inject(method = "method_51204", at = @At("RETURN"))
    private <V> void selsato$parse(final class_2960 id, final DynamicOps<V> ops, final V json, final CallbackInfoReturnable<Optional<T>> cir) {
        // Hands each parsed value and its id to this type's setter.
        cir.getReturnValue().ifPresent(value -> this.idSetter.accept(value, id));
    }
}
