// Stand-in for Minecraft's loot table, read from a list of item ids.
package net.minecraft;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

public class class_52 {
    public static final Codec<class_52> field_50021 = input -> new class_52(
            ((List<?>) input).stream().map(item -> new class_1799((String) item, 1)).toList());

    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public ObjectArrayList<class_1799> method_319(class_47 context) {
        return new ObjectArrayList<>(stacks);
    }
}
