/*
 * Replaces the renderButton body of class_339 through a cancellable HEAD injection. The background
 * is drawn in two halves, and the label is drawn scaled horizontally so that a label wider than
 * the width field minus 6 is squeezed to fit. The @Shadow fields supply the position, size, alpha
 * and active flag that the injection reads.
 */
package com.ant.mclangsplit.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4587;
import net.minecraft.class_6379;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_339.class)
public abstract class MixinClickableWidget extends class_332 implements class_364, class_6379, class_4068 {

    @Shadow
    protected int field_22759;

    @Shadow
    abstract int method_25356(boolean hovered);

    @Shadow
    protected int field_22758;

    @Shadow
    abstract void method_25353(class_4587 matrices, class_310 minecraftClient, int mouseX, int mouseY);

    @Shadow public int field_22760;
    @Shadow public int field_22761;
    @Shadow abstract class_2561 method_25369();
    @Shadow abstract boolean method_25367();
    @Shadow
    protected float field_22765 = 1.0F;

    @Shadow
    public boolean field_22763 = true;
    @Shadow
    public boolean field_22764 = true;
    @Inject(at = @At("HEAD"), method = "renderButton", cancellable = true)
    public void renderButton(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_310 minecraftClient = class_310.method_1551();
        class_327 textRenderer = minecraftClient.field_1772;
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, class_339.field_22757);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, field_22765);
        // state comes from method_25356, given the result of method_25367, and picks the texture
        // row through v = 46 + state * 20, so states 0, 1 and 2 read rows 46, 66 and 86.
        int state = method_25356(method_25367());
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        // Each half is field_22758 / 2 wide: the left half starts at texture column 0 and the
        // right half at column 200 - field_22758 / 2. A 150-wide widget therefore takes columns 0
        // to 74 and 125 to 199.
        method_25302(matrices, field_22760, field_22761, 0, 46 + state * 20, field_22758 / 2, field_22759);
        method_25302(matrices, field_22760 + field_22758 / 2, field_22761, 200 - field_22758 / 2, 46 + state * 20, field_22758 / 2, field_22759);
        method_25353(matrices, minecraftClient, mouseX, mouseY);
        // The label is white when field_22763 is set and gray otherwise; alpha is added to the top
        // byte later.
        int color = field_22763 ? 0xFFFFFF : 0xA0A0A0;

        // Squeeze the label horizontally so it fits inside the button
        final class_2561 buttonText = method_25369();
        final int strWidth = minecraftClient.field_1772.method_27525(buttonText);
        // The 6 leaves a margin inside the width. For example, field_22758 = 100 and a label 141
        // wide give 1 / (141 / 94) ≈ 0.667, so the label is drawn 94 wide; labels up to 94 wide
        // keep a scale of 1.
        final float scaleFactor = strWidth > this.field_22758 - 6 ? 1f / (strWidth / (this.field_22758 - 6f)) : 1f;

        matrices.method_22903();
        matrices.method_22905(scaleFactor, 1.0F, 1.0F);
        // The center x is divided by scaleFactor because the matrix multiplies it back, so the
        // label still lands on the widget's center. The result of class_3532.method_15386 on
        // field_22765 * 255 is shifted into bits 24 to 31 as alpha.
        method_27534(matrices, textRenderer, method_25369().method_27661(), (int)((field_22760 + field_22758 / 2f) * (1.0f / scaleFactor)), field_22761 + (field_22759 - 8) / 2, color | class_3532.method_15386(field_22765 * 255.0F) << 24);
        matrices.method_22909();
        // Cancelling stops the original renderButton body, so the widget is not drawn twice.
        ci.cancel();
    }
}
