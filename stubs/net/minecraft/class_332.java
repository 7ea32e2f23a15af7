package net.minecraft;

/** Stand-in for Minecraft 1.19's DrawableHelper. */
public class class_332 {
    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        textRenderer.method_30883(matrices, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    /** Textures are not drawn by the stand-in game. */
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {}
}
