/*
 * Shared store for /proc parameters, plus a helper that reads a whole file as text and returns
 * null instead of throwing when the read fails.
 */
package app.collection;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reads /proc files; the collected ones are kept in procInfos. */
public final class ProcInfoUtils {
    // Written by the collector thread, read when parameters are saved.
    public static final List<Parameter> procInfos = new CopyOnWriteArrayList<>();

    // The file's whole text, or null when it can't be read
    public static String readFile(String path) {
        try {
            // Reads the whole file into memory and decodes it with the platform default charset.
            return new String(Files.readAllBytes(Paths.get(path)));
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
