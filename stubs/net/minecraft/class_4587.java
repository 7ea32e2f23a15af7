package net.minecraft;

import java.util.ArrayDeque;

/** Stand-in for Minecraft 1.19's MatrixStack; it keeps the x scale alone, the one the printed frame shows. */
public class class_4587 {
    private final ArrayDeque<Float> scales = new ArrayDeque<>();

    public class_4587() {
        scales.push(1f);
    }

    public void method_22903() {
        scales.push(scales.peek());
    }

    public void method_22905(float x, float y, float z) {
        scales.push(scales.pop() * x);
    }

    public void method_22909() {
        scales.pop();
    }

    float scaleX() {
        return scales.peek();
    }
}
