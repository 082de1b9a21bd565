/*
 * Starts the mod on the client: prepares the logger and settings, then routes each item tooltip's
 * line list and stack to ItemTooltipEventHandler.
 */
package ralveren.uti;

import ralveren.uti.config.ConfigManager;
import ralveren.uti.handler.ItemTooltipEventHandler;
import ralveren.uti.util.Logger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

/**
 * Client entrypoint, named in fabric.mod.json.
 */
@Environment(EnvType.CLIENT)
public class UntranslatedItems implements ClientModInitializer {
    /**
     * The mixins switch no language map until this is set.
     */
    public static boolean initComplete = false;

    @Override
    public void onInitializeClient() {
        Logger.init(true);
        ConfigManager.init();
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                ItemTooltipEventHandler.onItemTooltipEvent(lines, stack));
        // Set last, so no language map is switched before the settings are loaded and the tooltip
        // callback exists.
        initComplete = true;
    }
}
