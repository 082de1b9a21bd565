/* Stand-in for WTHIT's IPluginConfig: the plugins' settings (none are read). */
package mcp.mobius.waila.api;

public interface IPluginConfig {
}
