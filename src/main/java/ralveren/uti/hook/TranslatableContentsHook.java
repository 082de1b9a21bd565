/*
 * Switches the language map before a decompose using the given flag, and always switches it back
 * to false afterward.
 */
package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;

public class TranslatableContentsHook {
    public static void decomposePreHook(boolean chgLang) {
        LanguageMapProxy.switchLangMap(chgLang);
    }

    public static void decomposePostHook() {
        LanguageMapProxy.switchLangMap(false);
    }
}
