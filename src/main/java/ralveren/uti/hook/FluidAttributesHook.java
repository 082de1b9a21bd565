/*
 * Brackets the client-side fluid display-name lookup. The pre hook switches the language map
 * before the name is built. The post hook switches it back and flags the resulting translatable
 * component tree with true, so later renders of that component resolve with the same setting.
 */
package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslationTextComponentHelper;
import ralveren.uti.config.Config;
import ralveren.uti.proxy.ServerProxy;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public class FluidAttributesHook {

	public static void getDisplayNamePreHook() {
		if(ServerProxy.serverSide)return;
		if (!Config.replaceItemNames) return;
		if(!LanguageMapProxy.isReady())return;
		LanguageMapProxy.switchLangMap(true);
	}

	public static Component getDisplayNameHook(Component itc) {
		if(ServerProxy.serverSide)return itc;
		if (!Config.replaceItemNames) return itc;
		if(!LanguageMapProxy.isReady())return itc;
		// Switching back comes before the type check, so the map is restored for non-translatable
		// results too.
		LanguageMapProxy.switchLangMap(false);
		if(itc instanceof TranslatableComponent) {
			TranslatableComponent ttc = (TranslatableComponent) itc;
			TranslationTextComponentHelper.setUsFlagToTextCompo(ttc, true);
			return ttc;
		}
		return itc;
	}
}
