/* Stand-in for Minecraft's CompoundTag: named values of saved data. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public String getStringOr(String key, String defaultValue) {
        return strings.getOrDefault(key, defaultValue);
    }
}
