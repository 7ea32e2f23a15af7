/*
 * Mixin accessor that lets other code read two non-public fields of class_459 by casting an
 * instance to this interface.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_458;
import net.minecraft.class_459;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_459.class)
public interface ControlsListWidgetAccessorMixin {
    @Accessor
    class_458 getParent();

    @Accessor
    int getMaxKeyNameLength();
}
