package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

/** Stand-in for Minecraft 1.19's render state. The stand-in game draws no pixels, so these do nothing. */
public class RenderSystem {
    public static void setShader(Supplier<?> shader) {}

    public static void setShaderTexture(int unit, Object texture) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void enableDepthTest() {}
}
