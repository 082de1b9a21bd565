/* Stand-in for Minecraft's Options: the player's settings. */
package net.minecraft.client;

public class Options {
    public String languageCode;

    public Options(String languageCode) {
        this.languageCode = languageCode;
    }
}
