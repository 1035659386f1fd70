package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Stand-in for Minecraft's Resource: a file found on the classpath. */
public record class_3298(URL url) {
    public InputStream getInputStream() throws IOException {
        return url.openStream();
    }
}
