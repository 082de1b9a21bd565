/*
 * Constructing this proxy sets the static serverSide flag, which hooks check to skip client-only
 * work.
 */
package ralveren.uti.proxy;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

public class ServerProxy extends CommonProxy {
	public static boolean serverSide = false;

    public ServerProxy(IEventBus modEventBus, ModContainer modContainer) {
		super(modEventBus, modContainer);

		serverSide = true;
	}
}
