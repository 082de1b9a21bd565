/* Stand-in for Jade's IPluginConfig: the plugins' settings (none are read). */
package snownee.jade.api.config;

public interface IPluginConfig {
}
