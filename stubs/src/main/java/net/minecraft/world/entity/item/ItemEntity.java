/* Stand-in for Minecraft's ItemEntity: a dropped item stack, named after its item. */
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(ItemStack stack) {
        super("entity.minecraft.item");
        this.stack = stack;
    }

    public ItemStack getItem() {
        return stack;
    }

    @Override
    public Component getName() {
        return stack.getItem().getName(stack);
    }
}
