/*
 * Adds a per-instance flag to TranslatableComponent and wraps its decompose method with hook
 * calls, so the language map is switched for the duration of that call. clearLangCache nulls the
 * shadowed language field.
 */
package ralveren.uti.mixin;

import ralveren.uti.TranslationTextComponentHelper;
import ralveren.uti.hook.TranslationTextComponentHook;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.TranslatableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TranslatableComponent.class)
public class TranslationTextComponentMixin implements TranslationTextComponentHelper.TranslationTextComponentManipulator{

	/**
	 * Defaults to false, so components that were never flagged decompose with the map switched to
	 * false.
	 */
	private boolean usFlag;
	@Shadow private Language f_131300_;

	@Inject(method = "decompose()V", at = @At("HEAD"))
	private void injectPreHook(CallbackInfo ci) {
		TranslationTextComponentHook.ensureInitializedPreHook(usFlag);
	}

	/**
	 * A RETURN injection runs only on a normal return, so an exception thrown inside decompose
	 * skips this reset.
	 */
	@Inject(method = "decompose()V", at = @At("RETURN"))
	private void injectPostHook(CallbackInfo ci) {
		TranslationTextComponentHook.ensureInitializedPostHook();
	}

	@Override
	public void setUsFlag(boolean usFlag) {
		this.usFlag = usFlag;
	}

	@Override
	public boolean getUsFlag() {
		return this.usFlag;
	}

	// Dropping the cached language makes the component decompose again on next use
	@Override
	public void clearLangCache() {
		this.f_131300_ = null;
	}


}
