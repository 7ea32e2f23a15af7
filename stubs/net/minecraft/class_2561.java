/*
 * Unlike Minecraft's Text, which merges each formatting into a Style, this stub keeps one
 * formatting, and each method_27692 call replaces it.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.19's Text and MutableText in one class: a literal string or a translation,
 * then appended texts, with one formatting.
 */
public class class_2561 {
    private final Object content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(Object content) {
        this.content = content;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(new class_2588(key));
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content);
        copy.siblings.addAll(siblings);
        copy.formatting = formatting;
        return copy;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27693(String string) {
        return method_10852(method_43470(string));
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public String getString() {
        StringBuilder string = new StringBuilder(content instanceof class_2588 translatable ? translatable.translate() : (String) content);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }
}
