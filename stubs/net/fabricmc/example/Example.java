// Stand-in for the game, with a listener as a user's mod adds it: prints the drops of tables id=item,item.
package net.fabricmc.example;

import com.mojang.serialization.JavaOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import selsato.api.event.ModifyDrops;
import selsato.api.util.InterestKey;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        StandInLoader.runEntrypoints();
        ModifyDrops.EVENT.register(new ModifyDrops() {
            @Override
            public InterestKey getInterestKey() {
                return InterestKey.create(id -> id.method_12832().startsWith("blocks/"));
            }

            @Override
            public void modifyLoot(class_2960 id, ObjectArrayList<class_1799> loot, class_47 context) {
                loot.add(new class_1799("minecraft:diamond", 1));
            }
        });
        for (String arg : args) {
            String[] table = arg.split("[:=]", 3);
            class_2960 id = class_2960.method_60655(table[0], table[1]);
            class_8490.field_44498.method_51204(id, JavaOps.INSTANCE, List.of(table[2].split(",")))
                    .ifPresent(loot -> System.out.println(id + " drops " + loot.method_319(new class_47())));
        }
    }
}
