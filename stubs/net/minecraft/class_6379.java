package net.minecraft;

/** Stand-in for Minecraft 1.19's Selectable interface. */
public interface class_6379 {
}
