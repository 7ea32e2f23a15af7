/*
 * Registers the mod's TOML settings when the client starts, and holds the second language that the
 * mixins refill on each language reload and append to translation lookups.
 */
package com.ant.mclangsplit;

import com.ant.mclangsplit.config.ModConfig;

import net.minecraft.class_1078;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;
import net.fabricmc.api.ClientModInitializer;

public class MCLangSplitClient implements ClientModInitializer {
    /** The second language, loaded whenever the game loads its languages. */
    public static class_1078 secondLanguage;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(ModConfig.class, Toml4jConfigSerializer::new);
        // Publishes the settings in ModConfig.COMMON, which both mixins read; register has to run
        // first because it is the call that loads them.
        ModConfig.COMMON = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
}
