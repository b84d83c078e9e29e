package com.pelrino;

import com.pelrino.block.FlagStandBlock;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Routes main-hand right-clicks with a banner or an empty hand to the nearest flag stand whose
 * interaction boxes lie on the player's look ray, cancelling the normal interaction when it succeeds.
 */
@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FlagInteractionEvents {

	// How far past the first hit block a stand box may still be picked.
	private static final double SLACK = 0.35;

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Both sides run the search, so the cancellation result is taken from the level's own flag
		// rather than fixed.
		if (handle(event.getEntity(), event.getHand(), event.getItemStack(), event.getLevel())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().f_46443_));
		}
	}

	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Item clicks are handled only when this flag is false, which is why the result below can
		// be a fixed SUCCESS.
		if (event.getLevel().f_46443_) {
			return;
		}
		if (handle(event.getEntity(), event.getHand(), event.getItemStack(), event.getLevel())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.SUCCESS);
		}
	}

	private static boolean handle(Player player, InteractionHand hand, ItemStack held, Level level) {
		if (hand != InteractionHand.MAIN_HAND || player.m_36341_() || player.m_5833_()) {
			return false;
		}
		// Only a banner or an empty hand may interact. Any other held item keeps its normal
		// behaviour.
		if (!(held.m_41720_() instanceof BannerItem) && !held.m_41619_()) {
			return false;
		}
		// Interact reach: 5 in creative, 4.5 otherwise.
		double reach = player.m_7500_() ? 5.0D : 4.5D;
		Vec3 eye = player.m_20299_(1.0F);
		Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(reach));
		// Stands behind the first block hit along the ray are out of reach; a miss allows the full reach.
		BlockHitResult hit = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
		double maxDist = hit.m_6662_() == HitResult.Type.MISS ? reach : eye.m_82554_(hit.m_82450_());

		// The stand's boxes can extend above and around its block, so scan a neighbourhood covering
		// the whole segment and pick the nearest reachable stand.
		int minX = (int) Math.floor(Math.min(eye.f_82479_, end.f_82479_)) - 2;
		int maxX = (int) Math.floor(Math.max(eye.f_82479_, end.f_82479_)) + 2;
		int minY = (int) Math.floor(Math.min(eye.f_82480_, end.f_82480_)) - 3;
		int maxY = (int) Math.floor(Math.max(eye.f_82480_, end.f_82480_)) + 1;
		int minZ = (int) Math.floor(Math.min(eye.f_82481_, end.f_82481_)) - 2;
		int maxZ = (int) Math.floor(Math.max(eye.f_82481_, end.f_82481_)) + 2;

		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) {
					pos.m_122178_(x, y, z);
					BlockState state = level.m_8055_(pos);
					if (!(state.m_60734_() instanceof FlagStandBlock stand)
							|| !FlagStandBlock.wouldInteract(level, pos, held)) {
						continue;
					}
					for (AABB local : stand.localInteractBoxes()) {
						AABB world = FlagStandBlock.toWorld(local, state.m_61143_(FlagStandBlock.FACING), pos)
								.m_82400_(0.03D);
						Optional<Vec3> clip = world.m_82371_(eye, end);
						if (clip.isPresent()) {
							double d = eye.m_82554_(clip.get());
							// With the block hit at 3.0, a box hit at up to 3.35 is accepted. The
							// nearest accepted box wins.
							if (d <= maxDist + SLACK && d < bestDist) {
								bestDist = d;
								// The mutable pos is reused for every cell, so the chosen position
								// is stored separately.
								best = pos.m_7949_();
							}
						} else if (world.m_82390_(eye)) {
							bestDist = 0;
							best = pos.m_7949_();
						}
					}
				}
			}
		}
		if (best == null) {
			return false;
		}
		// The stand's own result decides whether the vanilla interaction is cancelled.
		return FlagStandBlock.interact(level, best, player, held).m_19077_();
	}
}
