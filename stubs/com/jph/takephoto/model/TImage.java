// Small working replacement for TakePhoto (com.jph, not served): only the members the app calls.
package com.jph.takephoto.model;

/** A taken photo: its file path. */
public class TImage {
    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** Compression is not offered here, so there is no compressed copy. */
    public String getCompressPath() {
        return null;
    }
}
