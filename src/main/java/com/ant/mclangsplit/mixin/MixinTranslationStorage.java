package com.ant.mclangsplit.mixin;

import com.ant.mclangsplit.MCLangSplitClient;
import com.ant.mclangsplit.config.ModConfig;

import net.minecraft.class_1078;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1078.class)
public class MixinTranslationStorage {
    /**
     * Appends the second language's text, e.g. "Jump / Springen". A key listed in ignoreKeys, one the
     * second language lacks, or one it translates the same stays as it is.
     */
    @Inject(at = @At("RETURN"), method = "get", cancellable = true)
    public void get(String key, CallbackInfoReturnable<String> cir) {
        class_1078 secondLanguage = MCLangSplitClient.secondLanguage;
        if (secondLanguage == null || ModConfig.COMMON.ignoreKeys.contains(key)) {
            return;
        }
        String second = ((MixinTranslationStorageAccessor) secondLanguage).getTranslations().get(key);
        if (second != null && !second.equals(cir.getReturnValue())) {
            cir.setReturnValue(cir.getReturnValue() + " / " + second);
        }
    }
}
