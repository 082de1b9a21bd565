/*
 * Keeps a JSON settings file in the Fabric config directory in step with the shared Config
 * instance. init must run first to set the file path. load writes the current Config when no file
 * exists, reads the file back into Config, then rewrites it. Read or write errors are printed and
 * not rethrown.
 */
package ralveren.uti.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static File configFile;
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void init() {
        configFile = new File(FabricLoader.getInstance().getConfigDirectory(), "untranslateditems.json");
        load();
    }

    /**
     * Needs init to have run, since configFile stays null until then.
     */
    public static void load() {
        if (!configFile.exists()) {
            save();
        }

        if (configFile.exists()) {
            try {
                Config loadedConfig;
                try (BufferedReader bufReader = new BufferedReader(new FileReader(configFile))) {
                    loadedConfig = gson.fromJson(bufReader, Config.class);
                }

                // Gson yields null for an empty file, so the current Config is kept and no rewrite
                // happens.
                if (loadedConfig != null) {
                    Config.setInstance(loadedConfig);
                    // The rewrite stores the loaded settings in Gson's pretty-printed form.
                    save();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void save() {
        try {
            Config config = Config.getInstance();

            FileWriter writer = new FileWriter(configFile);
            writer.write(gson.toJson(config));
            writer.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
