/*
 * Stand-in for Jade's HUD: registers the plugins that the "jade" entrypoint names, and builds the
 * tooltip of a block or entity: the object's name line first, then the providers in priority order.
 */
package snownee.jade;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.JadeIds;
import snownee.jade.api.config.IPluginConfig;

/**
 * Builds a block's or entity's tooltip as plain strings: the name line first, then the lines of
 * every provider registered for a matching class, in ascending priority order. Plugins from the
 * "jade" entrypoint register once, on the first call. Unlike Jade, it draws nothing and hands
 * providers an empty config.
 */
public final class JadeHud implements IWailaClientRegistration {
    private record Registered<P>(P provider, Class<?> target) {
    }

    private static final IPluginConfig CONFIG = new IPluginConfig() {};
    private static JadeHud instance;

    private final List<Registered<IBlockComponentProvider>> blockProviders = new ArrayList<>();
    private final List<Registered<IEntityComponentProvider>> entityProviders = new ArrayList<>();

    private static JadeHud get() {
        if (instance == null) {
            instance = new JadeHud();
            for (IWailaPlugin plugin : FabricLoader.getInstance().getEntrypoints("jade", IWailaPlugin.class)) {
                plugin.registerClient(instance);
            }
        }
        return instance;
    }

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        blockProviders.add(new Registered<>(provider, blockClass));
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass) {
        entityProviders.add(new Registered<>(provider, entityClass));
    }

    /** A block's name is its block entity's custom name, when it has one. */
    public static List<String> blockTooltip(Block block, BlockEntity blockEntity) {
        String customName = blockEntity != null ? blockEntity.saveWithoutMetadata().getStringOr("CustomName", "") : "";
        Tooltip tooltip = new Tooltip(customName.isEmpty() ? block.getName() : Component.literal(customName));
        get().blockProviders.stream().filter(r -> r.target().isInstance(block)).map(Registered::provider)
                .sorted(Comparator.comparingInt(IBlockComponentProvider::getDefaultPriority))
                .forEach(provider -> provider.appendTooltip(tooltip, () -> block, CONFIG));
        return tooltip.strings();
    }

    public static List<String> entityTooltip(Entity entity) {
        Tooltip tooltip = new Tooltip(entity.getName());
        get().entityProviders.stream().filter(r -> r.target().isInstance(entity)).map(Registered::provider)
                .sorted(Comparator.comparingInt(IEntityComponentProvider::getDefaultPriority))
                .forEach(provider -> provider.appendTooltip(tooltip, () -> entity, CONFIG));
        return tooltip.strings();
    }

    private static final class Tooltip implements ITooltip {
        private record Line(Component text, Identifier tag) {
        }

        private final List<Line> lines = new ArrayList<>();

        Tooltip(Component objectName) {
            lines.add(new Line(objectName, JadeIds.CORE_OBJECT_NAME));
        }

        @Override
        public void add(int index, Component text) {
            lines.add(index, new Line(text, null));
        }

        @Override
        public void remove(Identifier tag) {
            lines.removeIf(line -> tag.equals(line.tag()));
        }

        @Override
        public String getString(Identifier tag) {
            return lines.stream().filter(line -> tag.equals(line.tag())).map(line -> line.text().getString())
                    .findFirst().orElse(null);
        }

        @Override
        public int size() {
            return lines.size();
        }

        @Override
        public boolean isEmpty() {
            return lines.isEmpty();
        }

        List<String> strings() {
            return lines.stream().map(line -> line.text().getString()).toList();
        }
    }
}
