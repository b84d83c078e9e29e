// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;


/** The en_us translations of every namespace on the class path (assets/<namespace>/lang/en_us.json). */
final class Language {
    private static Map<String, String> table;

    private Language() {}

    static synchronized String translate(String key) {
        if (table == null) table = load();
        return table.getOrDefault(key, key);
    }

    /**
     * Only en_us is loaded here, merged across namespaces; the host client uses the selected
     * language and falls back to en_us.
     */
    private static Map<String, String> load() {
        ClassLoader loader = Language.class.getClassLoader();
        Map<String, String> out = new HashMap<>();
        try {
            for (String ns : namespaces(loader)) {
                for (URL url : Collections.list(loader.getResources("assets/" + ns + "/lang/en_us.json"))) {
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        Map<String, String> entries = new Gson().fromJson(r, new TypeToken<Map<String, String>>() {}.getType());
                        if (entries != null) out.putAll(entries);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Namespaces: the folders under assets/ in each class path root, folder or jar. */
    private static Set<String> namespaces(ClassLoader loader) throws IOException {
        Set<String> out = new TreeSet<>();
        for (URL root : Collections.list(loader.getResources("assets"))) {
            if (root.openConnection() instanceof JarURLConnection jar) {
                jar.getJarFile().stream().map(e -> e.getName().split("/"))
                        .filter(parts -> parts.length > 1 && parts[0].equals("assets")).forEach(parts -> out.add(parts[1]));
                continue;
            }
            try (Stream<Path> dirs = Files.list(Path.of(root.toURI()))) {
                dirs.filter(Files::isDirectory).forEach(d -> out.add(d.getFileName().toString()));
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return out;
    }
}
