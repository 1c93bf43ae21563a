// Stand-in of Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private Map<String, Object> root;
    private boolean copyDefaults;

    public FileConfiguration options () { return this; }
    public void copyDefaults (boolean copyDefaults) { this.copyDefaults = copyDefaults; }
    public void addDefault (String path, Object value) { defaults.put(path, value); }
    public Map<String, Object> getDefaults () { return defaults; }
    public void setDefaults (Map<String, Object> defaults) { this.defaults = defaults; }
    public String getString (String path) { return Objects.toString(get(path), null); }
    /**
     * A value that is not a number gives 0 here, whereas Bukkit returns the numeric default for
     * the path.
     */
    public double getDouble (String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

    public List<String> getStringList (String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) for (Object value : (List<?>) get(path)) list.add(value.toString());
        return list;
    }

    private Object get (String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null ? defaults.get(path) : value;
    }

    public void load (File file) {
        // A missing file loads as empty here, whereas Bukkit's load(File) throws
        // FileNotFoundException.
        try (Reader reader = file.exists() ? Files.newBufferedReader(file.toPath()) : new StringReader("")) {
            root = new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (root == null) root = new LinkedHashMap<>();
    }

    public void save (File file) {
        if (copyDefaults) defaults.forEach((path, value) -> {
            Map<String, Object> section = root;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            section.putIfAbsent(keys[keys.length - 1], value);
        });
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(root, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
