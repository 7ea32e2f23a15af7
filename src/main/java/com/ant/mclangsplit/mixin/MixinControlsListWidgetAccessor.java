/*
 * Exposes class_459's final parent and its max key name length so the key binding entry mixin can
 * read them.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_459;
import net.minecraft.class_6599;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_459.class)
public interface MixinControlsListWidgetAccessor {
    @Final
    @Accessor
    class_6599 getParent();

    @Accessor
    int getMaxKeyNameLength();
}
