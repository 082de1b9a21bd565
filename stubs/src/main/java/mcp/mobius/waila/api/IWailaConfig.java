/* Stand-in for WTHIT's IWailaConfig: its text formatting. */
package mcp.mobius.waila.api;

import net.minecraft.network.chat.Component;

public interface IWailaConfig {
    static IWailaConfig get() {
        return () -> Component::literal;
    }

    Formatter getFormatter();

    interface Formatter {
        Component blockName(String name);
    }
}
