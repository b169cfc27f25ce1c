/*
 * Runs the ModifyDrops event end to end on the stub game: tables decode from item id lists and are
 * rolled, and the mixin hands their drops to self-registering Listener records. EVENT is static,
 * so listeners from one test stay registered for the others, and distinct table paths keep them
 * apart.
 */
package selsato.api.event;

import static org.junit.jupiter.api.Assertions.*;
import static selsato.api.loot.condition.ModLootConditions.*;

import com.mojang.serialization.JavaOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import selsato.api.util.InterestKey;
import selsato.impl.loot.condition.BooleanCondition;
import selsato.impl.loot.condition.ModLootConditionTypes;
import selsato.impl.loot.extension.LootTableExtension;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ModifyDropsTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("test", path);
    }

    /**
     * Decodes a one-stone table under id test:path through the given loot data type, rolls it and
     * keeps only item names, so added stacks show up as extra names.
     */
    static List<String> drops(class_8490<class_52> type, String path) {
        class_52 table = type.method_51204(id(path), JavaOps.INSTANCE, List.of("stone")).orElseThrow();
        return table.method_319(new class_47()).stream().map(class_1799::item).toList();
    }

    record Listener(String path, class_5341 condition, ModifyDrops action) implements ModifyDrops {
        Listener {
            // Registers on construction, so creation order is the run order that the test expects.
            EVENT.register(this);
        }

        @Override
        public InterestKey getInterestKey() {
            return InterestKey.create(id(path));
        }

        /**
         * Gives the same condition for every id. A failing condition must keep the listener from
         * running, as the alwaysFalse listener tests.
         */
        @Override
        public class_5341 getApplicationCondition(class_2960 id) {
            return condition;
        }

        @Override
        public void modifyLoot(class_2960 id, ObjectArrayList<class_1799> loot, class_47 context) {
            action.modifyLoot(id, loot, context);
        }
    }

    @Test
    void startRegistersConditionTypeAndAppliesMixins() throws ReflectiveOperationException {
        // Fails with NullPointerException unless the agent's premain has already stored the
        // entrypoint list.
        StandInLoader.runEntrypoints();
        class_5342 type = class_7923.field_41135.method_10223(class_2960.method_60655("selsato", "boolean"));
        assertSame(ModLootConditionTypes.BOOLEAN, type);
        assertSame(BooleanCondition.FALSE, type.codec().decode(Map.of("value", false)));
        // Built directly, not through a loot data type, so no id was ever saved.
        LootTableExtension table = (LootTableExtension) new class_52(List.of());
        assertEquals("Id is not set", assertThrows(IllegalStateException.class, table::selsato$getId).getMessage());
    }

    @Test
    void listenerChangesOnlyTheTablesItsKeyAccepts() {
        List<class_2960> seen = new ArrayList<>();
        new Listener("blocks/stone", alwaysTrue(), (id, loot, context) -> {
            seen.add(id);
            loot.add(new class_1799("diamond", 1));
        });
        assertEquals(List.of("stone", "diamond"), drops(class_8490.field_44498, "blocks/stone"));
        // chests/igloo is outside the key, so the action never runs and no diamond is added.
        assertEquals(List.of("stone"), drops(class_8490.field_44498, "chests/igloo"));
        assertEquals(List.of(id("blocks/stone")), seen);
    }

    @Test
    void conditionOrderAndOtherDataTypes() {
        new Listener("rules", alwaysFalse(), (id, loot, context) -> loot.clear());
        new Listener("rules", alwaysTrue(), (id, loot, context) -> loot.add(new class_1799("diamond", 1)));
        // Sees the diamond added before it.
        new Listener("rules", alwaysTrue(), (id, loot, context) -> loot.add(loot.get(loot.size() - 1)));
        // Trace: stone; the clear is skipped because its condition is false; a diamond is added;
        // the last stack is copied, giving two diamonds.
        assertEquals(List.of("stone", "diamond", "diamond"), drops(class_8490.field_44498, "rules"));
        // Other types set no id.
        assertThrows(IllegalStateException.class, () -> drops(new class_8490<>(null, class_52.field_50021, null), "rules"));
    }
}
