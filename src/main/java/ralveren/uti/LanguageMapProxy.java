/*
 * Builds a second translation map from en_us plus the configured sublanguage and stands in for the
 * game's original language map. createLanguageMapProxy stores the original map and the new proxy
 * in static fields that every instance method reads, so it must run before any lookup reaches the
 * proxy. Text lookups answer from the second map only while a proxy exists, chgLang is set and
 * cancelChgLang is clear; otherwise they fall back to the original map. Key checks, text direction
 * and visual ordering always use the original map.
 */
package ralveren.uti;

import ralveren.uti.config.Config;
import ralveren.uti.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.ClientLanguage;
import net.minecraft.client.resources.language.LanguageInfo;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

/**
 * proxy of ClientLanguage
 */
@Environment(EnvType.CLIENT)
public class LanguageMapProxy extends ClientLanguage {

    private static final String DEFAULT_LANGUAGE_CODE = "en_us";

    /**
     * Null until createLanguageMapProxy builds a map, and set back to null when the sublanguage
     * equals the current language; isReady reports exactly this.
     */
    private static LanguageMapProxy proxy = null;
    /**
     * Target of every fallback lookup; it stays null until createLanguageMapProxy is called.
     */
    private static Language origLangMap = null;
    /**
     * When true, text lookups use the second map; cancelChgLang can veto it.
     */
    private static boolean chgLang = false;

    /**
     * Takes precedence over chgLang: while true, lookups use the original map whatever chgLang
     * says.
     */
    private static boolean cancelChgLang = false;

    public LanguageMapProxy(Map<String, String> translations, boolean rightToLeft) {
        super(translations, rightToLeft);
    }

    public static LanguageMapProxy createLanguageMapProxy(Language origMap) {
        origLangMap = origMap;

        // Get current language code and sublanguage code config.
        String currentLangCode = Minecraft.getInstance().options.languageCode;
        String subLangCode = Config.getInstance().subLanguage;
        LanguageManager langManager = Minecraft.getInstance().getLanguageManager();
        // getLanguage yields null for an unknown code, which triggers the en_us fallback below.
        LanguageInfo subLang = langManager.getLanguage(subLangCode);

        // Check sublanguage code.
        if (subLang == null) {
            Logger.warn("subLanguage is invalid(" + Config.getInstance().subLanguage + "). subLanguage is set to "
                    + DEFAULT_LANGUAGE_CODE + ".");
            subLangCode = DEFAULT_LANGUAGE_CODE;
        }

        // sublanguage code = current language code.
        if (subLangCode.equals(currentLangCode)) {
            proxy = null;
            return proxy;
        }

        // Create a sublanguage map (but use language map by proxy).

        LanguageInfo language = langManager.getLanguage(DEFAULT_LANGUAGE_CODE);
        // en_us is always the first entry. The sublanguage is appended only when it differs from
        // en_us and was found, and text direction is then taken from it instead of from en_us.
        List<String> list = new ArrayList<>(2);
        boolean rightToLeft = language.bidirectional();
        list.add(DEFAULT_LANGUAGE_CODE);
        if (!DEFAULT_LANGUAGE_CODE.equals(subLangCode) && subLang != null) {
            list.add(subLangCode);
            rightToLeft = subLang.bidirectional();
        }

        ClientLanguage client2ndLanguageMap = ClientLanguage.loadFrom(Minecraft.getInstance().getResourceManager(),
                list, rightToLeft);
        // Reuses the loaded map's storage as this instance's own table, so super lookups read the
        // second map.
        proxy = new LanguageMapProxy(client2ndLanguageMap.storage, client2ndLanguageMap.isDefaultRightToLeft());

        return proxy;
    }

    public static LanguageMapProxy getInstance() {
        return proxy;
    }

    public static boolean isReady() {
        return !(proxy == null);
    }

    public static void switchLangMap(boolean flag) {
        chgLang = flag;
    }

    public static boolean getSwitchLangMap() {
        return chgLang;
    }

    public static void cancelSwitchLangMap(boolean flag) {
        cancelChgLang = flag;
    }

    @Override
    public String getOrDefault(String key) {
        // All three conditions must hold. With a proxy ready, chgLang true and cancelChgLang
        // false, the key resolves in the second map; any other combination falls back.
        if (isReady() && !cancelChgLang && chgLang) {
            return super.getOrDefault(key);
        }
        return origLangMap.getOrDefault(key);
    }

    @Override
    public String getOrDefault(String key, String defaultValue) {
        if (isReady() && !cancelChgLang && chgLang) {
            return super.getOrDefault(key, defaultValue);
        }
        return origLangMap.getOrDefault(key, defaultValue);
    }

    /**
     * Ignores the switch flags, so presence is always judged by the original map.
     */
    @Override
    public boolean has(String key) {
        return origLangMap.has(key);
    }

    @Override
    public boolean isDefaultRightToLeft() {
        return origLangMap.isDefaultRightToLeft();
    }

    @Override
    public FormattedCharSequence getVisualOrder(FormattedText text) {
        return origLangMap.getVisualOrder(text);
    }

    @Override
    public List<FormattedCharSequence> getVisualOrder(List<FormattedText> texts) {
        return origLangMap.getVisualOrder(texts);
    }

    private boolean checkStackTrace(String mName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement se : stackTrace) {
            if (mName.equals(se.getMethodName())) {
                return true;
            }
        }
        return false;
    }
}
