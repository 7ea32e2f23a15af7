package net.minecraft;

/** Stand-in for Minecraft 1.19's ButtonWidget. */
public class class_4185 extends class_339 {
    private final Runnable onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, Runnable onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /** A left click: presses an active, visible button that it lands on. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        boolean pressed = field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761
                && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
        if (pressed) {
            onPress.run();
        }
        return pressed;
    }
}
