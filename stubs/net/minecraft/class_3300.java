package net.minecraft;

import java.net.URL;
import java.util.Optional;

/** Stand-in for Minecraft's ResourceManager: finds <root>/<namespace>/<path> on the classpath. */
public class class_3300 {
    private final String root;

    public class_3300(String root) {
        this.root = root;
    }

    public Optional<class_3298> method_14486(class_2960 id) {
        // Looks only on the classpath, unlike Minecraft, which searches the loaded resource packs.
        URL url = class_3300.class.getClassLoader().getResource(root + "/" + id.method_12836() + "/" + id.method_12832());
        return Optional.ofNullable(url).map(class_3298::new);
    }
}
