// Stand-in for the UTE watch SDK (com.yc.pedometer): custom dial picture settings. The background is
// returned as given (copied); the dial's own digit pictures are not redrawn.
package com.yc.pedometer.dial;

import android.content.Context;
import android.graphics.Bitmap;

public class PicUtils {
    private static final PicUtils INSTANCE = new PicUtils();
    private String dialType;
    private int pathStatus;
    private String folderDial;

    public static PicUtils getInstance() {
        return INSTANCE;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public void setPathStatus(int pathStatus) {
        this.pathStatus = pathStatus;
    }

    public void setFolderDial(String folder) {
        this.folderDial = folder;
    }

    public Bitmap changeDialBackgroundAndColor(Context context, Bitmap background, boolean changeFontColor, int color) {
        return background.copy(Bitmap.Config.ARGB_8888, true);
    }
}
