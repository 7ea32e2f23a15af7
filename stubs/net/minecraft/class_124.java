package net.minecraft;

/** Stand-in for Minecraft 1.19's Formatting: the two colours the mod uses. */
public enum class_124 {
    field_1054("YELLOW"),
    field_1061("RED");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
