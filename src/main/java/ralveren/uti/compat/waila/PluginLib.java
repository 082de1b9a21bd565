/*
 * Places a second, language-changed name line beside the main object name in a tooltip. The second
 * name is read from the copied component after its language flag is set. The two lines are then
 * written in an order chosen by two config options.
 */
package ralveren.uti.compat.waila;

import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.IWailaConfig;
import mcp.mobius.waila.api.WailaConstants;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

public class PluginLib {
    public static void insertSubLangName(ITooltip tooltip, IPluginConfig config, Component coreObjName, Component newLine) {
        // get origin name (main language)
        String firstName = coreObjName.getString();
        // decompose
        if (newLine.getContents() instanceof TranslatableContents) {
            TranslatableContentsHelper.setChgLangToTextCompo(newLine, !Config.getInstance().replaceItemNames);
        }
        // get language-changed name
        String secondName = newLine.getString();

        // startsWith is used, not equals. So a main name that begins with the second name, such as
        // the same text with more words after it, adds nothing. An empty second name is a prefix
        // of every string, so it adds nothing either.
        if (!firstName.startsWith(secondName)) {
            // not equal or custom name
            // check config for position
            int insRow;
            // Example: replaceItemNames true with subLangOn1stLine false gives row 0, so the
            // second name's tag is set before the main tag. Flipping either flag alone gives row
            // 1.
            if (Config.getInstance().replaceItemNames) {
                insRow = Config.getInstance().subLangOn1stLine ? 1 : 0;
            } else {
                insRow = Config.getInstance().subLangOn1stLine ? 0 : 1;
            }
            // set tooltip name line
            IWailaConfig.Formatter formatter = IWailaConfig.get().getFormatter();
            if (insRow == 0) {
                tooltip.setLine(BlockNameProvider.UTI_OBJECT_NAME_TAG, formatter.blockName(secondName));
                tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, formatter.blockName(firstName));
            } else {
                tooltip.setLine(WailaConstants.OBJECT_NAME_TAG, formatter.blockName(firstName));
                tooltip.setLine(BlockNameProvider.UTI_OBJECT_NAME_TAG, formatter.blockName(secondName));
            }
        }
    }
}
