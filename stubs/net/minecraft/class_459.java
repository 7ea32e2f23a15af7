package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.19's ControlsListWidget: one row a key binding, 24 apart from y = 32. */
public class class_459 {
    private final class_6599 parent;
    private int maxKeyNameLength;
    private final List<class_462> entries = new ArrayList<>();

    public class_459(class_6599 parent, class_310 client) {
        this.parent = parent;
        // Unlike the real widget, bindings stay in array order, with no sorting and no category
        // heading rows.
        for (class_304 binding : client.field_1690.field_1839) {
            class_2561 name = class_2561.method_43471(binding.getTranslationKey());
            maxKeyNameLength = Math.max(maxKeyNameLength, client.field_1772.method_27525(name));
            entries.add(new class_462(binding, name));
        }
    }

    void render(class_4587 matrices) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).render(matrices, i, 32 + i * 24, parent.field_22789 / 2 - 155, 310, 20, 0, 0, false, 0);
        }
    }

    boolean mouseClicked(double mouseX, double mouseY) {
        for (class_462 entry : entries) {
            if (entry.field_2739.mouseClicked(mouseX, mouseY) || entry.field_2743.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    /** Stand-in for the KeyBindingEntry: the binding's name, its edit button and its reset button. */
    public class class_462 {
        private final class_304 field_2740;
        private final class_2561 field_2741;
        private final class_4185 field_2739;
        private final class_4185 field_2743;

        class_462(class_304 binding, class_2561 name) {
            field_2740 = binding;
            field_2741 = name;
            field_2739 = new class_4185(0, 0, 75, 20, name, () -> parent.field_34799 = binding);
            field_2743 = new class_4185(0, 0, 50, 20, class_2561.method_43471("controls.reset"), binding::reset);
        }

        public void render(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            class_310.method_1551().field_1772.method_30883(matrices, field_2741, x + 90 - maxKeyNameLength, y + entryHeight / 2 - 4, 0xffffff);
            field_2743.field_22760 = x + 190;
            field_2743.field_22761 = y;
            field_2743.field_22763 = !field_2740.method_1427();
            field_2743.method_25394(matrices, mouseX, mouseY, tickDelta);
            field_2739.field_22760 = x + 105;
            field_2739.field_22761 = y;
            // The real entry also marks this label when its binding is selected or shares a key;
            // this stub sets only the plain bound-key text.
            field_2739.method_25355(field_2740.method_16007());
            field_2739.method_25394(matrices, mouseX, mouseY, tickDelta);
        }
    }
}
