// Stand-in for Minecraft's item stack.
package net.minecraft;

public record class_1799(String item, int count) {
    @Override
    public String toString() {
        return count + " " + item;
    }
}
