/*
 * Builds one game in a temp dir for all tests to share: three lang files, a loader on that dir, a
 * ja_jp client and the mod's client entrypoints. reload swaps in fresh settings and reloads the
 * languages, so each test must set every non-default value it relies on each time.
 */
package ralveren.uti;

import ralveren.uti.config.Config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/**
 * Starts the stand-in client once, the way the loader does, in ja_jp with en_us, ja_jp and fr_fr
 * lang files (fr_fr lacks the stone).
 */
public final class TestGame {
    public static Path gameDir;
    private static Minecraft mc;

    private TestGame() {
    }

    /**
     * synchronized so that tests running at once still build only one game; later calls return the
     * same mc.
     */
    public static synchronized Minecraft start() {
        if (mc == null) {
            try {
                gameDir = Files.createTempDirectory("uti-game");
                Path langDir = Files.createDirectories(gameDir.resolve("lang"));
                writeLang(langDir, "en_us", "Apple", "Stone", "Pig", "%s's Head");
                writeLang(langDir, "ja_jp", "リンゴ", "石", "ブタ", "%sの頭");
                // The null stone leaves fr_fr without block.minecraft.stone, which
                // LanguageMapProxyTest uses to check the en_us fallback.
                writeLang(langDir, "fr_fr", "Pomme", null, "Cochon", "Tête de %s");
                FabricLoader loader = new FabricLoader(gameDir);
                mc = new Minecraft("ja_jp", langDir);
                loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mc;
    }

    /** Sets the settings (defaults, then the change), then reloads the languages as the game does. */
    public static void reload(Consumer<Config> settings) {
        start();
        Config config = new Config();
        settings.accept(config);
        // Installed before the reload, so the language rebuild reads the new settings.
        Config.setInstance(config);
        mc.reloadResourcePacks();
    }

    public static List<Component> chat() {
        return start().gui.hud.getChat().getMessages();
    }

    private static void writeLang(Path dir, String code, String apple, String stone, String pig, String head)
            throws IOException {
        // Map.of rejects null values, so the optional stone key goes into a mutable copy instead.
        Map<String, String> lang = new HashMap<>(Map.of("item.minecraft.apple", apple,
                "entity.minecraft.pig", pig, "block.minecraft.player_head.named", head));
        if (stone != null) lang.put("block.minecraft.stone", stone);
        Files.writeString(dir.resolve(code + ".json"), new Gson().toJson(lang));
    }
}
