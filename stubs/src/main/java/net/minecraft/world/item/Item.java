/* Stand-in for Minecraft's Item. */
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class Item {
    private final String descriptionId;
    private final String[] argKeys;

    /** The name's arguments are translation keys too. */
    public Item(String descriptionId, String... argKeys) {
        this.descriptionId = descriptionId;
        this.argKeys = argKeys;
    }

    /**
     * Unlike Minecraft's, this stub's item names take arguments.
     */
    public Component getName(ItemStack stack) {
        return Component.translatable(descriptionId, Component.translatables(argKeys));
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
