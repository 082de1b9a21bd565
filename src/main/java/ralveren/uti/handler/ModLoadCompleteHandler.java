package ralveren.uti.handler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 처음 GUI가 열릴 때 검색 트리를 다시 채우고 리소스 매니저로 갱신한 뒤,
 * 한 번만 실행되도록 스스로 이벤트 버스에서 등록을 해제한다.
 */
public class ModLoadCompleteHandler {

  @SubscribeEvent
  public void onModLoadComplete(GuiOpenEvent e) {
    Minecraft mc = Minecraft.func_71410_x();
    mc.func_193986_ar();
    mc.getSearchTreeManager().func_195410_a(mc.func_195551_G());
    // Unregistering after the first GUI open means this runs once; later GUI events never reach
    // it.
    MinecraftForge.EVENT_BUS.unregister(this);
  }
}
