/*
 * Adds the block name in a second language to the head of the Waila tooltip. It runs only for the
 * head section, and only when the language maps are ready and the both-languages option is on. It
 * reads the block's translated name, flips that component's flag so the same component resolves
 * again with the other setting, and inserts the second string as an extra title-coloured line when
 * it differs from the first.
 */
package ralveren.uti.compat.waila;

import ralveren.uti.LanguageMapProxy;
import ralveren.uti.TranslationTextComponentHelper;
import ralveren.uti.config.Config;

import mcp.mobius.waila.Waila;
import mcp.mobius.waila.api.BlockAccessor;
import mcp.mobius.waila.api.IComponentProvider;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.TooltipPosition;
import mcp.mobius.waila.api.config.IPluginConfig;
import mcp.mobius.waila.api.config.WailaConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class HUDHandlerBlocksLocal implements IComponentProvider{
	
	static final ResourceLocation OBJECT_LOCAL_NAME_TAG = new ResourceLocation("indl", "object_name");

	@Override
	public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
		if (accessor.getTooltipPosition() != TooltipPosition.HEAD) {
			return;
		}
		if(!LanguageMapProxy.isReady())return;
		if (!Config.dispBothLanguagesOnWaila) return;
		
		BlockState state = accessor.getBlockState();
		if(!state.m_60767_().m_76332_()) {
			Block block = accessor.getBlock();
			Component displayName = block.m_49954_();

			if(displayName instanceof TranslatableComponent) {
				String firstName = displayName.getString();
				// The flag becomes the opposite of replaceItemNames, so with names replaced the
				// second read resolves with false. The flag stays set on the component after this
				// method returns.
				TranslationTextComponentHelper.setUsFlag((TranslatableComponent)displayName, !Config.replaceItemNames);
				String secondName = displayName.getString();
				// Equal strings mean both readings give the same name, so nothing is added; the
				// size check keeps index 1 within the tooltip.
				if(!firstName.equals(secondName) && tooltip.size()>=1) {
					WailaConfig wailaConfig = Waila.CONFIG.get();
					// Index 0 puts the new line above the existing name and index 1 puts it right
					// below. Both branches use Waila's block-name format string and title colour.
					if(Config.forceAddLangOn2ndLine && Config.replaceItemNames) {
						tooltip.add(0,new TextComponent(String.format(wailaConfig.getFormatting().getBlockName(), displayName.getString())).m_130948_(wailaConfig.getOverlay().getColor().getTitle()), OBJECT_LOCAL_NAME_TAG);
					} else {
						tooltip.add(1,new TextComponent(String.format(wailaConfig.getFormatting().getBlockName(), displayName.getString())).m_130948_(wailaConfig.getOverlay().getColor().getTitle()), OBJECT_LOCAL_NAME_TAG);
					}
				}
			}
		}
	}

}
