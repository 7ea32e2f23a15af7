package com.ant.mclangsplit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game with the mod as the README does, in a game folder of its own, and reads its frames. */
class KeyBindsScreenTest {
    /**
     * Matches byte for byte what the serializer writes when no file exists, as
     * missingSettingsFileIsWrittenWithDefaults checks, so passing it behaves like a first start.
     */
    private static final String DEFAULTS = "languageSetting = \"\"\nignoreKeys = []\n";

    /**
     * JUnit gives each test a new empty folder, so settings and written defaults never carry over
     * between tests.
     */
    @TempDir
    Path game;

    /** Writes the settings file (none where null), feeds the commands, and returns each frame printed. */
    private List<String> run(String settings, String... commands) throws IOException, InterruptedException {
        // With null, no config folder exists, so the serializer has to create
        // config/mclangsplit.toml itself.
        if (settings != null) {
            Files.createDirectories(game.resolve("config"));
            Files.writeString(game.resolve("config/mclangsplit.toml"), settings);
        }
        // The compiled mod and stubs come first, then the entries listed in target/classpath;
        // readString throws, failing the test, if that file is missing.
        String classPath = Path.of("target/classes").toAbsolutePath() + File.pathSeparator + Files.readString(Path.of("target/classpath"));
        // The game folder is the child's working directory, so the relative config path resolves
        // inside it; stderr goes to the test console and stdout is captured.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, "net.fabricmc.loader.launch.Launcher")
                .directory(game.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing the writer ends the child's input, so readLine returns null, the game loop stops
        // and the process can exit.
        try (Writer input = process.outputWriter()) {
            for (String command : commands) {
                input.write(command + "\n");
            }
        }
        // Reading all output before waitFor keeps the child from blocking on a full pipe; the read
        // ends when the child exits.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit, such as from an exception in the launcher, fails the test before any
        // frame is checked.
        assertEquals(0, process.waitFor());
        // For "frame 1\ntext A\nframe 2\ntext B\n" the split gives "", "text A\n" and "text B\n",
        // and skip drops the empty head.
        return Stream.of(output.split("frame \\d+\n")).skip(1).toList();
    }

    @Test
    void startOpensTheKeyBindsScreenDrawnByTheMod() throws Exception {
        List<String> frames = run(DEFAULTS);
        assertEquals(1, frames.size());
        // Each line reads text "STRING" [FORMAT] x y scale color, with x already multiplied by the
        // scale.
        assertTrue(frames.get(0).startsWith("text \"Key Binds\" x=186.0 y=8.0 scale=1.000"));
        assertTrue(frames.get(0).contains("text \"Jump\" x=6.0 y=62.0 scale=1.000 color=00ffffff"));
        assertTrue(frames.get(0).contains("text \"Reset Keys\" x=103.0 y=217.0 scale=1.000 color=ffffffff"));
    }

    @Test
    void missingSettingsFileIsWrittenWithDefaults() throws Exception {
        // The default empty language setting finds no language file, so no text gets a " / "
        // suffix.
        assertFalse(run(null).get(0).contains(" / "));
        assertEquals(DEFAULTS, Files.readString(game.resolve("config/mclangsplit.toml")));
    }

    @Test
    void buttonLabelIsSqueezedOnlyWhenWiderThanTheButton() throws Exception {
        // "Left Shift" is 10 characters, 60 wide at 6 each, and keeps scale 1; "> Left Shift <" is
        // 14 characters, 84 wide, and shrinks to 0.821.
        List<String> frames = run(DEFAULTS, "click 170 86");
        assertTrue(frames.get(0).contains("text \"Left Shift\" x=170.0 y=86.0 scale=1.000 color=ffffffff"));
        assertTrue(frames.get(1).contains("text \"> Left Shift <\" YELLOW x=165.9 y=86.0 scale=0.821 color=ffffffff"));
        assertTrue(frames.get(1).contains("text \"Done\" x=281.0 y=217.0 scale=1.000 color=ffffffff"));
    }

    @Test
    void keyBindingRowsSqueezeLongNamesMarkTheSelectedOneAndShowConflicts() throws Exception {
        // Frame 1 has Jump's button selected; frame 2 has Jump bound to W, so both W rows turn
        // red.
        List<String> frames = run(DEFAULTS, "click 170 62", "press key.keyboard.w");
        // The name is 35 characters, 210 wide, so it is drawn at scale 0.986.
        assertTrue(frames.get(0).contains("text \"Highlight Players in Spectator Mode\" x=5.9 y=110.0 scale=0.986"));
        assertTrue(frames.get(0).contains("text \"W\" x=197.0 y=38.0 scale=1.000 color=ffffffff"));
        assertTrue(frames.get(1).contains("text \"> Space <\" YELLOW x=173.0 y=62.0"));
        assertTrue(frames.get(2).contains("text \"W\" RED x=197.0 y=38.0"));
        assertTrue(frames.get(2).contains("text \"W\" RED x=197.0 y=62.0"));
    }

    @Test
    void unboundBindingsNeverConflict() throws Exception {
        // Escape unbinds Jump, leaving it and the spectator row (unbound from the start) as two
        // Not Bound rows, yet neither is red.
        String frame = run(DEFAULTS, "click 170 62", "press key.keyboard.escape").get(2);
        assertTrue(frame.contains("text \"Not Bound\" x=173.0 y=62.0 scale=1.000 color=ffffffff"));
        assertTrue(frame.contains("text \"Not Bound\" x=173.0 y=110.0 scale=1.000 color=ffffffff"));
        assertFalse(frame.contains("RED"));
    }

    @Test
    void resetButtonIsActiveOnlyWhenTheBindingDiffersFromItsDefault() throws Exception {
        // Colour ffa0a0a0 is an inactive Reset and ffffffff an active one; only Jump's Reset
        // lights up after the rebind, and clicking it restores Space.
        List<String> frames = run(DEFAULTS, "click 170 62", "press key.keyboard.w", "click 260 62");
        assertTrue(frames.get(0).contains("text \"Reset\" x=258.0 y=62.0 scale=1.000 color=ffa0a0a0"));
        assertTrue(frames.get(2).contains("text \"Reset\" x=258.0 y=62.0 scale=1.000 color=ffffffff"));
        assertTrue(frames.get(2).contains("text \"Reset\" x=258.0 y=38.0 scale=1.000 color=ffa0a0a0"));
        assertTrue(frames.get(3).contains("text \"Space\" x=185.0 y=62.0"));
        assertTrue(frames.get(3).contains("text \"Reset\" x=258.0 y=62.0 scale=1.000 color=ffa0a0a0"));
    }

    @Test
    void secondLanguageFollowsEachTranslatedText() throws Exception {
        // "Space / Leertaste" is 17 characters, 102 wide, so it shrinks to 0.676; "W" stays plain
        // because a key the second language lacks or translates the same gets no suffix.
        String frame = run("languageSetting = \"de_de\"\n").get(0);
        assertTrue(frame.contains("text \"Jump / Springen\" x=6.0 y=62.0 scale=1.000"));
        assertTrue(frame.contains("text \"Space / Leertaste\" x=165.7 y=62.0 scale=0.676"));
        assertTrue(frame.contains("text \"W\" x=197.0 y=38.0 scale=1.000"));
    }

    @Test
    void ignoredKeysStayInTheGameLanguage() throws Exception {
        // Only key.jump is ignored, so Jump stays English while Sneak still gets its German
        // suffix.
        String frame = run("languageSetting = \"de_de\"\nignoreKeys = [\"key.jump\"]\n").get(0);
        assertTrue(frame.contains("text \"Jump\" x=6.0"));
        assertTrue(frame.contains("text \"Sneak / Schleichen\" x=6.0"));
    }

    @Test
    void gameLanguageOrALanguageWithoutFileChangesNothing() throws Exception {
        // en_us gives the same strings as the game language, so the equality check adds nothing,
        // and xx_xx has no file, so it loads no translations.
        for (String language : List.of("en_us", "xx_xx")) {
            String frame = run("languageSetting = \"" + language + "\"\n").get(0);
            assertTrue(frame.contains("text \"Jump\" x=6.0"));
            assertFalse(frame.contains(" / "), language);
        }
    }
}
