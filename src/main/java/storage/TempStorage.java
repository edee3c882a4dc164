package storage;

import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.io.File;

/**
 * The app's cache directory, where short-lived files (picked documents, crops) are written.
 */
public final class TempStorage {

    private TempStorage() {
    }

    public static File getTempDir() {
        return TalreNiaApp.getInstance().getCacheDir();
    }
}
