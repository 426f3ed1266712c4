/* Stand-in for EpMedia's EpEditor (VideoHandle), a video editor built on FFmpeg. The stand-in
 * re-encodes nothing: exec writes the input video to the output file unchanged, on a background
 * thread, and reports the progress and the result to the listener on the main thread. */
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EpEditor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void exec(final EpVideo video, final OutputOption output, final OnEditorListener listener) {
        new Thread(() -> {
            File in = new File(video.getVideoPath());
            File out = new File(output.outPath);
            boolean ok = in.isFile();
            if (ok) {
                long total = Math.max(1, in.length());
                long done = 0;
                File dir = out.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream source = new FileInputStream(in); OutputStream target = new FileOutputStream(out)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = source.read(buffer)) != -1) {
                        target.write(buffer, 0, read);
                        done += read;
                        final float progress = Math.min(1f, done / (float) total);
                        MAIN.post(() -> listener.onProgress(progress));
                    }
                } catch (IOException e) {
                    ok = false;
                    out.delete();
                }
            }
            final boolean success = ok;
            MAIN.post(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }, "EpEditor").start();
    }

    /** Where the edited video is written. */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
