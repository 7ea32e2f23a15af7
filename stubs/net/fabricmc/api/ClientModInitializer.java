package net.fabricmc.api;

/** Stand-in for Fabric's client entrypoint, called by the loader stand-in before the game runs. */
public interface ClientModInitializer {
    void onInitializeClient();
}
