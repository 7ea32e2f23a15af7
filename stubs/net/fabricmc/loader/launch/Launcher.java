/*
 * Only classes under net.minecraft., com.mojang. and com.ant.mclangsplit. are defined here, once
 * each, from bytes passed through Mixin's transformer. main sets Mixin up and enters its DEFAULT
 * phase before it loads the entrypoints and class_310, because loadClass and that step use the
 * transformer and phase consumer that LauncherMixinService captures.
 */
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader: boots the real Mixin library, loads the game's and the mod's classes through
 * the transformer that Mixin hands its service, calls the client entrypoints of fabric.mod.json, then runs
 * the game. Library classes come from the parent class loader.
 */
public class Launcher extends ClassLoader {
    static final Launcher loader = new Launcher();
    static IMixinTransformer transformer;

    private Launcher() {
        super(Launcher.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.mojang.") && !name.startsWith("com.ant.mclangsplit.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinBootstrap.getPlatform().inject();
        LauncherMixinService.phases.accept(Phase.DEFAULT);
        Map<String, Map<String, List<String>>> mod;
        try (InputStream in = getSystemResourceAsStream("fabric.mod.json")) {
            mod = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        for (String entrypoint : mod.get("entrypoints").get("client")) {
            ((ClientModInitializer) loader.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
