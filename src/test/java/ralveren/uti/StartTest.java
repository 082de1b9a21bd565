/*
 * Checks that starting the game through the loader ran the mod's client entrypoint, applied its
 * mixins and wrote its settings file.
 */
package ralveren.uti;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loaderStartsTheModThroughFabricModJson() {
        TestGame.start();

        // TestGame.start builds the game only once per JVM, so this holds even when another test
        // started it first.
        assertTrue(UntranslatedItems.initComplete);
        // The mixin config was applied: every TranslatableContents carries its own flag.
        assertInstanceOf(TranslatableContentsHelper.TranslatableContentsManipulator.class,
                Component.translatable("item.minecraft.apple").getContents());
        assertTrue(Files.isRegularFile(TestGame.gameDir.resolve("config/untranslateditems.json")));
    }
}
