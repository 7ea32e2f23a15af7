/*
 * Takes over the drawing of each key-binding row so that a long name is squeezed horizontally to
 * fit half of the f_96543_ width. At the head of render it reads the owning list's screen and
 * maximum name width through MixinControlListAccessor. It draws the scaled name and places and
 * draws both buttons, marking the first one for selection or conflicts. It then cancels the
 * original body.
 */
package com.ant.mclangsplit.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.controls.ControlList;
import net.minecraft.client.gui.screens.controls.ControlsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(ControlList.KeyEntry.class)
public class MixinControlListKeyEntry {
    @Final
    @Shadow
    private KeyMapping f_97445_;
    @Final
    @Shadow
    private Component f_97446_;
    @Final
    @Shadow
    private Button f_97447_;
    @Final
    @Shadow
    private Button f_97448_;
    /**
     * The aliases let the shadow resolve the enclosing list field under those alternate names too.
     */
    @Shadow(aliases = {"this$0", "a"})
    private ControlList f_97444_;

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(PoseStack matrices, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
        ControlsScreen controlsScreen = ((MixinControlListAccessor) this.f_97444_).getControlsScreen();
        int maxNameWidth = ((MixinControlListAccessor) this.f_97444_).getMaxNameWidth();
        Minecraft mc = Minecraft.m_91087_();
        // Halving happens in int arithmetic before widening, so f_96543_ 427 gives 213.0; a name
        // wider than 207 is then scaled, and a 250-wide name gets about 0.83.
        float halfWidth = mc.f_91080_.f_96543_ / 2;
        int strWidth = mc.f_91062_.m_92852_(this.f_97446_);
        // Shrink the key name horizontally when it is wider than half the screen
        float scaleFactor = strWidth > halfWidth - 6.0F ? 1.0F / (strWidth / (halfWidth - 6.0F)) : 1.0F;
        boolean selected = controlsScreen.f_97514_ == this.f_97445_;

        float nameX = left + 90 - maxNameWidth;

        matrices.m_85836_();
        matrices.m_85841_(scaleFactor, 1.0F, 1.0F);
        // The name is drawn at x 6 in scaled space; with top 40 and height 20 the text sits at y
        // 46.
        mc.f_91062_.m_92889_(matrices, this.f_97446_, 6.0F, (float) (top + height / 2 - 4), 0xFFFFFF);
        matrices.m_85849_();
        this.f_97448_.f_93620_ = left + 190 + 20;
        this.f_97448_.f_93621_ = top;
        this.f_97448_.f_93623_ = !this.f_97445_.m_90864_();
        this.f_97448_.m_6305_(matrices, mouseX, mouseY, partialTick);
        this.f_97447_.f_93620_ = left + 105;
        this.f_97447_.f_93621_ = top;
        // Resetting the label from the binding each frame keeps the marks added below from piling
        // up across frames.
        this.f_97447_.m_93666_(this.f_97445_.m_90863_());
        boolean hasConflict = false;
        // This flag starts true and is ANDed per conflict, so it stays true only when every
        // conflicting binding also reports a modifier conflict.
        boolean keyCodeModifierConflict = true;
        if (!this.f_97445_.m_90862_()) {
            for (KeyMapping keymapping : mc.f_91066_.f_92059_) {
                if (keymapping != this.f_97445_ && this.f_97445_.m_90850_(keymapping)) {
                    hasConflict = true;
                    keyCodeModifierConflict &= this.f_97445_.hasKeyCodeModifierConflict(keymapping);
                }
            }
        }
        // Selection wins over conflict colouring; conflicts show GOLD when all of them are
        // modifier conflicts and RED otherwise.
        if (selected) {
            this.f_97447_.m_93666_((new TextComponent("> ")).m_7220_(this.f_97447_.m_6035_().m_6881_().m_130940_(ChatFormatting.YELLOW)).m_130946_(" <").m_130940_(ChatFormatting.YELLOW));
        } else if (hasConflict) {
            this.f_97447_.m_93666_(this.f_97447_.m_6035_().m_6881_().m_130940_(keyCodeModifierConflict ? ChatFormatting.GOLD : ChatFormatting.RED));
        }
        this.f_97447_.m_6305_(matrices, mouseX, mouseY, partialTick);

        // Cancelling keeps the target's original row drawing from running.
        ci.cancel();
    }
}
