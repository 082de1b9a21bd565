/* Stand-in for WTHIT's IBlockAccessor: the block under the crosshair, its block entity and its data. */
package mcp.mobius.waila.api;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IBlockAccessor {
    Block getBlock();

    BlockEntity getBlockEntity();

    IDataReader getData();
}
