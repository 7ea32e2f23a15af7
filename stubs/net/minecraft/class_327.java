package net.minecraft;

import java.util.Locale;

/** Stand-in for Minecraft 1.19's TextRenderer: 6 wide a character; drawing prints one line a text. */
public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }

    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        float scale = matrices.scaleX();
        String formatting = text.getFormatting() == null ? "" : " " + text.getFormatting();
        System.out.printf(Locale.ROOT, "text \"%s\"%s x=%.1f y=%.1f scale=%.3f color=%08x%n", text.getString(), formatting, x * scale, y, scale, color);
        return (int) x + method_27525(text);
    }
}
