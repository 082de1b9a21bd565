/* Stand-in for Jade's IWailaConfig: its text formatting. */
package snownee.jade.api.config;

import net.minecraft.network.chat.Component;

public interface IWailaConfig {
    static IWailaConfig get() {
        return () -> Component::literal;
    }

    IConfigFormatting formatting();

    interface IConfigFormatting {
        Component registryName(String name);
    }
}
