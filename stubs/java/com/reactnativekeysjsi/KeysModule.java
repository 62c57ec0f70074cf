package com.reactnativekeysjsi;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the keys module, whose values live in native code built by the JS toolchain. It
 * answers from keys.properties on the class path, which a run or a test provides; it holds no real
 * key and decodes nothing.
 */
public class KeysModule {
    private static Properties keys;

    public static synchronized String getSecureFor(String key) {
        if (keys == null) {
            keys = new Properties();
            try (InputStream in = KeysModule.class.getResourceAsStream("/keys.properties")) {
                if (in != null) {
                    keys.load(in);
                }
            } catch (IOException ignored) {
            }
        }
        return keys.getProperty(key, "");
    }
}
