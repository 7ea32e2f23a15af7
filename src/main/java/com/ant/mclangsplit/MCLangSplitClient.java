package com.ant.mclangsplit;

import com.ant.mclangsplit.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;
import net.fabricmc.api.ClientModInitializer;

public class MCLangSplitClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutoConfig.register(ModConfig.class, Toml4jConfigSerializer::new);
        ModConfig.COMMON = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
}
