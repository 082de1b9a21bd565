/* Stand-in for Minecraft's ResourceManager: the game's lang files, <code>.json each, in one folder. */
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Unlike Minecraft, whose ResourceManager is an interface over resource packs, this stub reads
 * lang files from one folder.
 */
public class ResourceManager {
    private final Path langDir;

    public ResourceManager(Path langDir) {
        this.langDir = langDir;
    }

    public Path getLangFile(String code) {
        return langDir.resolve(code + ".json");
    }

    public List<String> listLanguages() {
        try (Stream<Path> files = Files.list(langDir)) {
            return files.map(f -> f.getFileName().toString())
                    .filter(name -> name.endsWith(".json"))
                    .map(name -> name.substring(0, name.length() - ".json".length()))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
