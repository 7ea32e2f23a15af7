package net.minecraft;

/** Stand-in for Minecraft 1.19's Element interface. */
public interface class_364 {
}
