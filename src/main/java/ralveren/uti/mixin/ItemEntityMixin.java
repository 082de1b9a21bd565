/*
 * Puts ItemEntityHook around ItemEntity.getName, first at entry and then on the result it may
 * replace; only dropped items are targeted, so a plain Entity such as the test pig keeps its
 * game-language name.
 */
package ralveren.uti.mixin;

import ralveren.uti.hook.ItemEntityHook;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {
	@Inject(method = "getName()Lnet/minecraft/network/chat/Component;", at = @At("HEAD"))
	private void injectPreHook(CallbackInfoReturnable<Component> cir) {
		ItemEntityHook.getNamePreHook();
	}

	/**
	 * Without cancellable = true, setReturnValue would throw.
	 */
	@Inject(method = "getName()Lnet/minecraft/network/chat/Component;", at = @At("RETURN"), cancellable = true)
	private void injectPostHook(CallbackInfoReturnable<Component> cir) {
		cir.setReturnValue(ItemEntityHook.getNameHook(cir.getReturnValue()));
	}
}
