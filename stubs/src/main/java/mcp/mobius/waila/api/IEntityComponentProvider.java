/* Stand-in for WTHIT's IEntityComponentProvider. */
package mcp.mobius.waila.api;

public interface IEntityComponentProvider {
    /**
     * WTHIT's interface also has appendBody and appendTail, which this stub lacks.
     */
    default void appendHead(ITooltip tooltip, IEntityAccessor accessor, IPluginConfig config) {
    }
}
