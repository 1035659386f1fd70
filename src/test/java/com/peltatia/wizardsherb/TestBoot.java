package com.peltatia.wizardsherb;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.server.MinecraftServer;

/** The one boot of the JVM, started as a client (which also starts the server), with what it logged. */
final class TestBoot {
    static final MinecraftServer SERVER;
    static final String LOG;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            SERVER = Launcher.boot("client");
        } finally {
            System.setErr(err);
        }
        LOG = captured.toString();
        err.print(LOG);
    }

    private TestBoot() {
    }
}
