package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

/** Stand-in for Minecraft 1.19's TranslationStorage: one language's translations, read from assets/minecraft/lang. */
public class class_1078 {
    /** The game's current language, set when the game loads its languages. */
    static class_1078 current;

    private final Map<String, String> translations;

    private class_1078(Map<String, String> translations) {
        this.translations = translations;
    }

    /** A language with no file loads with no translations. */
    @SuppressWarnings("unchecked")
    public static class_1078 load(String code) {
        Map<String, String> translations = new HashMap<>();
        InputStream in = class_1078.class.getResourceAsStream("/assets/minecraft/lang/" + code + ".json");
        if (in != null) {
            translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
        return new class_1078(translations);
    }

    public String get(String key) {
        return translations.getOrDefault(key, key);
    }
}
