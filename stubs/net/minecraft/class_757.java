package net.minecraft;

/** Stand-in for Minecraft 1.19's GameRenderer: the stand-in game has no shaders. */
public class class_757 {
    public static Object method_34542() {
        return null;
    }
}
