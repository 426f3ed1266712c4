/* Stand-in for EpMedia's EpVideo (VideoHandle): a video file and the edits asked for it. The
 * stand-in records the rotation but does not apply it (see EpEditor). */
package VideoHandle;

public class EpVideo {

    private final String videoPath;
    private int rotation;
    private boolean flip;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Asks for the picture to be turned by degrees, and mirrored when isFlip. */
    public EpVideo rotation(int degrees, boolean isFlip) {
        rotation = degrees;
        flip = isFlip;
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isFlip() {
        return flip;
    }
}
