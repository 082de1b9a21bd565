/*
 * Hooks ItemStack.getHoverName: ItemStackHook runs before the vanilla body, then receives the
 * result and returns the name this method gives, which under default settings is in the
 * sub-language.
 */
package ralveren.uti.mixin;

import ralveren.uti.hook.ItemStackHook;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class ItemStackMixin {
	@Inject(method = "getHoverName()Lnet/minecraft/network/chat/Component;", at = @At("HEAD"))
	private void injectPreHook(CallbackInfoReturnable<Component> cir) {
		ItemStackHook.getHoverNamePreHook();
	}

	/**
	 * An injection at RETURN runs before each return instruction, and cancellable = true lets it
	 * change the value.
	 */
	@Inject(method = "getHoverName()Lnet/minecraft/network/chat/Component;", at = @At("RETURN"), cancellable = true)
	private void injectPostHook(CallbackInfoReturnable<Component> cir) {
		cir.setReturnValue(ItemStackHook.getHoverNameHook(cir.getReturnValue()));
	}
}
