/*
 * Keys are name strings here, whereas Minecraft's KeyBinding holds InputUtil.Key objects and also
 * takes a category.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.19's KeyBinding; keys are named the game's way, e.g. key.keyboard.w. */
public class class_304 {
    public static final String UNBOUND = "key.keyboard.unknown";

    private final String translationKey;
    private final String defaultKey;
    private String boundKey;
    private int timesPressed;

    public class_304(String translationKey, String defaultKey) {
        this.translationKey = translationKey;
        this.defaultKey = defaultKey;
        this.boundKey = defaultKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public void setBoundKey(String key) {
        boundKey = key;
    }

    public void reset() {
        boundKey = defaultKey;
    }

    public boolean method_1427() {
        return boundKey.equals(defaultKey);
    }

    public boolean method_1415() {
        return boundKey.equals(UNBOUND);
    }

    public boolean method_1435(class_304 other) {
        return boundKey.equals(other.boundKey);
    }

    public class_2561 method_16007() {
        return class_2561.method_43471(boundKey);
    }
}
