/*
 * Replaces the render method of class_459.class_462 through a cancellable HEAD injection. It reads
 * the outer list's parent and max name width through MixinControlsListWidgetAccessor and draws
 * field_2741 scaled to fit half the screen. It then positions and renders both class_4185 buttons.
 * The label of field_2739 is reset from the binding on every call, then wrapped in "> " and " <"
 * when the parent's field_34799 is this binding, or recolored when another binding conflicts.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_459;
import net.minecraft.class_6599;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_459.class_462.class)
public class MixinControlsListWidgetKeyBindingEntry {
    @Final @Shadow private class_304 field_2740;
    @Final @Shadow private class_2561 field_2741;
    @Final @Shadow private class_4185 field_2743;
    @Final @Shadow private class_4185 field_2739;
    /**
     * Both aliases are listed so the outer class_459 instance resolves under either field name.
     */
    @Shadow(aliases = {"this$0", "field_2742"}) private class_459 this$0;
    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta, CallbackInfo ci) {
        class_6599 controlsScreen = ((MixinControlsListWidgetAccessor) this$0).getParent();
        int maxNameWidth = ((MixinControlsListWidgetAccessor) this$0).getMaxKeyNameLength();
        class_310 minecraftClient = class_310.method_1551();
        // Squeeze the binding name horizontally so it fits into half the screen
        final float halfWidth = minecraftClient.field_1755.field_22789 / 2;
        final int strWidth = minecraftClient.field_1772.method_27525(field_2741);
        final float scaleFactor = strWidth > halfWidth - 6 ? 1f / (strWidth / (halfWidth - 6f)): 1f;
        boolean selected = controlsScreen.field_34799 == field_2740;
        class_327 textRenderer = minecraftClient.field_1772;
        float nameX = (x + 90 - maxNameWidth);
        int centerY = y + entryHeight / 2;

        matrices.method_22903();
        matrices.method_22905(scaleFactor, 1.0F, 1.0F);
        // Position 6.0 is in scaled space, so on screen it lands at 6 * scale. The font height 9
        // halves to 4 by integer division.
        textRenderer.method_30883(matrices, field_2741.method_27661(), 6.0f, (float)(centerY - textRenderer.field_2000 / 2), 0xFFFFFF);
        matrices.method_22909();
        this.field_2743.field_22760 = x + 190;
        this.field_2743.field_22761 = y;
        this.field_2743.field_22763 = !field_2740.method_1427();
        this.field_2743.method_25394(matrices, mouseX, mouseY, tickDelta);
        this.field_2739.field_22760 = x + 105;
        this.field_2739.field_22761 = y;
        // The label is reset every call so that the decorations below build on fresh text instead
        // of stacking on the previous frame's.
        this.field_2739.method_25355(field_2740.method_16007());
        boolean hasConflict = false;
        // The scan is skipped when method_1415 is true. It ignores this binding by identity and
        // stops at the first binding that method_1435 reports.
        if (!field_2740.method_1415()) {
            for (class_304 keyBinding : minecraftClient.field_1690.field_1839) {
                if (keyBinding != this.field_2740 && this.field_2740.method_1435(keyBinding)) {
                    hasConflict = true;
                    break;
                }
            }
        }

        // Selection takes precedence over a conflict: a selected label is colored with
        // class_124.field_1054 and a conflicting one with field_1061.
        if (selected) {
            this.field_2739.method_25355(class_2561.method_43470("> ").method_10852(this.field_2739.method_25369().method_27661().method_27692(class_124.field_1054)).method_27693(" <").method_27692(class_124.field_1054));
        } else if (hasConflict) {
            this.field_2739.method_25355(this.field_2739.method_25369().method_27661().method_27692(class_124.field_1061));
        }

        this.field_2739.method_25394(matrices, mouseX, mouseY, tickDelta);
        ci.cancel();
    }
}
