/*
 * Checks that the warning for an unknown sub-language reaches chat only when debugLog is set.
 */
package ralveren.uti.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

import ralveren.uti.TestGame;

class LoggerTest {
    @Test
    void warningReachesTheChatOnlyWithDebugLog() {
        List<Component> chat = TestGame.chat();
        // Counting from the current size leaves out messages from earlier tests in the shared
        // game.
        int before = chat.size();

        TestGame.reload(config -> config.subLanguage = "xx_yy");
        assertEquals(before, chat.size());

        TestGame.reload(config -> {
            config.subLanguage = "xx_yy";
            config.debugLog = true;
        });
        assertEquals(before + 1, chat.size());
        // The message is wrapped in section-sign formatting codes.
        assertEquals("\u00a7eW: subLanguage is invalid(xx_yy). subLanguage is set to en_us.\u00a7r",
                chat.get(before).getString());
    }
}
