/*
 * Adds a sub-language name line to the head of a block tooltip, but only when language data is
 * ready and the display option is on. It takes the block entity's stored custom name if there is
 * one, else the block's own name. Only translatable names are copied and handed to PluginLib,
 * which decides whether to add the extra line and where to put it.
 */
package ralveren.uti.compat.waila;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import mcp.mobius.waila.api.IBlockAccessor;
import mcp.mobius.waila.api.IBlockComponentProvider;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;

public class BlockNameProvider implements IBlockComponentProvider {
    /** Information tags. */
    static final Identifier UTI_OBJECT_NAME_TAG
            = Identifier.fromNamespaceAndPath("uti", "block_name");

    /**
     * Overrides method to append Tooltip.
     * Adds the block name in the sub-language.
     */
    @Override
    public void appendHead(ITooltip tooltip, IBlockAccessor blockAccessor, IPluginConfig pluginConfig) {
        if (!LanguageMapProxy.isReady()) return;

        // check config
        if (!Config.getInstance().dispBothLanguagesOnWthit) return;

        // placeholder for the main name line
        Component coreObjName = Component.literal("dummy");

        // custom name of the block entity, if any
        String name = blockAccessor.getBlockEntity() != null ? blockAccessor.getData().raw().getStringOr("CustomName", "") : "";
        Component newLine;
        // A custom name is wrapped by nullToEmpty as plain literal text, so it fails the
        // translatable check below and adds no line. Only the block's own translatable name moves
        // on.
        if (name.isEmpty()) {
            newLine = blockAccessor.getBlock().getName();
        } else {
            newLine = Component.nullToEmpty(name);
        }
        if (newLine.getContents() instanceof TranslatableContents) {
            Component subName = TranslatableContentsHelper.deepCopyTranslatable(newLine);
            PluginLib.insertSubLangName(tooltip, pluginConfig, coreObjName, subName);
        }
    }
}
