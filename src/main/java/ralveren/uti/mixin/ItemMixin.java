/*
 * Surrounds Item.getName(ItemStack) with ItemHook calls at entry and on the returned name, which
 * the post hook may replace.
 */
package ralveren.uti.mixin;

import ralveren.uti.hook.ItemHook;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {
	/**
	 * The stack parameter mirrors the target's signature, as Mixin requires, but is not passed on,
	 * so the hooks never see the stack.
	 */
	@Inject(method = "getName(Lnet/minecraft/world/item/ItemStack;)Lnet/minecraft/network/chat/Component;", at = @At("HEAD"))
	private void injectPreHook(ItemStack stack, CallbackInfoReturnable<Component> cir) {
		ItemHook.getNamePreHook();
	}

	/**
	 * setReturnValue needs cancellable = true.
	 */
	@Inject(method = "getName(Lnet/minecraft/world/item/ItemStack;)Lnet/minecraft/network/chat/Component;", at = @At("RETURN"), cancellable = true)
	private void injectPostHook(ItemStack stack, CallbackInfoReturnable<Component> cir) {
		cir.setReturnValue(ItemHook.getNameHook(cir.getReturnValue()));
	}
}
