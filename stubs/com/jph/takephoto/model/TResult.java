// Small working replacement for TakePhoto (com.jph, not served): only the members the app calls.
package com.jph.takephoto.model;

/** The outcome of a pick: the image, or null on failure. */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
