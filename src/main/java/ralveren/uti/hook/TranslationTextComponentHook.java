/*
 * Called around a translatable component's decompose to switch the language map to that
 * component's flag and reset it afterwards; does nothing on the server.
 */
package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.proxy.ServerProxy;

public class TranslationTextComponentHook {

	public static void ensureInitializedPreHook(boolean usFlag) {
		if(ServerProxy.serverSide)return;
		LanguageMapProxy.switchLangMap(usFlag);
	}

	public static void ensureInitializedPostHook() {
		if(ServerProxy.serverSide)return;
		LanguageMapProxy.switchLangMap(false);
	}
}
