/* Stand-in for Jade's IWailaPlugin: a plugin, found through the "jade" entrypoint. */
package snownee.jade.api;

public interface IWailaPlugin {
    void registerClient(IWailaClientRegistration registration);
}
