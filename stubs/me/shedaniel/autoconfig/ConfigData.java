package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's mark of a config class. */
public interface ConfigData {
}
