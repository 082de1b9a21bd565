/* Stand-in for Minecraft's Style: a component's formatting (none is drawn here). */
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style();

    private Style() {
    }
}
