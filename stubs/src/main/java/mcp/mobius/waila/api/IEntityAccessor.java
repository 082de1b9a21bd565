/* Stand-in for WTHIT's IEntityAccessor: the entity under the crosshair. */
package mcp.mobius.waila.api;

import net.minecraft.world.entity.Entity;

public interface IEntityAccessor {
    Entity getEntity();
}
