/*
 * Runs ConfigManager.init against a fresh temp game dir with no settings file, a partial one and
 * an empty one, checking the loaded Config and what is written back.
 */
package ralveren.uti.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    /**
     * Every field a default Config saves; the saved file is compared as parsed JSON, so key order
     * and spacing don't matter.
     */
    private static final String DEFAULTS = "{\"debugLog\": false, \"dispBothLanguagesOnTooltip\": true,"
            + " \"dispBothLanguagesOnJade\": true, \"dispBothLanguagesOnWthit\": true, \"replaceItemNames\": true,"
            + " \"subLanguage\": \"en_us\", \"subLangOn1stLine\": false}";

    @TempDir
    Path gameDir;
    private Path file;

    @BeforeEach
    void setUp() {
        // The loader object is not kept; the tests rely on its construction alone making gameDir
        // the place where ConfigManager writes config/untranslateditems.json.
        new FabricLoader(gameDir);
        // Config is static, so each test starts from defaults whatever the previous one loaded.
        Config.setInstance(new Config());
        file = gameDir.resolve("config/untranslateditems.json");
    }

    private JsonObject saved() throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void firstRunWritesTheDefaults() throws Exception {
        ConfigManager.init();

        assertEquals(JsonParser.parseString(DEFAULTS), saved());
    }

    @Test
    void editedValuesAreReadAndMissingFieldsWrittenBack() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"subLanguage\": \"fr_fr\", \"debugLog\": true}");

        ConfigManager.init();

        assertEquals("fr_fr", Config.getInstance().subLanguage);
        assertTrue(Config.getInstance().debugLog);
        JsonObject expected = JsonParser.parseString(DEFAULTS).getAsJsonObject();
        expected.addProperty("subLanguage", "fr_fr");
        expected.addProperty("debugLog", true);
        // The two edited values survive and the five missing fields are written back with their
        // defaults.
        assertEquals(expected, saved());
    }

    @Test
    void emptyFileKeepsTheDefaults() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "");
        Config defaults = Config.getInstance();

        ConfigManager.init();

        // assertSame checks identity: an empty file leaves the very same Config object in place.
        assertSame(defaults, Config.getInstance());
    }
}
