/*
 * Takes over the target widget's button drawing so that an overlong label is squeezed horizontally
 * instead of overflowing. At the head of renderButton it measures the label and derives a scale.
 * It then draws the background in two halves plus the m_7906_ hook, and draws the centred label
 * under a temporarily scaled pose. Finally it cancels, so the target's own body never runs.
 */
package com.ant.mclangsplit.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(AbstractWidget.class)
public abstract class MixinAbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {

    @Shadow
    public boolean f_93624_;
    @Shadow
    protected boolean f_93622_;
    @Shadow
    protected int f_93618_;
    @Shadow
    protected int f_93619_;
    @Shadow
    public int f_93620_;
    @Shadow
    public int f_93621_;
    @Shadow
    public float f_93625_;

    @Inject(at = @At("HEAD"), method = "renderButton", cancellable = true)
    public void renderButton(PoseStack matrices, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;
        Component buttonText = this.m_6035_();
        // Example: f_93618_ 100 gives a limit of 94, so a 120-wide label gets scale 94/120, about
        // 0.78, while labels of 94 or less keep 1.0.
        int strWidth = font.m_92852_(buttonText);
        // Shrink the label horizontally when it is wider than the button
        float scaleFactor = strWidth > f_93618_ - 6 ? 1.0F / (strWidth / (f_93618_ - 6.0F)) : 1.0F;


        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, AbstractWidget.f_93617_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
        // The texture row moves by 20 per state value, so state 2 reads from v 86.
        int state = this.m_7202_(this.m_5702_());
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        // Each half is f_93618_/2 wide; with f_93618_ 100 they read u 0 to 50 and u 150 to 200.
        this.m_93228_(matrices, this.f_93620_, this.f_93621_, 0, 46 + state * 20, this.f_93618_ / 2, this.f_93619_);
        this.m_93228_(matrices, this.f_93620_ + this.f_93618_ / 2, this.f_93621_, 200 - this.f_93618_ / 2, 46 + state * 20, this.f_93618_ / 2, this.f_93619_);
        this.m_7906_(matrices, minecraft, mouseX, mouseY);
        int color = this.getFGColor();
        matrices.m_85836_();
        matrices.m_85841_(scaleFactor, 1.0F, 1.0F);
        // Dividing x by the scale offsets the pose scaling, which keeps the label centred, and the
        // alpha from f_93625_ times 255 goes into the top eight bits of the colour.
        m_93215_(matrices, font, m_6035_().m_6881_(), (int) ((f_93620_ + f_93618_ / 2.0F) * (1.0F / scaleFactor)), f_93621_ + (f_93619_ - 8) / 2, color | Mth.m_14167_(f_93625_ * 255.0F) << 24);
        // Popping here keeps the scale from leaking into later drawing.
        matrices.m_85849_();

        // Cancelling stops the target's original body from drawing the button a second time.
        ci.cancel();
    }

    @Shadow
    abstract int m_7202_(boolean hovered);

    @Shadow
    abstract Component m_6035_();

    @Shadow
    abstract int getFGColor();

    @Shadow
    abstract boolean m_5702_();

    @Shadow
    abstract void m_7906_(PoseStack matrices, Minecraft minecraft, int mouseX, int mouseY);
}
