package ralveren.uti.mixin;

import ralveren.uti.LanguageMapProxy;

import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LanguageManager.class)
public class LanguageManagerMixin {
	/**
	 * The game language was just loaded and injected; the proxy wraps it when a distinct
	 * sublanguage is set.
	 */
	@Inject(method = "onResourceManagerReload", at = @At("RETURN"))
	private void injectReloadHook(ResourceManager resourceManager, CallbackInfo ci) {
		LanguageMapProxy proxy = LanguageMapProxy.createLanguageMapProxy(Language.getInstance());
		if(proxy != null) Language.inject(proxy);
	}
}
