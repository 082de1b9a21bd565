/* Stand-in for WTHIT's IBlockComponentProvider. */
package mcp.mobius.waila.api;

public interface IBlockComponentProvider {
    /**
     * WTHIT's interface also has appendBody and appendTail, which this stub lacks.
     */
    default void appendHead(ITooltip tooltip, IBlockAccessor accessor, IPluginConfig config) {
    }
}
