/*
 * Adds a per-instance change-language flag to TranslatableContents and wraps decompose(): at its
 * start the flag is handed to TranslatableContentsHook.decomposePreHook, and at each return
 * decomposePostHook runs. Both injections stay inactive until UntranslatedItems reports
 * initialisation complete. The manipulator interface lets TranslatableContentsHelper set and read
 * the flag and drop the cached language.
 */
package ralveren.uti.mixin;

import ralveren.uti.TranslatableContentsHelper;
import ralveren.uti.UntranslatedItems;
import ralveren.uti.hook.TranslatableContentsHook;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TranslatableContents.class)
public class TranslatableContentsMixin implements TranslatableContentsHelper.TranslatableContentsManipulator {
	@Shadow private Language decomposedWith;
	private boolean chgLang;

	@Inject(method = "decompose()V", at = @At("HEAD"))
	private void injectPreHook(CallbackInfo ci) {
		if(!UntranslatedItems.initComplete) return;

		TranslatableContentsHook.decomposePreHook(this.chgLang);
	}

	@Inject(method = "decompose()V", at = @At("RETURN"))
	private void injectPostHook(CallbackInfo ci) {
		if(!UntranslatedItems.initComplete) return;

		TranslatableContentsHook.decomposePostHook();
	}

	// TranslatableContentsHelper.TranslatableContentsManipulator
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
		// Nulling the shadowed decomposedWith means the next decompose finds no cached language
		// and rebuilds its parts.
		this.decomposedWith = null;
	}
}
