/*
 * Registers the block and entity name providers with the registrar, so both add to the tooltip
 * head for any Block or Entity target at priority 0.
 */
package ralveren.uti.compat.waila;

import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.TooltipPosition;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

public class PluginWaila implements IWailaPlugin {

    @Override
    public void register(IRegistrar registrar) {
        registrar.addComponent(new BlockNameProvider(), TooltipPosition.HEAD, Block.class, 0);

        registrar.addComponent(new EntityNameProvider(), TooltipPosition.HEAD, Entity.class, 0);
    }
}
