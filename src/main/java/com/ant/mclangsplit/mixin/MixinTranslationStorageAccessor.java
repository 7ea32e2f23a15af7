/*
 * Exposes class_1078's final translations field, a map from String to String, for reading outside
 * the class.
 */
package com.ant.mclangsplit.mixin;

import java.util.Map;

import net.minecraft.class_1078;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1078.class)
public interface MixinTranslationStorageAccessor {
    @Final @Accessor
    Map<String, String> getTranslations();
}
