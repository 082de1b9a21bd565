/* Stand-in for Minecraft's LanguageManager: on each resource reload, loads en_us plus the selected language and injects it. */
package net.minecraft.client.resources.language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;

public class LanguageManager {
    private static final String DEFAULT_LANGUAGE_CODE = "en_us";

    private final String currentCode;
    private Map<String, LanguageInfo> languages = Map.of();

    public LanguageManager(String currentCode) {
        this.currentCode = currentCode;
    }

    public LanguageInfo getLanguage(String code) {
        return languages.get(code);
    }

    public void onResourceManagerReload(ResourceManager resourceManager) {
        Map<String, LanguageInfo> found = new HashMap<>();
        found.put(DEFAULT_LANGUAGE_CODE, new LanguageInfo(false));
        for (String code : resourceManager.listLanguages()) {
            // Every language found counts as left-to-right here; Minecraft reads each language's
            // bidirectional flag from the packs' language metadata.
            found.put(code, new LanguageInfo(false));
        }
        languages = found;

        List<String> codes = new ArrayList<>(2);
        boolean rightToLeft = getLanguage(DEFAULT_LANGUAGE_CODE).bidirectional();
        codes.add(DEFAULT_LANGUAGE_CODE);
        LanguageInfo current = getLanguage(currentCode);
        if (!DEFAULT_LANGUAGE_CODE.equals(currentCode) && current != null) {
            codes.add(currentCode);
            rightToLeft = current.bidirectional();
        }
        Language.inject(ClientLanguage.loadFrom(resourceManager, codes, rightToLeft));
    }
}
