/* Stand-in for Minecraft's Entity: named after its type. */
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final String typeDescriptionId;
    private final String[] argKeys;

    /** The name's arguments are translation keys too. */
    public Entity(String typeDescriptionId, String... argKeys) {
        this.typeDescriptionId = typeDescriptionId;
        this.argKeys = argKeys;
    }

    public Component getName() {
        return Component.translatable(typeDescriptionId, Component.translatables(argKeys));
    }
}
