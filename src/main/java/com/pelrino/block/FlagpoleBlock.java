package com.pelrino.block;

import com.pelrino.client.render.FlagpoleModel;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;

/**
 * The "Flagpole": a thin pole with a flag to one side. All behaviour is
 * inherited from {@link FlagStandBlock}.
 */
public class FlagpoleBlock extends FlagStandBlock {

    public FlagpoleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected AABB[] localSelectionBoxes() {
        // Only the thin centre rod is selectable.
        return new AABB[]{ new AABB(-0.12, 0.0, -0.12, 0.12, 1.0, 0.12) };
    }

    /**
     * Click boxes — the rod, and the area of the flag beside it.
     */
    @Override
    public AABB[] localInteractBoxes() {
        // Flag edges: the flag spans y from 1.25413 (top − 0.8) to 2.05413 and x from 0 to 1.6.
        float top    = FlagpoleModel.FLAG_TOP_Y;
        float bottom = top - FlagpoleModel.FLAG_HEIGHT;
        float right  = FlagpoleModel.FLAG_LENGTH;

        // Each flag edge is padded by 0.05. The rod box reaches 2.335, above the padded flag top
        // of 2.10413.
        return new AABB[] { new AABB(-0.12, 0.0, -0.12, 0.12, FlagpoleModel.HEIGHT, 0.12),
                new AABB(-0.05, bottom - 0.05, -0.12, right + 0.05, top + 0.05, 0.22) };
    }
}
