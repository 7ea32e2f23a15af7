package net.minecraft;

/** Stand-in for Minecraft 1.19's KeybindsScreen: the binding rows, then Reset Keys and Done. */
public class class_6599 extends class_437 {
    public class_304 field_34799;

    private final class_310 client;
    private final class_459 list;
    private final class_4185 resetAllButton;
    private final class_4185 doneButton;

    public class_6599(class_310 client) {
        this.client = client;
        list = new class_459(this, client);
        resetAllButton = new class_4185(field_22789 / 2 - 155, field_22790 - 29, 150, 20, class_2561.method_43471("controls.resetAll"), () -> {
            for (class_304 binding : client.field_1690.field_1839) {
                binding.reset();
            }
        });
        // Done does nothing here; the real screen returns to its parent.
        doneButton = new class_4185(field_22789 / 2 + 5, field_22790 - 29, 150, 20, class_2561.method_43471("gui.done"), () -> {});
    }

    @Override
    public void render(class_4587 matrices) {
        class_332.method_27534(matrices, client.field_1772, class_2561.method_43471("controls.keybinds.title"), field_22789 / 2, 8, 0xffffff);
        list.render(matrices);
        resetAllButton.method_25394(matrices, 0, 0, 0);
        doneButton.method_25394(matrices, 0, 0, 0);
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY) {
        // Unlike the real screen, a click never binds a mouse button to the selected binding.
        if (!list.mouseClicked(mouseX, mouseY) && !resetAllButton.mouseClicked(mouseX, mouseY)) {
            doneButton.mouseClicked(mouseX, mouseY);
        }
    }

    /** Binds the selected binding to the key, Escape unbinding it, and ends the selection. */
    @Override
    public void keyPressed(String key) {
        if (field_34799 != null) {
            field_34799.setBoundKey(key.equals("key.keyboard.escape") ? class_304.UNBOUND : key);
            field_34799 = null;
        }
    }
}
