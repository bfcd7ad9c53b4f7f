// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): prepares a dial file for upload. The vendor's dial format is not known here, so the dial file is copied as it is (to the copy file when one is set) and that file is the result.
package com.htsmart.wristband2.dial;

import android.graphics.Bitmap;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DialWriter {
    private final File file;
    private final Bitmap background, preview;
    private final DialDrawer.Position position;
    private final boolean compress;
    private File copyFile;
    private boolean autoScalePreview;
    public DialWriter(File file, Bitmap background, Bitmap preview, DialDrawer.Position position, boolean compress) {
        this.file = file; this.background = background; this.preview = preview; this.position = position; this.compress = compress;
    }
    public void setCopyFile(File copyFile) { this.copyFile = copyFile; }
    public void setAutoScalePreview(boolean autoScalePreview) { this.autoScalePreview = autoScalePreview; }
    public File execute(Disposable owner) throws IOException {
        if (copyFile == null) return file;
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copyFile)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return copyFile;
    }
}
