package me.shedaniel.autoconfig.annotation;

/** Stand-in for AutoConfig's entry annotations; the stand-in has no settings screen to show them in. */
public interface ConfigEntry {
    interface Gui {
        @interface Tooltip {
        }
    }
}
