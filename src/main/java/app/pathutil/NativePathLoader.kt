package app.pathutil

/**
 * Creating any subclass initializes this class, which loads the library once.
 */
internal abstract class NativePathLoader {
    private companion object {
        // Loads the native path library as soon as the class is initialized.
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
