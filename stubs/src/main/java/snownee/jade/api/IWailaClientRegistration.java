/* Stand-in for Jade's IWailaClientRegistration: where a plugin registers its providers. */
package snownee.jade.api;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

public interface IWailaClientRegistration {
    void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass);

    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass);
}
