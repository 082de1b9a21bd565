/* Stand-in for Jade's EntityAccessor: the entity under the crosshair. */
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

public interface EntityAccessor {
    Entity getEntity();
}
