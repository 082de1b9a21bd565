/*
 * Pre and post hooks around an item entity name lookup. The pre hook switches the language map on,
 * and the post hook switches it off and flags a translatable result via setChgLangToTextCompo.
 * Each hook returns early on the same config and readiness checks, so the pair stays balanced only
 * if neither changes in between.
 */
package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

public class ItemEntityHook {
    public static void getNamePreHook() {
        // check config
        if (!Config.getInstance().replaceItemNames) return;
        // check language info is ready
        if (!LanguageMapProxy.isReady()) return;

        LanguageMapProxy.switchLangMap(true);
    }

    public static Component getNameHook(Component itc) {
        // check config
        if (!Config.getInstance().replaceItemNames) return itc;
        // check language info is ready
        if (!LanguageMapProxy.isReady()) return itc;

        LanguageMapProxy.switchLangMap(false);

        if (itc.getContents() instanceof TranslatableContents) {
            TranslatableContentsHelper.setChgLangToTextCompo(itc, true);
        }

        return itc;
    }
}
