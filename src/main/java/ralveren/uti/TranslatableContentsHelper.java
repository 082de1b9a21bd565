/*
 * Copies chat components and marks their translatable parts so that they resolve through the
 * second language map. Marking casts each TranslatableContents to TranslatableContentsManipulator,
 * so at runtime every such instance must implement that interface or the cast throws.
 * deepCopyTranslatable rebuilds the component tree with fresh translatable contents, so marking
 * the copy leaves the original component as it was. setChgLangToTextCompo then walks the format
 * arguments and siblings recursively.
 */
package ralveren.uti;

import ralveren.uti.util.Reflection;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;

public class TranslatableContentsHelper {

    /**
     * Clears the cached text after setting the flag, so the next resolution uses the newly chosen
     * map; always returns true.
     */
    public static boolean setChgLang(TranslatableContents tContents, boolean flag) {
        ((TranslatableContentsManipulator) tContents).setChgLang(flag);
        ((TranslatableContentsManipulator) tContents).clearLangCache();
        return true;
    }

    /**
     * Reads the field by reflection; if that fails, the stack trace is printed and false is
     * returned.
     */
    public static boolean getChgLang(TranslatableContents tContents) {
        boolean flag = false;
        try {
            flag = (boolean) Reflection.getPrivateField(tContents, "chgLang");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Marks component-typed format arguments first, then the contents itself, then each sibling
     * recursively; non-component arguments such as numbers are left untouched.
     */
    public static void setChgLangToTextCompo(Component component, boolean chgLang) {
        if (component.getContents() instanceof TranslatableContents) {
            TranslatableContents tContents = (TranslatableContents) component.getContents();
            Object[] formatArgs = tContents.getArgs();
            for (int i = 0; i < formatArgs.length; i++) {
                if (!(formatArgs[i] instanceof Component)) {
                    continue;
                }
                setChgLangToTextCompo((Component) formatArgs[i], chgLang);
            }
            setChgLang(tContents, chgLang);
        }

        List<Component> curSiblings = component.getSiblings();

        for (Component sibling : curSiblings) {
            setChgLangToTextCompo(sibling, chgLang);

        }
    }

    /**
     * Copies only the top-level contents, without style or siblings. Component arguments of a
     * translatable are deep-copied, while other arguments are shared with the source.
     */
    public static Component copyContent(Component component) {
        MutableComponent copy = null;

        if (component.getContents() instanceof TranslatableContents) {
            TranslatableContents tContents = (TranslatableContents) component.getContents();
            Object[] formatArgs = tContents.getArgs();
            Object[] copiedArgs = new Object[formatArgs.length];

            for (int i = 0; i < formatArgs.length; i++) {
                if (formatArgs[i] instanceof Component) {
                    copiedArgs[i] = deepCopyTranslatable((Component) formatArgs[i]);
                } else {
                    copiedArgs[i] = formatArgs[i];
                }
            }

            copy = Component.translatable(tContents.getKey(), copiedArgs);
        } else {
            copy = component.plainCopy();
        }
        return copy;
    }

    /**
     * Rebuilds the contents, carries over the style, then appends recursive copies of each
     * sibling, so the whole tree gets new component objects.
     */
    public static Component deepCopyTranslatable(Component component) {

        Component newComponent = copyContent(component);
        ((MutableComponent) newComponent).setStyle(component.getStyle());

        List<Component> children = component.getSiblings();

        for (Component sibling : children) {
            newComponent.getSiblings().add(deepCopyTranslatable(sibling));
        }

        return newComponent;
    }

    /**
     * Marks the copy rather than the argument, so the caller's component keeps its flags.
     */
    public static Component deepCopyTranslatable(Component component, boolean chgLang) {
        Component newComponent = deepCopyTranslatable(component);
        setChgLangToTextCompo(newComponent, chgLang);
        return newComponent;
    }

    public interface TranslatableContentsManipulator {

        void setChgLang(boolean flag);

        boolean getChgLang();

        void clearLangCache();
    }
}
