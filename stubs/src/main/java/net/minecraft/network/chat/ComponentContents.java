/* Stand-in for Minecraft's ComponentContents: what a component shows. */
package net.minecraft.network.chat;

public interface ComponentContents {
    String text();
}
