/* Stand-in for WTHIT's IDataReader: the data the server sent for the object. */
package mcp.mobius.waila.api;

import net.minecraft.nbt.CompoundTag;

public interface IDataReader {
    CompoundTag raw();
}
