/*
 * Adds a sub-language copy of an item's title line to its tooltip list. It copies the first line,
 * sets the copy's language flag from replaceItemNames, and inserts it if its text differs from the
 * title. If the texts match, it reads the stack's hover name again with language switching
 * cancelled and inserts that when it differs.
 */
package ralveren.uti.handler;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.config.Config;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ItemTooltipEventHandler {
    public static void onItemTooltipEvent(List<Component> textLines, ItemStack itemStack) {
        // check language info is ready
        if (!LanguageMapProxy.isReady()) return;

        // check config
        if (!Config.getInstance().dispBothLanguagesOnTooltip) return;

        // check current title has Component
        if (textLines.isEmpty()) return;
        Component curLine0 = textLines.getFirst();

        if (curLine0 instanceof Component) {
            // decompose main tooltip language
            Component newLine1 = TranslatableContentsHelper.deepCopyTranslatable(curLine0);
            TranslatableContentsHelper.setChgLangToTextCompo(newLine1, !Config.getInstance().replaceItemNames);

            String curStr = curLine0.getString();
            String newStr = newLine1.getString();
            if (!newStr.equals(curStr)) {
                // not equal or custom name, add two-languages title
                addSubLangTitle(textLines, newLine1);
            } else {
                // maybe already changed language directions
                // or custom name
                LanguageMapProxy.cancelSwitchLangMap(true);
                // The cancel is on only around this one read and is turned off right after, so
                // later name lookups switch languages again.
                newLine1 = itemStack.getHoverName();
                LanguageMapProxy.cancelSwitchLangMap(false);

                newStr = newLine1.getString();
                if (!newStr.equals(curStr)) {
                    addSubLangTitle(textLines, newLine1);
                }
            }
        }
    }

    private static void addSubLangTitle(List<Component> textLines, Component newLine) {
        // check config for position
        int insRow;
        // With replaceItemNames true and subLangOn1stLine false, insRow is 0 and the copy goes
        // above the title. The other combinations give 1, just below it, which is in range because
        // the list holds at least one line.
        if (Config.getInstance().replaceItemNames) {
            insRow = Config.getInstance().subLangOn1stLine ? 1 : 0;
        } else {
            insRow = Config.getInstance().subLangOn1stLine ? 0 : 1;
        }
        textLines.add(insRow, newLine);
    }
}
