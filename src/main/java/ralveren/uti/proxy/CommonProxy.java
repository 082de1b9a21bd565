/*
 * Base constructor shared by both proxies; it performs no setup itself.
 */
package ralveren.uti.proxy;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

public class CommonProxy {
    public CommonProxy(IEventBus modEventBus, ModContainer modContainer) {
    }
}
