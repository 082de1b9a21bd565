/*
 * Checks the tooltip title lines produced for an apple and a named player head under various
 * settings, reloading the game with each setting before reading the tooltip.
 */
package ralveren.uti.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

import ralveren.uti.TestGame;
import ralveren.uti.config.Config;

class ItemTooltipEventHandlerTest {
    private static List<String> tooltip(Consumer<Config> settings, ItemStack stack) {
        TestGame.reload(settings);
        // Each tooltip line becomes its plain string, so formatting is not compared.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, TooltipFlag.NORMAL).stream()
                .map(Component::getString).toList();
    }

    private static List<String> appleTooltip(Consumer<Config> settings) {
        return tooltip(settings, new ItemStack(new Item("item.minecraft.apple")));
    }

    @Test
    void titleShowsInBothLanguages() {
        assertEquals(List.of("リンゴ", "Apple"), appleTooltip(config -> { }));
    }

    @Test
    void subLangOn1stLinePutsTheSubLanguageFirst() {
        assertEquals(List.of("Apple", "リンゴ"), appleTooltip(config -> config.subLangOn1stLine = true));
        // replaceItemNames does not change the order; only subLangOn1stLine does.
        assertEquals(List.of("リンゴ", "Apple"), appleTooltip(config -> config.replaceItemNames = false));
        assertEquals(List.of("Apple", "リンゴ"), appleTooltip(config -> {
            config.replaceItemNames = false;
            config.subLangOn1stLine = true;
        }));
    }

    @Test
    void noSecondTitleWhenSwitchedOffOrIdle() {
        // With the second title off, only the hooked hover name remains, and since
        // replaceItemNames is on by default it is in en_us.
        assertEquals(List.of("Apple"), appleTooltip(config -> config.dispBothLanguagesOnTooltip = false));
        assertEquals(List.of("リンゴ"), appleTooltip(config -> config.subLanguage = "ja_jp"));
    }

    @Test
    void argumentsAreTranslatedInBothLanguages() {
        ItemStack head = new ItemStack(new Item("block.minecraft.player_head.named", "item.minecraft.apple"));

        // The argument key is translated in each language too: %sの頭 takes リンゴ, and %s's Head takes
        // Apple.
        assertEquals(List.of("リンゴの頭", "Apple's Head"), tooltip(config -> { }, head));
    }
}
