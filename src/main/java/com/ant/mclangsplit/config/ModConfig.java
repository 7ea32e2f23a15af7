/*
 * Holds the mod's settings, which AutoConfig stores under the annotation's name and shows with a
 * tooltip per entry.
 */
package com.ant.mclangsplit.config;

import java.util.Collections;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "mclangsplit")
public class ModConfig implements ConfigData {
    /**
     * Set by MCLangSplitClient when the client starts.
     */
    public static ModConfig COMMON;

    @ConfigEntry.Gui.Tooltip
    public String languageSetting = "";
    /**
     * The default list is immutable, so assign a new list instead of adding to it.
     */
    @ConfigEntry.Gui.Tooltip
    public List<String> ignoreKeys = Collections.emptyList();
}
