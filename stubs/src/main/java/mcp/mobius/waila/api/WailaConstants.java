/* Stand-in for WTHIT's WailaConstants: the tags of WTHIT's own lines. */
package mcp.mobius.waila.api;

import net.minecraft.resources.Identifier;

public final class WailaConstants {
    public static final Identifier OBJECT_NAME_TAG = Identifier.fromNamespaceAndPath("waila", "object_name");

    private WailaConstants() {
    }
}
