package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for MMKV, whose native library does not load off a device. Each instance keeps its
 * values as one JSON object in the file mmkv/<id> under the app's files folder, which a test or a
 * run seeds; the file is read on every call, as several processes may share it. Nothing is
 * encrypted.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;

    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        return rootDir.getPath();
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(new File(rootDir, mmapID));
    }

    public String getString(String key, String defaultValue) {
        try {
            if (!file.exists()) {
                return defaultValue;
            }
            JSONObject values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return values.has(key) ? values.getString(key) : defaultValue;
        } catch (java.io.IOException | JSONException e) {
            return defaultValue;
        }
    }
}
