/*
 * Adds a chgLang flag to class_2588 and wraps its updateTranslations: on entry the language map is
 * switched according to the flag, and on return it is switched back to the default. Both hooks do
 * nothing until UntranslatedItems.initComplete is set, so a switch and its switch-back always run
 * as a pair.
 */
package ralveren.uti.mixin;

import ralveren.uti.TranslatableTextHelper;
import ralveren.uti.UntranslatedItems;
import ralveren.uti.hook.TranslatableTextHook;

import net.minecraft.class_2477;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = {class_2588.class})
public class TranslatableTextContentMixin implements TranslatableTextHelper.TranslatableTextManipulator{

    // False by default, so each instance uses the default map until setChgLang(true) is called.
    private boolean chgLang;

    // add new field in TranslatableText so that I can toggle translation on/off.

    @Shadow
    private class_2477 field_25317;

    @Inject(method = "updateTranslations()V", at = @At("HEAD"))
    private void injectPreHook(final CallbackInfo ci) {
        if(!UntranslatedItems.initComplete) {
            return;
        }
        TranslatableTextHook.updateTranslationsPreHook(chgLang);
    }

    @Inject(method = "updateTranslations()V", at = @At("RETURN"))
    private void injectPostHook(final CallbackInfo ci) {
        if(!UntranslatedItems.initComplete) {
            return;
        }
        TranslatableTextHook.updateTranslationsPostHook();
    }

    @Override
    public void setChgLang(boolean chgLang) {
        this.chgLang = chgLang;
    }

    @Override
    public boolean getChgLang() {
        return chgLang;
    }

    @Override
    public void clearLangCache() {
        // Only this shadowed field is reset; chgLang keeps its value.
        field_25317 = null;
    }
}
