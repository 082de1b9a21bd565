/* Stand-in for Minecraft's ChatComponent: the chat window's messages. */
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    private final List<Component> messages = new ArrayList<>();

    public void addClientSystemMessage(Component message) {
        // Every message is kept here; Minecraft's chat drops those past the newest 100.
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }
}
