/*
 * Marks translatable chat components with a per-component flag and copies component trees. The
 * flag lives behind the TranslationTextComponentManipulator interface, and translatable components
 * are cast to it, so that interface must be present on them at runtime or the casts throw.
 * setUsFlagToTextCompo walks format arguments and siblings recursively, while shallowCopy and
 * deepCopy call each other to rebuild nested arguments and siblings.
 */
package ralveren.uti;

import ralveren.uti.util.Reflection;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TranslatableComponent;

public class TranslationTextComponentHelper {

	public interface TranslationTextComponentManipulator {
		public void setUsFlag(boolean usFlag);
		public boolean getUsFlag();
		public void clearLangCache();
	}

	/**
	 * Always returns true; clearing the cache after the flag change makes the next decompose use
	 * the new flag.
	 */
	public static boolean setUsFlag(TranslatableComponent ttc, boolean flag) {
		((TranslationTextComponentManipulator) ttc).setUsFlag(flag);
		((TranslationTextComponentManipulator) ttc).clearLangCache();
		return true;
	}

	public static boolean getUsFlag(TranslatableComponent ttc) {
		boolean flag = false;
		try {
			// Reads the field reflectively; any failure is printed and the default false is
			// returned.
			flag = (boolean) Reflection.getField(ttc, "usFlag");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

    /**
     * Format arguments are flagged before the component itself. Siblings are walked for every
     * component type, so a plain text parent still passes the flag down to translatable children.
     */
    public static void setUsFlagToTextCompo(Component itextcompo, boolean usFlag) {
    	if(itextcompo instanceof TranslatableComponent) {
			TranslatableComponent ttc = (TranslatableComponent) itextcompo;
    		Object[] formatArgs = ttc.m_131329_();
    		for (int i = 0; i < formatArgs.length; ++i) {
    			if (formatArgs[i] instanceof Component) {
    				setUsFlagToTextCompo((Component) formatArgs[i], usFlag);
    			}
    		}
    		setUsFlag(ttc, usFlag);
    	}
        List<Component> curSiblings = itextcompo.m_7360_();
        for(Component itc:curSiblings) {
        	setUsFlagToTextCompo(itc, usFlag);
        }
    }


	public static Component shallowCopy(Component itc) {
		if (itc instanceof TranslatableComponent) {
			TranslatableComponent ttc = (TranslatableComponent) itc;
			Object[] formatArgs = ttc.m_131329_();
			Object[] aobject = new Object[formatArgs.length];
			for (int i = 0; i < formatArgs.length; ++i) {
				// Component arguments are deep-copied, while other arguments are shared by
				// reference.
				if (formatArgs[i] instanceof Component) {
					aobject[i] = deepCopy((Component) formatArgs[i]);
				} else {
					aobject[i] = formatArgs[i];
				}
			}
			return new TranslatableComponent(ttc.m_131328_(), aobject);
		} else {
			return itc.m_6879_();
		}
	}

	public static Component deepCopy(Component itc) {
		Component newItc = shallowCopy(itc);
		((MutableComponent) newItc).m_6270_(itc.m_7383_());
		for (Component itextcomponent : itc.m_7360_()) {
			newItc.m_7360_().add(deepCopy(itextcomponent));
		}
		return newItc;
	}

}
