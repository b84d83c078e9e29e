// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state;


public class BlockState extends BlockBehaviour.BlockStateBase {
}
