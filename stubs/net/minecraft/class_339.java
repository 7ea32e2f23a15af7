/*
 * Unlike Minecraft's widget, the stub never sets field_22762 from the mouse, so method_25367 stays
 * false. renderButton draws only the centred message, with no texture and no alpha byte in its
 * colour.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.19's ClickableWidget, the base of a button. */
public abstract class class_339 extends class_332 implements class_364, class_6379, class_4068 {
    public static final String field_22757 = "textures/gui/widgets.png";

    public int field_22760;
    public int field_22761;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected float field_22765 = 1.0F;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            renderButton(matrices, mouseX, mouseY, delta);
        }
    }

    public void renderButton(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_27534(matrices, class_310.method_1551().field_1772, message, field_22760 + field_22758 / 2, field_22761 + (field_22759 - 8) / 2, field_22763 ? 0xffffff : 0xa0a0a0);
    }

    protected int method_25356(boolean hovered) {
        return field_22763 ? hovered ? 2 : 1 : 0;
    }

    protected void method_25353(class_4587 matrices, class_310 client, int mouseX, int mouseY) {}

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public boolean method_25367() {
        return field_22762;
    }
}
