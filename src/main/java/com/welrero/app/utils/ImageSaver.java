package com.welrero.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as PNG to a file in a private directory of the app, and gives that file back.
 */
public class ImageSaver {

    private final Context context;
    private String directoryName = "images";
    private String fileName = "image.png";

    public ImageSaver(Context context) {
        this.context = context;
    }

    public ImageSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ImageSaver setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }

    public void save(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(getImageFile())) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap could not be written");
            }
        } catch (IOException e) {
            e.printStackTrace();
            getImageFile().delete();
        }
    }

    public File getImageFile() {
        return new File(context.getDir(directoryName, Context.MODE_PRIVATE), fileName);
    }
}
