/*
 * Routes messages to an SLF4J logger named untranslateditems and, on the client, mirrors them into
 * the in-game chat with a colored level prefix. init must run first to record the side and capture
 * the Minecraft instance; until then chat mirroring is off. debug output and every chat line
 * additionally require debugLog in the config.
 */
package ralveren.uti.util;

import ralveren.uti.config.Config;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.slf4j.LoggerFactory;

public class Logger {
    private static Minecraft mc = null;
    private static boolean clientSide = false;
    private static org.slf4j.Logger logger = LoggerFactory.getLogger("untranslateditems");

    public static void init(boolean clientFlag) {
        Logger.clientSide = clientFlag;
        if(clientSide) {
            mc = Minecraft.getInstance();
        }
    }

    @SuppressWarnings("unused")
    public static void debug(Object... args) {
        if(!Config.getInstance().debugLog) return;

        StringBuilder mes = new StringBuilder();
        for(Object obj : args) {
            if(obj instanceof String) {
                mes.append(obj);
            } else if(obj instanceof Number) {
                mes.append(String.valueOf(obj));
            } else {
                try {
                    mes.append(String.valueOf(obj));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

        logger.info(mes.toString());
        addChatLog(ChatFormatting.GRAY + "D: " + mes.toString() + ChatFormatting.RESET);
    }

    @SuppressWarnings("unused")
    public static void info(String str) {
        logger.info(str);
        addChatLog(ChatFormatting.AQUA + "I: " + str + ChatFormatting.RESET);
    }

    @SuppressWarnings("unused")
    public static void warn(String str) {
        logger.warn(str);
        addChatLog(ChatFormatting.YELLOW + "W: " + str + ChatFormatting.RESET);
    }

    @SuppressWarnings("unused")
    public static void error(String str) {
        logger.error(str);
        addChatLog(ChatFormatting.RED + "E: " + str + ChatFormatting.RESET);
    }

    private static void addChatLog(String str) {
        if(!clientSide) return;

        addChatMsg(str);
    }

    public static void addChatMsg(String str) {
        if(!Config.getInstance().debugLog) return;

        // Skips chat when init never captured a client or its GUI does not exist yet.
        if(mc == null || mc.gui == null) return;

        mc.gui.hud.getChat().addClientSystemMessage(Component.nullToEmpty(str));
    }
}
