/*
 * Gathers fragment_test's view ids from R under short names so code can refer to them as plain
 * constants.
 */
package storage.box.qeight;

/**
 * The ids of fragment_test's views.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int pickImage = R.id.pickImage;
    public static final int pickImages = R.id.pickImages;
    public static final int pickVideo = R.id.pickVideo;
    public static final int pickAudio = R.id.pickAudio;
}
