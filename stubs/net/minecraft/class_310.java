package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for Minecraft 1.19's MinecraftClient: loads the languages and opens the Key Binds screen,
 * prints a frame, then runs one command a line of standard input (click X Y, press KEY), printing a
 * frame after each.
 */
public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return instance;
    }

    public static void main(String[] args) throws IOException {
        instance = new class_310();
        new class_1076().reload();
        instance.field_1755 = new class_6599(instance);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        int frame = 0;
        for (String line = ""; line != null; line = input.readLine()) {
            String[] command = line.split(" ");
            if (command[0].equals("click")) {
                instance.field_1755.mouseClicked(Double.parseDouble(command[1]), Double.parseDouble(command[2]));
            } else if (command[0].equals("press")) {
                instance.field_1755.keyPressed(command[1]);
            }
            System.out.println("frame " + ++frame);
            instance.field_1755.render(new class_4587());
        }
    }
}
