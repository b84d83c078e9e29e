// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value (added, or multiplying the base or the total). */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public double getAmount() { return amount; }
    public Operation getOperation() { return operation; }

    @Override
    public String toString() { return name + " " + operation + " " + amount + " (" + id + ")"; }

    public static enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
    }
}
