// Stand-in for the app's server: its data, loaded from the JSON files in stubs/stubserver/data and kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Each file is read once, on first use (leniently: a leading "//" comment line is allowed). Handlers
 * change the returned objects in place; the change lasts for the life of the server (the files
 * themselves are never written).
 */
public class DataStore {
    private final Path dir = Paths.get(System.getProperty("user.dir"), "stubs", "stubserver", "data");
    private final Map<String, JsonElement> files = new HashMap<>();

    /** The contents of data/&lt;name&gt;.json. */
    public JsonElement get(String name) {
        return files.computeIfAbsent(name, n -> {
            try (Reader reader = Files.newBufferedReader(dir.resolve(n + ".json"), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader);
            } catch (IOException e) {
                throw new IllegalStateException("stub data " + n + ".json: " + e, e);
            }
        });
    }

    public JsonObject object(String name) {
        return get(name).getAsJsonObject();
    }

    /** The first object in all whose string field equals value; null for none (or a null value). */
    static JsonObject find(JsonArray all, String field, String value) {
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
