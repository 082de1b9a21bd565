/*
 * Sets a per-instance boolean on class_2588 contents through TranslatableTextManipulator, walking
 * a class_2561 tree through its format arguments and siblings, and builds deep copies of such
 * trees. The two-argument deepCopyTranslatable copies the tree first and then flags only the copy,
 * so the source tree keeps its flags.
 */
package ralveren.uti;

import ralveren.uti.util.Reflection;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_5250;

/**
 * Helpers for toggling the language of translatable text contents.
 */
public class TranslatableTextHelper {
    /**
     * Casts below assume every class_2588 implements this at runtime; otherwise they throw
     * ClassCastException.
     */
    public interface TranslatableTextManipulator {
        void setChgLang(boolean flag);
        boolean getChgLang();
        void clearLangCache();
    }

    /** set translation flag and clear the cached translations. */
    public static boolean setChgLang(class_2588 ttc, boolean chgLang) {
        ((TranslatableTextManipulator)ttc).setChgLang(chgLang);
        // force them to update
        ((TranslatableTextManipulator)ttc).clearLangCache();
        // Always true; the flag is set before the cache is cleared so the next recomputation reads
        // the new value.
        return true;
    }
    
    public static boolean getChgLang(class_2588 ttc){
        boolean flag = false;
        try {
            // Any exception from the reflective read is printed and swallowed, so the result stays
            // false.
            flag = (boolean)Reflection.getField(ttc, "usFlag");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void setChgLangToTextCompo(class_2561 itextcompo, boolean chgLang) {
        // Order is depth-first: class_2561 format arguments, then this node, then siblings; nodes
        // without class_2588 content still pass the flag to their siblings. For arguments [child,
        // 5], child is recursed into and 5 is skipped.
        if(itextcompo.method_10851() instanceof class_2588) {
            class_2588 ttc = (class_2588) itextcompo.method_10851();
            Object[] formatArgs = ttc.method_11023();
            for (int i = 0; i < formatArgs.length; i++) {
                if(formatArgs[i] instanceof class_2561) {
                    setChgLangToTextCompo((class_2561) formatArgs[i], chgLang);
                }
            }
            setChgLang(ttc, chgLang);
        }

        List<class_2561> curSiblings = itextcompo.method_10855();
        for (class_2561 itc : curSiblings) {
            setChgLangToTextCompo(itc, chgLang);
        }
    }

    /** copy the content of itextcompo, without style or siblings */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static class_2561 copyContent(class_2561 itc){
        if (itc.method_10851() instanceof class_2588) {
            class_2588 ttc = (class_2588)itc.method_10851();
            Object[] formatArgs = ttc.method_11023();
            // New array of the same length; class_2561 arguments are deep-copied with style and
            // siblings, other values are shared by reference.
            Object[] aobject = new Object[formatArgs.length];
            for (int i = 0; i < formatArgs.length; i++) {
                if(formatArgs[i] instanceof class_2561) {
                    aobject[i] = deepCopyTranslatable((class_2561)formatArgs[i]);
                }else {
                    aobject[i] = formatArgs[i];
                }
            }
            return class_2561.method_43469(ttc.method_11022(), aobject);
        }else {
            // other content types are copied as they are
            return itc.method_27662();
        }
    }

    /** deep copy itextcompo, including its style and siblings */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static class_2561 deepCopyTranslatable(class_2561 itc) {
        // The result must be a class_5250 for the cast below; the original's style is then applied
        // and each sibling is deep-copied and appended in order.
        class_2561 newItc  = copyContent(itc);
        ((class_5250) newItc).method_10862(itc.method_10866());
        for (class_2561 itextcomponent : itc.method_10855()) {
            newItc.method_10855().add(deepCopyTranslatable(itextcomponent));
        }
        return newItc;
    }

    public static class_2561 deepCopyTranslatable(class_2561 text, boolean chLang) {
        class_2561 newText = TranslatableTextHelper.deepCopyTranslatable(text);
        TranslatableTextHelper.setChgLangToTextCompo(newText, chLang);
        return newText;
    }
    
}
