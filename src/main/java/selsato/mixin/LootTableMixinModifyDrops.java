/*
 * Mixin on class_52 that, once method_319 has built its drop list, hands the table's saved id,
 * that list and the loot context to the ModifyDrops invoker.
 */
package selsato.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import selsato.api.event.ModifyDrops;
import selsato.impl.loot.extension.LootTableExtension;

import net.minecraft.class_1799;
import net.minecraft.class_47;
import net.minecraft.class_52;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_52.class)
public abstract class LootTableMixinModifyDrops {
    /**
     * With no saved id, selsato$getId throws IllegalStateException, so rolling such a table fails
     * instead of skipping the event.
     */
    @Inject(method = "method_319", at = @At("RETURN"))
    private void selsato$modifyDrops(final class_47 context, final CallbackInfoReturnable<ObjectArrayList<class_1799>> cir) {
        // Listeners change the returned list in place. The id was stored by LootTableMixinSaveId.
        ModifyDrops.EVENT.invoker().modifyLoot(((LootTableExtension) this).selsato$getId(), cir.getReturnValue(), context);
    }
}
