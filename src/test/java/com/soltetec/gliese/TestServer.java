package com.soltetec.gliese;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import server.AppServer;

/**
 * One server replacement for the whole test run, with the sample data, set as the app's hosts;
 * test classes take it in @BeforeClass, before their first application starts, since the app
 * keeps its Retrofit services for good.
 */
final class TestServer {
    static final AppServer SERVER;

    static {
        try {
            SERVER = new AppServer(Paths.get("stubs/server/data"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("gliese.hosts", SERVER.baseUrl());
    }

    private TestServer() {
    }
}
