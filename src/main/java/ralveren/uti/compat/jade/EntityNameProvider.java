/*
 * Adds or replaces entity names in Jade tooltips with their translation from the other map.
 * appendTooltip returns early without a proxy, when disabled in config, or on an empty tooltip.
 * Otherwise it sends item entities to appendItemTooltip and all other entities to
 * appendEntityTooltip. The item path swaps the core name row in only two config combinations,
 * while the entity path adds an extra row unless its text equals the existing name.
 */
package ralveren.uti.compat.jade;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.JadeIds;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.config.IWailaConfig;

public enum EntityNameProvider implements IEntityComponentProvider  {
    INSTANCE;

    static final Identifier UTI_ENTITY_NAME_TAG = Identifier.fromNamespaceAndPath("uti", "entity_name");

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {

        if (!LanguageMapProxy.isReady()) {
            return;
        }

        if (!Config.getInstance().dispBothLanguagesOnJade) {
            return;
        }

        if (tooltip.isEmpty()) {
            return;
        }

        if (entityAccessor.getEntity() instanceof ItemEntity) {
            appendItemTooltip(tooltip, entityAccessor, iPluginConfig);
        } else if (entityAccessor.getEntity() instanceof Entity) {
            appendEntityTooltip(tooltip, entityAccessor, iPluginConfig);
        }
    }

    private void appendItemTooltip(ITooltip tooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {
        // Uses the stack's display name; a custom name that is not translatable stops the method
        // below.
        Component itemName = ((ItemEntity) entityAccessor.getEntity()).getItem().getHoverName();

        if (!(itemName.getContents() instanceof TranslatableContents)) {
            return;
        }

        Component coreObjName = Component.nullToEmpty(
                tooltip.getString(JadeIds.CORE_OBJECT_NAME));

        // Only two of the four combinations change the tooltip. With replace on and first-line
        // off, the core name is swapped for an original-map copy. With replace off and first-line
        // on, it is swapped for a second-map copy. The other two combinations leave the tooltip as
        // it is.
        if (Config.getInstance().replaceItemNames) {

            if (!Config.getInstance().subLangOn1stLine) {

                // The old row is removed before the new one is added at row 0, so the name is not
                // shown twice.
                tooltip.remove(JadeIds.CORE_OBJECT_NAME);
                Component subName = TranslatableContentsHelper.deepCopyTranslatable(itemName, false);
                ((MutableComponent) subName).setStyle(coreObjName.getStyle());
                tooltip.add(0, IWailaConfig.get().formatting().registryName(subName.getString()));
            }

        } else {

            if (Config.getInstance().subLangOn1stLine) {

                tooltip.remove(JadeIds.CORE_OBJECT_NAME);
                Component subName = TranslatableContentsHelper.deepCopyTranslatable(itemName, true);
                ((MutableComponent) subName).setStyle(coreObjName.getStyle());
                tooltip.add(0, IWailaConfig.get().formatting().registryName(subName.getString()));

            }
        }
    }

    private void appendEntityTooltip(ITooltip tooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {

        Component entityName = entityAccessor.getEntity().getName();
        if (!(entityName.getContents() instanceof TranslatableContents)) {
            return;
        }

        Component coreObjName = Component.nullToEmpty(
                tooltip.getString(JadeIds.CORE_OBJECT_NAME));

        // Entities always get the second-map copy, whatever replaceItemNames says.
        Component subName = TranslatableContentsHelper.deepCopyTranslatable(entityName, true);
        ((MutableComponent) subName).setStyle(coreObjName.getStyle());


        String coreObjStr = coreObjName.getString();
        String subStr = subName.getString();

        // Identical text, such as a name spelled the same in both languages, adds no row.
        if (!coreObjStr.equals(subStr)) {
            // Row 0 puts the new text above the existing name, and row 1 puts it below.
            if (Config.getInstance().subLangOn1stLine) {
                tooltip.add(0, IWailaConfig.get().formatting().registryName(subName.getString()));
            } else {
                tooltip.add(1, IWailaConfig.get().formatting().registryName(subName.getString()));
            }
        }
    }

    @Override
    public Identifier getUid() {
        return UTI_ENTITY_NAME_TAG;
    }
    @Override
    public int getDefaultPriority() {
        return -100;
    }
}
