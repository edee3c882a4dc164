package streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFiles {

    private StreamFiles() {
    }

    /**
     * Writes everything the stream holds into the file, replacing its content, and closes the
     * stream.
     */
    public static void copyToFile(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
