/*
 * Adds a Jade block tooltip row showing the block's name in the other language. appendTooltip does
 * nothing unless the proxy exists and the config enables it. It then deep-copies the block's
 * translatable name and passes the copy to insertSubLangName, which marks it, resolves it and
 * inserts it as a new row.
 */
package ralveren.uti.compat.jade;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.JadeIds;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.config.IWailaConfig;

public enum BlockNameProvider implements IBlockComponentProvider {
    INSTANCE;

    static final Identifier UTI_OBJECT_NAME_TAG = Identifier.fromNamespaceAndPath("uti", "block_name");

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {

        if (!LanguageMapProxy.isReady()) {
            return;
        }

        if (!Config.getInstance().dispBothLanguagesOnJade) {
            return;
        }

        Component coreObjName = Component.nullToEmpty(
                tooltip.getString(JadeIds.CORE_OBJECT_NAME));
        // The block's own name component is copied before marking, so marking never alters it.
        Component newLine = accessor.getBlock().getName();

        if (newLine.getContents() instanceof TranslatableContents) {
            Component subName = TranslatableContentsHelper.deepCopyTranslatable(newLine);
            insertSubLangName(tooltip, config, coreObjName, subName);
        }
    }

    private void insertSubLangName(ITooltip tooltip, IPluginConfig config, Component coreObjName, Component newLine) {
        String firstName = coreObjName.getString();

        if (newLine.getContents() instanceof TranslatableContents) {
            // With replaceItemNames off, the extra row reads from the second map; with it on, the
            // extra row reads from the original map.
            TranslatableContentsHelper.setChgLangToTextCompo(newLine, !Config.getInstance().replaceItemNames);
        }
        String secondName = newLine.getString();

        // Skips the insertion when the existing name already begins with the other-language text,
        // for example when both languages spell it the same, or when the tooltip has no rows.
        if (!(firstName.startsWith(secondName)) && tooltip.size() >= 1) {
            int insRow;

            // The row is 0 exactly when replaceItemNames and subLangOn1stLine differ, and 1 when
            // they match. For example, with replace on and first-line on, the insertion goes to
            // row 1.
            if (Config.getInstance().replaceItemNames) {
                insRow = (Config.getInstance().subLangOn1stLine ? 1 : 0);
            } else {
                insRow = (Config.getInstance().subLangOn1stLine ? 0 : 1);
            }
            tooltip.add(insRow, IWailaConfig.get().formatting().registryName(newLine.getString()));
        }
    }

    @Override
    public Identifier getUid() {
        return UTI_OBJECT_NAME_TAG;
    }

    @Override
    public int getDefaultPriority() {
        // Higher than the entity provider's -100.
        return 1;
    }
}
