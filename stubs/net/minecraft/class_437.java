package net.minecraft;

/** Stand-in for Minecraft 1.19's Screen, 427 x 240. */
public abstract class class_437 {
    /**
     * Fixed here; the real Screen sets this in init.
     */
    public int field_22789 = 427;
    public int field_22790 = 240;

    public abstract void render(class_4587 matrices);

    public abstract void mouseClicked(double mouseX, double mouseY);

    public abstract void keyPressed(String key);
}
