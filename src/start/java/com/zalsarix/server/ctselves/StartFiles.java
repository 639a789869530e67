package com.zalsarix.server.ctselves;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's sample files for the garbage scan. Step files: writes them on the emulated
 * storage (two .apk files, the app's external cache folder, the cache folder of an uninstalled
 * package, a log file); step files:show prints which of them are still on disk.
 */
final class StartFiles {
    private StartFiles() {
    }

    /** Performs the step if it is a files step; false otherwise. */
    static boolean perform(String step) throws Exception {
        if (!step.equals("files") && !step.equals("files:show")) {
            return false;
        }
        Context app = RuntimeEnvironment.getApplication();
        File ext = Environment.getExternalStorageDirectory();
        File[] files = {new File(ext, "Download/old.apk"), new File(ext, "Download/game.apk"),
                new File(app.getExternalCacheDir(), "thumbs/t1.img"), new File(app.getExternalCacheDir(), "t2.img"),
                new File(ext, "Android/data/com.example.gone/cache/a.bin"), new File(ext, "logs/run.log")};
        int[] sizes = {3000, 5000, 1500, 500, 2000, 700};
        for (int i = 0; i < files.length; i++) {
            if (step.equals("files")) {
                files[i].getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(files[i])) {
                    out.write(new byte[sizes[i]]);
                }
            }
            System.out.println("(files) " + files[i] + " " + (files[i].exists() ? files[i].length() + " B" : "gone"));
        }
        return true;
    }
}
