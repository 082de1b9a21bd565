/* Stand-in for WTHIT's IRegistrar: where a plugin registers its providers. */
package mcp.mobius.waila.api;

public interface IRegistrar {
    void addComponent(IBlockComponentProvider provider, TooltipPosition position, Class<?> clazz, int priority);

    void addComponent(IEntityComponentProvider provider, TooltipPosition position, Class<?> clazz, int priority);
}
