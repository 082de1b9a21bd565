/*
 * The example: plays the host for the mod. Starts the stand-in client with a language, a game dir
 * (the settings file lives in its config/) and a folder of lang files ("-" for the sample in
 * stubs/lang), runs the "client" entrypoints, reloads the languages, then prints for each thing its
 * name, its item tooltip, its Jade and WTHIT lines, and last the chat.
 *
 * Things: item:KEY, block:KEY, block:KEY=CUSTOM NAME, entity:KEY, drop:KEY (a dropped item);
 * KEY+ARG+ARG gives the name's arguments, themselves translation keys.
 */
package example;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import mcp.mobius.waila.WailaHud;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.JadeHud;

public final class Example {
    public static void main(String[] args) {
        if (args.length < 3) {
            System.err.println("usage: LANGUAGE_CODE GAME_DIR LANG_DIR|- THING...");
            System.exit(2);
        }
        FabricLoader loader = new FabricLoader(Path.of(args[1]));
        Minecraft mc = new Minecraft(args[0], Path.of(args[2].equals("-") ? "stubs/lang" : args[2]));
        for (ClientModInitializer initializer : loader.getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        mc.reloadResourcePacks();

        for (String thing : Arrays.copyOfRange(args, 3, args.length)) {
            String kind = thing.substring(0, thing.indexOf(':') + 1);
            String[] nameAndCustom = thing.substring(kind.length()).split("=", 2);
            String[] keys = nameAndCustom[0].split("\\+");
            String key = keys[0];
            String[] argKeys = Arrays.copyOfRange(keys, 1, keys.length);
            System.out.println(thing);
            switch (kind) {
                case "item:" -> {
                    ItemStack stack = new ItemStack(new Item(key, argKeys));
                    print("name", List.of(stack.getHoverName().getString()));
                    print("tooltip", stack.getTooltipLines(Item.TooltipContext.EMPTY, TooltipFlag.NORMAL).stream()
                            .map(Component::getString).toList());
                }
                case "block:" -> {
                    Block block = new Block(key, argKeys);
                    BlockEntity blockEntity = null;
                    if (nameAndCustom.length > 1) {
                        blockEntity = new BlockEntity();
                        blockEntity.setCustomName(nameAndCustom[1]);
                    }
                    print("name", List.of(block.getName().getString()));
                    print("jade", JadeHud.blockTooltip(block, blockEntity));
                    print("wthit", WailaHud.blockTooltip(block, blockEntity));
                }
                case "entity:", "drop:" -> {
                    Entity entity = kind.equals("drop:") ? new ItemEntity(new ItemStack(new Item(key, argKeys)))
                            : new Entity(key, argKeys);
                    print("name", List.of(entity.getName().getString()));
                    print("jade", JadeHud.entityTooltip(entity));
                    print("wthit", WailaHud.entityTooltip(entity));
                }
                default -> System.out.println("  unknown kind: use item:, block:, entity: or drop:");
            }
        }

        System.out.println("chat:");
        for (Component message : mc.gui.hud.getChat().getMessages()) {
            System.out.println("  " + message.getString().replaceAll("\u00a7.", ""));
        }
    }

    private static void print(String label, List<String> lines) {
        System.out.println("  " + label + ": " + String.join(" | ", lines));
    }
}
