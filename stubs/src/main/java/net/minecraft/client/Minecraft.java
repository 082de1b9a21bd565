/* Stand-in for Minecraft's client: its options, language manager, resources and chat. */
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static Minecraft instance;

    public final Options options;
    public final Gui gui = new Gui();
    private final LanguageManager languageManager;
    private final ResourceManager resourceManager;

    /** Starts the client with the game's language and the folder of its lang files. */
    public Minecraft(String languageCode, Path langDir) {
        this.options = new Options(languageCode);
        this.languageManager = new LanguageManager(languageCode);
        this.resourceManager = new ResourceManager(langDir);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public void reloadResourcePacks() {
        languageManager.onResourceManagerReload(resourceManager);
    }
}
