/* Stand-in for Jade's ITooltip: the HUD's lines, some tagged. */
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public interface ITooltip {
    void add(int index, Component text);

    void remove(Identifier tag);

    /** The text of the line with this tag, or null. */
    String getString(Identifier tag);

    int size();

    boolean isEmpty();
}
