/* Stand-in for Minecraft's LanguageInfo: what the game knows of one language. */
package net.minecraft.client.resources.language;

public record LanguageInfo(boolean bidirectional) {
}
