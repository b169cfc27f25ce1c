/*
 * Checks each InterestKey factory and combinator against two ids, a and b. It also checks that and
 * with all() gives back the other key and or with all() gives all(), both compared by reference.
 */
package selsato.api.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class InterestKeyTest {
    @Test
    void factoriesAndCombinations() {
        class_2960 a = class_2960.method_60655("test", "a");
        class_2960 b = class_2960.method_60655("test", "b");
        InterestKey keyA = InterestKey.create(a);
        InterestKey keyB = InterestKey.create(b);
        assertTrue(InterestKey.all().declaresInterest(b));
        assertFalse(keyA.declaresInterest(b));
        assertTrue(InterestKey.create(a, b).declaresInterest(b));
        assertFalse(InterestKey.create(b::equals).declaresInterest(a));
        // allOf needs both keys, and a fails keyB.
        assertFalse(InterestKey.allOf(keyA, keyB).declaresInterest(a));
        assertTrue(InterestKey.anyOf(keyA, keyB).declaresInterest(b));
        assertFalse(keyA.and(keyB).declaresInterest(a));
        assertTrue(keyA.or(keyB).declaresInterest(b));
        assertSame(keyA, InterestKey.all().and(keyA));
        assertSame(InterestKey.all(), keyA.or(InterestKey.all()));
    }
}
