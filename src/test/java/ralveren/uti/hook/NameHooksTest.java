/*
 * Checks the names that the hooked getName methods return after a reload: in en_us with the
 * defaults, and in the ja_jp game language with replaceItemNames off.
 */
package ralveren.uti.hook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

import ralveren.uti.TestGame;
import ralveren.uti.TranslatableContentsHelper;

class NameHooksTest {
    private static final ItemStack APPLE = new ItemStack(new Item("item.minecraft.apple"));
    private static final Block STONE = new Block("block.minecraft.stone");
    /**
     * The dropped item wraps the same APPLE stack.
     */
    private static final ItemEntity DROPPED_APPLE = new ItemEntity(APPLE);
    private static final Entity PIG = new Entity("entity.minecraft.pig");

    @Test
    void itemBlockAndDroppedItemNamesShowInTheSubLanguage() {
        TestGame.reload(config -> { });

        assertEquals("Apple", APPLE.getHoverName().getString());
        // Item.getName(stack) is hooked on its own, apart from getHoverName.
        assertEquals("Apple", APPLE.getItem().getName(APPLE).getString());
        assertEquals("Stone", STONE.getName().getString());
        assertEquals("Apple", DROPPED_APPLE.getName().getString());
        // No mixin targets plain Entity, so the pig keeps its game-language name.
        assertEquals("ブタ", PIG.getName().getString());
        // The hover name's contents have their chgLang flag set, read through
        // TranslatableContentsHelper.
        assertTrue(TranslatableContentsHelper.getChgLang((TranslatableContents) APPLE.getHoverName().getContents()));
    }

    @Test
    void namesStayInTheGameLanguageWithoutReplaceItemNames() {
        TestGame.reload(config -> config.replaceItemNames = false);

        assertEquals("リンゴ", APPLE.getHoverName().getString());
        assertEquals("石", STONE.getName().getString());
        assertEquals("リンゴ", DROPPED_APPLE.getName().getString());
    }
}
