/* Stand-in for Minecraft's TranslatableContents: a key and its arguments, translated through Language.getInstance(). */
package net.minecraft.network.chat.contents;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;

public class TranslatableContents implements ComponentContents {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String key;
    private final Object[] args;
    /** The language the parts were built with; a different current language rebuilds them. */
    private Language decomposedWith;
    /** Literal pieces (String) and arguments, in order; arguments are read when the text is. */
    private List<Object> decomposedParts = List.of();

    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    private void decompose() {
        Language language = Language.getInstance();
        if (language == decomposedWith) return;
        decomposedWith = language;

        String format = language.getOrDefault(key);
        List<Object> parts = new ArrayList<>();
        Matcher matcher = FORMAT.matcher(format);
        int next = 0;
        int pos = 0;
        try {
            while (matcher.find(pos)) {
                // A literal piece keeps any stray % here; Minecraft rejects such a format and
                // shows the whole raw string instead.
                parts.add(format.substring(pos, matcher.start()));
                pos = matcher.end();
                String type = matcher.group(2);
                if ("%".equals(type)) {
                    parts.add("%");
                } else if ("s".equals(type)) {
                    int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                    parts.add(args[index]);
                } else {
                    throw new IllegalArgumentException("Unsupported format: '" + matcher.group() + "'");
                }
            }
            parts.add(format.substring(pos));
        } catch (RuntimeException e) {
            parts = List.of(format);
        }
        decomposedParts = parts;
    }

    @Override
    public String text() {
        decompose();
        StringBuilder text = new StringBuilder();
        for (Object part : decomposedParts) {
            text.append(part instanceof FormattedText formatted ? formatted.getString() : String.valueOf(part));
        }
        return text.toString();
    }
}
