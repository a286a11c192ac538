package i5;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads config values kept in a folder, one file per key (named by the key's hash code).
 */
public class ConfigReader {
    private final File dir;

    private ConfigReader(File dir) {
        this.dir = dir;
    }

    public static ConfigReader get(File dir) {
        return new ConfigReader(dir);
    }

    /** The value of the key, or null when it is not there. */
    public String getAsString(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
