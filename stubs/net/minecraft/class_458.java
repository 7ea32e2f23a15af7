package net.minecraft;

/** Stand-in for the controls screen of earlier Minecraft versions, named by an earlier form of the mod's accessor. */
public class class_458 {
}
