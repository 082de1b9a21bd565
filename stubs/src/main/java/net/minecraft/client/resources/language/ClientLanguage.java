/* Stand-in for Minecraft's ClientLanguage: the language map loaded from the lang files of a list of codes. */
package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;

public class ClientLanguage extends Language {
    private static final TypeToken<Map<String, String>> LANG_FILE = new TypeToken<>() {};

    public final Map<String, String> storage;
    private final boolean defaultRightToLeft;

    public ClientLanguage(Map<String, String> storage, boolean defaultRightToLeft) {
        this.storage = storage;
        this.defaultRightToLeft = defaultRightToLeft;
    }

    /** Later codes override earlier ones key by key; a code without a file adds nothing. */
    public static ClientLanguage loadFrom(ResourceManager resourceManager, List<String> codes, boolean defaultRightToLeft) {
        Map<String, String> storage = new HashMap<>();
        for (String code : codes) {
            Path file = resourceManager.getLangFile(code);
            if (!Files.isRegularFile(file)) continue;
            try (Reader reader = Files.newBufferedReader(file)) {
                // Values are kept as read; Minecraft's loader first rewrites %d and %f
                // placeholders to %s, so here a string with %d falls back to its raw text when
                // translated.
                storage.putAll(new Gson().fromJson(reader, LANG_FILE));
            } catch (IOException | RuntimeException e) {
                System.err.println("Skipped language file " + file + ": " + e);
            }
        }
        return new ClientLanguage(Map.copyOf(storage), defaultRightToLeft);
    }

    @Override
    public String getOrDefault(String key, String defaultValue) {
        return storage.getOrDefault(key, defaultValue);
    }

    @Override
    public boolean has(String key) {
        return storage.containsKey(key);
    }

    @Override
    public boolean isDefaultRightToLeft() {
        return defaultRightToLeft;
    }
}
