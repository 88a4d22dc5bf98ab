// Stand-in for the media picker library's picked item: where the picked media is.
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
