/*
 * Two static hooks bracket a description lookup: getDescriptionPreHook calls switchLangMap(true),
 * and getDescriptionHook calls switchLangMap(false) and flags translatable results. Both do
 * nothing on the server side, with item-name replacement off, or before the language map is ready.
 */
package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;
import ralveren.uti.proxy.ServerProxy;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

public class FluidTypeHook {
	public static void getDescriptionPreHook() {
		if(ServerProxy.serverSide) return;

		if(!Config.replaceItemNames) return;

		if(!LanguageMapProxy.isReady()) return;

		LanguageMapProxy.switchLangMap(true);
	}

	public static Component getDescriptionHook(Component itc) {
		if(ServerProxy.serverSide) return itc;

		if(!Config.replaceItemNames) return itc;

		if(!LanguageMapProxy.isReady()) return itc;

		LanguageMapProxy.switchLangMap(false);

		// LanguageMap Changer
		if(itc.getContents() instanceof TranslatableContents) {
			TranslatableContentsHelper.setChgLangToTextCompo(itc, true);
		}

		return itc;
	}
}
