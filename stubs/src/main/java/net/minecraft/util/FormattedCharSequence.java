/* Stand-in for Minecraft's FormattedCharSequence: text in the order it is drawn. */
package net.minecraft.util;

public interface FormattedCharSequence {
    String displayText();
}
