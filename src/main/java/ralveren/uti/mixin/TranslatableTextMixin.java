/*
 * Mixes into class_2588 to wrap its updateTranslations method in static hooks, and exposes a
 * per-instance flag and a cache reset through the manipulator interface. The flag stored by
 * setChgLang is handed to the pre-hook on each later run.
 */
package ralveren.uti.mixin;

import ralveren.uti.TranslatableTextHelper;
import ralveren.uti.hook.TranslatableTextHook;

import net.minecraft.class_2477;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2588.class)
public class TranslatableTextMixin implements TranslatableTextHelper.TranslatableTextManipulator {

	/**
	 * Defaults to false, so the pre-hook receives false until setChgLang is called.
	 */
	private boolean chgLang;

	// Cached language of the translatable text; cleared to force a re-translation
	@Shadow
	private class_2477 field_25317;

	@Inject(method = "updateTranslations()V", at = @At(value = "HEAD"))
	private void injectPreHook(CallbackInfo info) {
		TranslatableTextHook.updateTranslationsPreHook(chgLang);
	}

	@Inject(method = "updateTranslations()V", at = @At(value = "RETURN"))
	private void injectPostHook(CallbackInfo info) {
		// A RETURN injection runs before each normal return of the method.
		TranslatableTextHook.updateTranslationsPostHook();
	}

	@Override
	public void setChgLang(boolean chgLang) {
		this.chgLang = chgLang;
	}

	@Override
	public boolean getChgLang() {
		return this.chgLang;
	}

	@Override
	public void clearLangCache() {
		// Only nulls the field; nothing here calls updateTranslations.
		this.field_25317 = null;
	}
}
