// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;


public class DirectionProperty extends Property<Direction> {
}
