package net.minecraft;

/** Stand-in for Minecraft 1.19's Drawable interface. */
public interface class_4068 {
    void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta);
}
