/*
 * Checks the two-language name lines the mod adds to the Jade and WTHIT HUDs for a block, a plain
 * entity and a dropped apple, and how each setting changes their order or count.
 */
package ralveren.uti.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import mcp.mobius.waila.WailaHud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.JadeHud;

import org.junit.jupiter.api.Test;

import ralveren.uti.TestGame;

class HudTest {
    private static final Block STONE = new Block("block.minecraft.stone");
    private static final Entity PIG = new Entity("entity.minecraft.pig");
    private static final ItemEntity DROPPED_APPLE = new ItemEntity(new ItemStack(new Item("item.minecraft.apple")));

    @Test
    void jadeShowsBlockAndEntityNamesInBothLanguages() {
        TestGame.reload(config -> { });
        // By default the game-language name leads and the sub-language name follows.
        assertEquals(List.of("石", "Stone"), JadeHud.blockTooltip(STONE, null));
        assertEquals(List.of("ブタ", "Pig"), JadeHud.entityTooltip(PIG));

        TestGame.reload(config -> config.subLangOn1stLine = true);
        assertEquals(List.of("Stone", "石"), JadeHud.blockTooltip(STONE, null));
        assertEquals(List.of("Pig", "ブタ"), JadeHud.entityTooltip(PIG));
    }

    @Test
    void wthitShowsBlockAndEntityNamesInBothLanguages() {
        TestGame.reload(config -> { });
        assertEquals(List.of("石", "Stone"), WailaHud.blockTooltip(STONE, null));
        assertEquals(List.of("ブタ", "Pig"), WailaHud.entityTooltip(PIG));

        // Although replaceItemNames on makes STONE.getName() give Stone, WTHIT's lines are the
        // same with it off.
        TestGame.reload(config -> config.replaceItemNames = false);
        assertEquals(List.of("石", "Stone"), WailaHud.blockTooltip(STONE, null));
    }

    @Test
    void wthitAddsNoLineForACustomNamedBlock() {
        TestGame.reload(config -> { });
        BlockEntity chest = new BlockEntity();
        chest.setCustomName("Treasure");

        // A custom name fills the name line and no sub-language line is added.
        assertEquals(List.of("Treasure"), WailaHud.blockTooltip(new Block("block.minecraft.chest"), chest));
    }

    @Test
    void droppedItemNames() {
        TestGame.reload(config -> { });
        // Jade shows one line for a dropped item, in whichever language would lead: ja_jp by
        // default, en_us with subLangOn1stLine; WTHIT shows both in that order.
        assertEquals(List.of("リンゴ"), JadeHud.entityTooltip(DROPPED_APPLE));
        assertEquals(List.of("リンゴ", "Apple"), WailaHud.entityTooltip(DROPPED_APPLE));

        TestGame.reload(config -> {
            config.replaceItemNames = false;
            config.subLangOn1stLine = true;
        });
        assertEquals(List.of("Apple"), JadeHud.entityTooltip(DROPPED_APPLE));
        assertEquals(List.of("Apple", "リンゴ"), WailaHud.entityTooltip(DROPPED_APPLE));

        TestGame.reload(config -> config.replaceItemNames = false);
        assertEquals(List.of("リンゴ"), JadeHud.entityTooltip(DROPPED_APPLE));
    }

    @Test
    void eachSwitchTurnsItsHudLinesOff() {
        TestGame.reload(config -> config.dispBothLanguagesOnJade = false);
        // Jade's extra line is gone, leaving the hooked block name Stone and the unhooked pig
        // name; WTHIT still shows both.
        assertEquals(List.of("Stone"), JadeHud.blockTooltip(STONE, null));
        assertEquals(List.of("ブタ"), JadeHud.entityTooltip(PIG));
        assertEquals(List.of("石", "Stone"), WailaHud.blockTooltip(STONE, null));

        TestGame.reload(config -> config.dispBothLanguagesOnWthit = false);
        assertEquals(List.of("Stone"), WailaHud.blockTooltip(STONE, null));
        assertEquals(List.of("ブタ"), WailaHud.entityTooltip(PIG));
        // With WTHIT's switch off, the dropped apple shows only its hooked name, Apple.
        assertEquals(List.of("Apple"), WailaHud.entityTooltip(DROPPED_APPLE));
    }
}
