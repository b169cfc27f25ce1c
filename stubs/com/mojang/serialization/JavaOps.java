// Stand-in for DataFixerUpper's JavaOps.
package com.mojang.serialization;

public enum JavaOps implements DynamicOps<Object> {
    INSTANCE
}
