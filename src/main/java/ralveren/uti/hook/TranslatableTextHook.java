package ralveren.uti.hook;

import ralveren.uti.LanguageMapProxy;

public class TranslatableTextHook {

    /** called at the start of updateTranslations */
    public static void updateTranslationsPreHook(boolean chgLang) {
        // Switches to the map selected by this text's flag.
        LanguageMapProxy.switchLangMap(chgLang);
    }

    /** called when updateTranslations returns, switching back to the default language map. */
    public static void updateTranslationsPostHook() {
        // Always resets, so other texts use the default map.
        LanguageMapProxy.switchLangMap(false);
    }
}
