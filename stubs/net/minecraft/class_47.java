// Stand-in for Minecraft's loot context.
package net.minecraft;

public class class_47 {
}
