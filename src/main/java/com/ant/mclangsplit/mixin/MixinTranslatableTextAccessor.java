/*
 * Mixin accessor that lets other code overwrite the "key" field of class_2588 by calling setKey.
 */
package com.ant.mclangsplit.mixin;

import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2588.class)
public interface MixinTranslatableTextAccessor {
    /**
     * Mutable lets this setter write the field even when it is declared final.
     */
    @Mutable
    @Accessor("key")
    void setKey(String key);
}
