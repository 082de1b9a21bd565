/*
 * Client-side setup: after the common constructor, it loads the config and starts the logger in
 * client mode, which enables chat mirroring.
 */
package ralveren.uti.proxy;

import ralveren.uti.config.Config;
import ralveren.uti.util.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

public class ClientProxy extends CommonProxy {
    public ClientProxy(IEventBus modEventBus, ModContainer modContainer) {
        super(modEventBus, modContainer);

        Config.init(modEventBus, modContainer);
        Logger.init(true);
    }
}
