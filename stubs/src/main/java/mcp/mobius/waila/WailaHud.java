/*
 * Stand-in for WTHIT's HUD: registers the client plugins that wthit_plugins.json files name, and
 * builds the head of a block's or entity's tooltip: the HEAD providers in priority order, then the
 * object's name line, set by its tag.
 */
package mcp.mobius.waila;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IBlockAccessor;
import mcp.mobius.waila.api.IBlockComponentProvider;
import mcp.mobius.waila.api.IDataReader;
import mcp.mobius.waila.api.IEntityComponentProvider;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.IWailaConfig;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.TooltipPosition;
import mcp.mobius.waila.api.WailaConstants;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class WailaHud implements IRegistrar {
    private record Registered<P>(P provider, Class<?> target, int priority) {
    }

    private static final IPluginConfig CONFIG = new IPluginConfig() {};
    private static WailaHud instance;

    private final List<Registered<IBlockComponentProvider>> blockProviders = new ArrayList<>();
    private final List<Registered<IEntityComponentProvider>> entityProviders = new ArrayList<>();

    private static WailaHud get() {
        if (instance == null) {
            instance = new WailaHud();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("wthit_plugins.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().asMap().values()) {
                            JsonObject plugin = entry.getAsJsonObject();
                            String side = plugin.has("side") ? plugin.get("side").getAsString() : "*";
                            if (side.equals("server")) continue;
                            String initializer = plugin.get("initializer").getAsString();
                            ((IWailaPlugin) Class.forName(initializer).getConstructor().newInstance()).register(instance);
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Override
    public void addComponent(IBlockComponentProvider provider, TooltipPosition position, Class<?> clazz, int priority) {
        // This stub keeps only HEAD providers and drops the rest, while WTHIT also shows BODY and
        // TAIL components in its tooltip.
        if (position == TooltipPosition.HEAD) blockProviders.add(new Registered<>(provider, clazz, priority));
    }

    @Override
    public void addComponent(IEntityComponentProvider provider, TooltipPosition position, Class<?> clazz, int priority) {
        if (position == TooltipPosition.HEAD) entityProviders.add(new Registered<>(provider, clazz, priority));
    }

    /** A block's name is its block entity's custom name, when it has one. */
    public static List<String> blockTooltip(Block block, BlockEntity blockEntity) {
        IDataReader data = () -> blockEntity.saveWithoutMetadata();
        IBlockAccessor accessor = new IBlockAccessor() {
            @Override
            public Block getBlock() {
                return block;
            }

            @Override
            public BlockEntity getBlockEntity() {
                return blockEntity;
            }

            @Override
            public IDataReader getData() {
                return data;
            }
        };
        Tooltip tooltip = new Tooltip();
        get().blockProviders.stream().filter(r -> r.target().isInstance(block))
                .sorted(Comparator.comparingInt(Registered::priority))
                .forEach(r -> r.provider().appendHead(tooltip, accessor, CONFIG));
        String customName = blockEntity != null ? data.raw().getStringOr("CustomName", "") : "";
        tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, IWailaConfig.get().getFormatter()
                .blockName(customName.isEmpty() ? block.getName().getString() : customName));
        return tooltip.strings();
    }

    public static List<String> entityTooltip(Entity entity) {
        Tooltip tooltip = new Tooltip();
        get().entityProviders.stream().filter(r -> r.target().isInstance(entity))
                .sorted(Comparator.comparingInt(Registered::priority))
                .forEach(r -> r.provider().appendHead(tooltip, () -> entity, CONFIG));
        tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, IWailaConfig.get().getFormatter()
                .blockName(entity.getName().getString()));
        return tooltip.strings();
    }

    private static final class Tooltip implements ITooltip {
        private final Map<Identifier, Component> lines = new LinkedHashMap<>();

        @Override
        public void setLine(Identifier tag, Component line) {
            lines.put(tag, line);
        }

        List<String> strings() {
            return lines.values().stream().map(Component::getString).toList();
        }
    }
}
