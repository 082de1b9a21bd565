/*
 * Checks the language proxy that a resource reload installs: it becomes the game's Language, stays
 * idle when the sub-language equals the game language, and fills names from en_us when the
 * sub-language or a key is missing.
 */
package ralveren.uti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.locale.Language;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class LanguageMapProxyTest {
    private static final ItemStack APPLE = new ItemStack(new Item("item.minecraft.apple"));

    @Test
    void reloadInstallsTheProxyAsTheLanguage() {
        TestGame.reload(config -> { });

        assertSame(LanguageMapProxy.getInstance(), Language.getInstance());
        // Plain lookups through the proxy still answer in the game language, ja_jp.
        assertEquals("リンゴ", Language.getInstance().getOrDefault("item.minecraft.apple"));
    }

    @Test
    void subLanguageEqualToTheGameLanguageLeavesTheModIdle() {
        TestGame.reload(config -> config.subLanguage = "ja_jp");

        // Not ready means no switch, so the hover name stays リンゴ.
        assertFalse(LanguageMapProxy.isReady());
        assertEquals("リンゴ", APPLE.getHoverName().getString());
    }

    @Test
    void unknownSubLanguageFallsBackToEnglish() {
        TestGame.reload(config -> config.subLanguage = "xx_yy");

        assertEquals("Apple", APPLE.getHoverName().getString());
    }

    @Test
    void keyMissingInTheSubLanguageComesFromEnglish() {
        TestGame.reload(config -> config.subLanguage = "fr_fr");

        assertEquals("Pomme", APPLE.getHoverName().getString());
        // TestGame writes no stone key to fr_fr, so the block name falls back to Stone from en_us.
        assertEquals("Stone", new Block("block.minecraft.stone").getName().getString());
    }
}
