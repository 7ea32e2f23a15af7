package net.minecraft;

/** Stand-in for Minecraft 1.19's GameOptions: a few key bindings, one with a long name. */
public class class_315 {
    public final class_304[] field_1839 = {
        new class_304("key.forward", "key.keyboard.w"),
        new class_304("key.jump", "key.keyboard.space"),
        new class_304("key.sneak", "key.keyboard.left.shift"),
        new class_304("key.spectatorOutlines", class_304.UNBOUND),
    };
}
