/* Stand-in for Minecraft's Block. */
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Returns a name translated from the description id with translated arguments, unlike Minecraft's
 * Block, whose name takes no arguments.
 */
public class Block {
    private final String descriptionId;
    private final String[] argKeys;

    /** The name's arguments are translation keys too. */
    public Block(String descriptionId, String... argKeys) {
        this.descriptionId = descriptionId;
        this.argKeys = argKeys;
    }

    public MutableComponent getName() {
        return Component.translatable(descriptionId, Component.translatables(argKeys));
    }
}
