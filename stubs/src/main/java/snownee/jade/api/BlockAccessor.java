/* Stand-in for Jade's BlockAccessor: the block under the crosshair. */
package snownee.jade.api;

import net.minecraft.world.level.block.Block;

public interface BlockAccessor {
    Block getBlock();
}
