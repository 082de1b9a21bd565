/*
 * Adds a sub-language name line to the head of an entity tooltip once language data is ready and
 * the display option is on. Dropped item entities go through PluginLib, which writes under the
 * shared block-name tag. Every other entity takes its own path: it copies the name with a second
 * argument of true and writes under the entity-name tag. Both paths skip names whose contents are
 * not translatable.
 */
package ralveren.uti.compat.waila;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import mcp.mobius.waila.api.IEntityAccessor;
import mcp.mobius.waila.api.IEntityComponentProvider;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.IWailaConfig;
import mcp.mobius.waila.api.WailaConstants;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

public class EntityNameProvider implements IEntityComponentProvider{
    /** Information tags. */
    static final Identifier UTI_ENTITY_NAME_TAG
            = Identifier.fromNamespaceAndPath("uti", "entity_name");


    @Override
    public void appendHead(ITooltip tooltip, IEntityAccessor entityAccessor, IPluginConfig pluginConfig) {
        if (!LanguageMapProxy.isReady()) return;

        // check config
        if (!Config.getInstance().dispBothLanguagesOnWthit) return;
        // check type can process
        if (entityAccessor.getEntity() instanceof ItemEntity) {
            // This test must come before the Entity test, since an ItemEntity also passes that one
            // and would otherwise take the general entity path.
            appendItemEntityTooltip(tooltip, entityAccessor, pluginConfig);
        } else if (entityAccessor.getEntity() instanceof Entity) {
            appendEntityTooltip(tooltip, entityAccessor, pluginConfig);
        }
    }

    /**
     * The item entity's own name is the main line here, and PluginLib compares it with the copied
     * name to decide whether to add a line.
     */
    private void appendItemEntityTooltip(ITooltip tooltip, IEntityAccessor entityAccessor, IPluginConfig pluginConfig) {
        // get origin name
        Component itemEntityName = entityAccessor.getEntity().getName();
        // check can process
        if (itemEntityName.getContents() instanceof TranslatableContents) {
            Component subName = TranslatableContentsHelper.deepCopyTranslatable(itemEntityName);
            PluginLib.insertSubLangName(tooltip, pluginConfig, itemEntityName, subName);
        }
    }

    private void appendEntityTooltip(ITooltip tooltip, IEntityAccessor entityAccessor, IPluginConfig pluginConfig) {
        // get origin name
        Component entityName = entityAccessor.getEntity().getName();
        // check can process
        if (!(entityName.getContents() instanceof TranslatableContents)) return;

        // copy the name in the sub-language
        Component subName = TranslatableContentsHelper.deepCopyTranslatable(entityName, true);

        IWailaConfig.Formatter formatter = IWailaConfig.get().getFormatter();
        String entityStr = entityName.getString();
        String subStr = subName.getString();
        // When the copy reads the same as the original, no line is added. Otherwise both branches
        // make the same two calls in opposite order, so subLangOn1stLine picks which tag is set
        // first.
        if (!entityStr.equals(subStr)) {
            if (Config.getInstance().subLangOn1stLine) {
                tooltip.setLine(UTI_ENTITY_NAME_TAG, formatter.blockName(subName.getString()));
                tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, formatter.blockName("dummy"));
            } else {
                tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, formatter.blockName("dummy"));
                tooltip.setLine(UTI_ENTITY_NAME_TAG, formatter.blockName(subName.getString()));
            }
        }
    }
}
