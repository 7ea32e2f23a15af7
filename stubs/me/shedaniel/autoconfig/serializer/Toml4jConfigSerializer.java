package me.shedaniel.autoconfig.serializer;

import java.io.File;
import java.io.IOException;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/** Stand-in for AutoConfig's TOML serializer: config/NAME.toml under the game folder, through toml4j. */
public class Toml4jConfigSerializer<T extends ConfigData> {
    private final File file;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.file = new File("config", definition.name() + ".toml");
        this.configClass = configClass;
    }

    /** Reads the file; where it is missing, writes it with the config class's defaults. */
    public T deserialize() {
        try {
            if (file.exists()) {
                return new Toml().read(file).to(configClass);
            }
            T config = configClass.getConstructor().newInstance();
            file.getParentFile().mkdirs();
            new TomlWriter().write(config, file);
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
