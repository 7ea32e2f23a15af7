/*
 * Gives a getter and, by explicit name, a setter for class_304's timesPressed field.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface MixinKeyBindingAccessor {
    @Accessor
    int getTimesPressed();

    @Accessor("timesPressed")
    void setTimesPressed(int timesPressed);
}
