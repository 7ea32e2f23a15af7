package net.minecraft;

/** Stand-in for Minecraft 1.19's LanguageManager: the game's language is en_us. */
public class class_1076 {
    public void reload() {
        class_1078.current = class_1078.load("en_us");
    }
}
