/* Stand-in for Minecraft's Language: the current map of translation keys to text (empty until the first reload). */
package net.minecraft.locale;

import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Language {
    /**
     * Starts with no keys, so each key reads as itself; Minecraft's starts with its bundled en_us
     * strings.
     */
    private static volatile Language instance = new Language();

    public static Language getInstance() {
        return instance;
    }

    public static void inject(Language language) {
        instance = language;
    }

    public String getOrDefault(String key) {
        return getOrDefault(key, key);
    }

    public String getOrDefault(String key, String defaultValue) {
        return defaultValue;
    }

    public boolean has(String key) {
        return false;
    }

    public boolean isDefaultRightToLeft() {
        return false;
    }

    public FormattedCharSequence getVisualOrder(FormattedText text) {
        return text::getString;
    }

    public List<FormattedCharSequence> getVisualOrder(List<FormattedText> texts) {
        return texts.stream().map(this::getVisualOrder).toList();
    }
}
