package com.ant.mclangsplit.mixin;

import com.ant.mclangsplit.MCLangSplitClient;
import com.ant.mclangsplit.config.ModConfig;

import net.minecraft.class_1076;
import net.minecraft.class_1078;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1076.class)
public class MixinLanguageManager {
    /**
     * Each time the game loads its languages, the second language is loaded the same way. An empty
     * setting, or one with no language file, loads no translations.
     */
    @Inject(at = @At("TAIL"), method = "reload")
    public void reload(CallbackInfo ci) {
        MCLangSplitClient.secondLanguage = class_1078.load(ModConfig.COMMON.languageSetting);
    }
}
