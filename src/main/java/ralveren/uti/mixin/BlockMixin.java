/*
 * Wraps Block.getName with two BlockHook calls, one before the vanilla body and one on its result,
 * so the block name can come back in the sub-language; NameHooksTest expects Stone in a ja_jp
 * game.
 */
package ralveren.uti.mixin;

import ralveren.uti.hook.BlockHook;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Block.class)
public class BlockMixin {
	@Inject(method = "getName()Lnet/minecraft/network/chat/MutableComponent;", at = @At("HEAD"))
	private void injectPreHook(CallbackInfoReturnable<MutableComponent> cir) {
		BlockHook.getNamePreHook();
	}

	/**
	 * setReturnValue works only with cancellable = true, and RETURN injects before every return.
	 */
	@Inject(method = "getName()Lnet/minecraft/network/chat/MutableComponent;", at = @At("RETURN"), cancellable = true)
	private void injectPostHook(CallbackInfoReturnable<MutableComponent> cir) {
		cir.setReturnValue(BlockHook.getNameHook(cir.getReturnValue()));
	}
}
