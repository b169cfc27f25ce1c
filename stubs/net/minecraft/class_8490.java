// Stand-in for Minecraft's loot data type.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.Optional;

public class class_8490<T> {
    public static final class_8490<class_52> field_44498 = new class_8490<>(null, class_52.field_50021, null);

    private final Codec<T> codec;

    public class_8490(class_5321<T> registryKey, Codec<T> codec, class_8491<T> validator) {
        this.codec = codec;
    }

    /**
     * Never empty; Minecraft's logs a failed parse and returns empty.
     */
    public <V> Optional<T> method_51204(class_2960 id, DynamicOps<V> ops, V json) {
        return Optional.of(codec.decode(json));
    }

    public interface class_8491<T> {
    }
}
