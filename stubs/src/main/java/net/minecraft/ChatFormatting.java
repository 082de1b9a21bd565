/* Stand-in for Minecraft's ChatFormatting: the section-sign codes of chat text. */
package net.minecraft;

public enum ChatFormatting {
    AQUA('b'),
    GRAY('7'),
    RED('c'),
    YELLOW('e'),
    RESET('r');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
