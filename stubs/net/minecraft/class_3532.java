package net.minecraft;

/** Stand-in for Minecraft 1.19's MathHelper. */
public class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
