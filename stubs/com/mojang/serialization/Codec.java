// Stand-in for DataFixerUpper's Codec, reading plain Java values.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    Codec<Boolean> BOOL = input -> (Boolean) input;

    A decode(Object input);

    default MapCodec<A> fieldOf(String name) {
        return input -> decode(((Map<?, ?>) input).get(name));
    }
}
