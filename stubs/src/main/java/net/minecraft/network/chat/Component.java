/* Stand-in for Minecraft's Component: a text node with contents, a style and siblings. */
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
    ComponentContents getContents();

    List<Component> getSiblings();

    Style getStyle();

    /** The contents' text, then each sibling's. */
    @Override
    default String getString() {
        StringBuilder text = new StringBuilder(getContents().text());
        for (Component sibling : getSiblings()) {
            text.append(sibling.getString());
        }
        return text.toString();
    }

    /** Same contents, no style, no siblings. */
    default MutableComponent plainCopy() {
        return new MutableComponent(getContents());
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(new PlainTextContents(text));
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args));
    }

    /** A new translatable component for each key, to pass as arguments. */
    static Object[] translatables(String... keys) {
        Object[] components = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            components[i] = translatable(keys[i]);
        }
        return components;
    }

    static Component nullToEmpty(String text) {
        return literal(text == null ? "" : text);
    }
}
