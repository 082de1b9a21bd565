/*
 * Adds a second line to Waila tooltips: it deep-copies the first line, sets the helper flag on the
 * copy to false, and inserts the copy at index 1 only if its rendered text differs.
 */
package ralveren.uti.compat.waila;

import ralveren.uti.TranslationTextComponentHelper;

import java.util.List;

import mcp.mobius.waila.api.event.WailaTooltipEvent;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@Deprecated
public class WailaTooltipEventHandler{

  @SubscribeEvent
  public void onWailaTooltip(WailaTooltipEvent event) {
    List<ITextComponent> tooltip = event.getCurrentTip();

    // Expects at least one tooltip line, since get(0) throws on an empty list.
    ITextComponent curLine0 = tooltip.get(0);
    
    if (curLine0 instanceof TextComponent) {
    

      //첫번째 라인을 깊은 복사.
      ITextComponent newLine1 = TranslationTextComponentHelper.deepCopy(curLine0);
      
      //복사한 새 라인의 플래그를 false로 설정
      TranslationTextComponentHelper.setUsFlagToTextCompo(newLine1, false);
      
      String curStr = curLine0.getString();
      String newStr = newLine1.getString();
      // Comparing rendered strings stops a duplicate line when the flag change has no visible
      // effect.
      if(!newStr.equals(curStr)) {
        //새 라인이, 원본 라인과 달라졌다면, 2번째 라인에 추가.
        tooltip.add(1, newLine1);
      }
    }

  }
}
