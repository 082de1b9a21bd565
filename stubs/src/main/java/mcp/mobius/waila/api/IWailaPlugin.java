/* Stand-in for WTHIT's IWailaPlugin: a plugin, found through wthit_plugins.json. */
package mcp.mobius.waila.api;

public interface IWailaPlugin {
    void register(IRegistrar registrar);
}
