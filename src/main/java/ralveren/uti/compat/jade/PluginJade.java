/*
 * Registers both name providers with Jade on the client, the block provider for every Block and
 * the entity provider for every Entity, so each target passes through them.
 */
package ralveren.uti.compat.jade;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class PluginJade implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration register) {
        register.registerBlockComponent(BlockNameProvider.INSTANCE, Block.class);
        register.registerEntityComponent(EntityNameProvider.INSTANCE, Entity.class);
    }
}
