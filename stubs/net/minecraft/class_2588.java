package net.minecraft;

/** Stand-in for Minecraft 1.19's TranslatableTextContent, translated through the game's current language. */
public class class_2588 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    String translate() {
        return class_1078.current.get(key);
    }
}
