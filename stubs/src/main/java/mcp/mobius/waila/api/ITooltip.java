/* Stand-in for WTHIT's ITooltip: the HUD's lines, by tag. */
package mcp.mobius.waila.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public interface ITooltip {
    /** Replaces the tag's line where it stands, or appends it. */
    void setLine(Identifier tag, Component line);
}
