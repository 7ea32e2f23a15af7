/*
 * Takes over label drawing for class_339 widgets. Just before renderButton would draw its centered
 * text, the injected method draws the label itself, squeezed horizontally when it is wider than
 * the widget, and then cancels. The shadowed fields and methods give it the widget values it
 * reads.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_339.class)
public abstract class MixinWidget extends class_332 implements class_4068, class_364 {

    @Shadow public boolean field_22763;
    @Shadow public boolean field_22764;

    @Shadow protected boolean field_22762;
    @Shadow protected int field_22758;
    @Shadow protected int field_22759;

    @Shadow public int field_22760;
    @Shadow public int field_22761;

    @Shadow protected float field_22765;

    @Shadow abstract void method_25353(class_4587 matrices, class_310 client, int mouseX, int mouseY);
    @Shadow abstract int method_25356(boolean hovered);

    @Shadow abstract class_2561 method_25369();

    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/widget/ClickableWidget;drawCenteredText(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/text/Text;III)V"), method = "renderButton", cancellable = true)
    public void renderButton(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        class_2561 buttonText = this.method_25369();
        int strWidth = mc.field_1772.method_27525(buttonText);
        // Squeeze the label horizontally so it fits inside the button
        float scaleFactor = (strWidth > field_22758 - 6) ? 1.0f / (strWidth / (float)(field_22758 - 6)) : 1.0f;

        // Saves the matrix, then scales only x. For example, a 120-wide label in a widget whose
        // field_22758 is 100 has 94 units of room, giving 94/120 ≈ 0.78.
        matrices.method_22903();
        matrices.method_22905(scaleFactor, 1, 1);

        int color = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        // Dividing x by the scale makes the squeezed label's centre land back on field_22760 +
        // field_22758/2. In the example, 60 becomes about 76 and shrinks back to about 60. Alpha
        // from field_22765 fills the top byte of the colour.
        method_27534(matrices, mc.field_1772, buttonText, (int)((field_22760 + field_22758 / 2F) * (1.0f / scaleFactor)), field_22761 + (field_22759 - 8) / 2, color | class_3532.method_15386(field_22765 * 255.0f) << 24);

        // Restores the saved matrix so later drawing is not squeezed.
        matrices.method_22909();

        // Cancelling skips the original text call and the rest of renderButton, so the label is
        // not drawn twice.
        ci.cancel();
    }
}
