/* Stand-in for Minecraft's BlockEntity: a block's saved data, here only its custom name. */
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private String customName;

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        if (customName != null) tag.putString("CustomName", customName);
        return tag;
    }
}
