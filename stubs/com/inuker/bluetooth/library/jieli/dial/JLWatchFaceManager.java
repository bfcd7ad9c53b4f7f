// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): JieLi watch-face listeners.
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import java.util.List;

public class JLWatchFaceManager {
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();
        void onGettingWatchDialInfo();
        void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile);
        void onWatchDialInfoGetFailed(BaseError error);
        void onWatchDialInfoGetComplete();
    }
    public interface JLTransferPicDialListener {
        void onJLTransferPicDialStart();
        void onTransferPicDialProgress(int progress);
        void onScaleBGPFileTransferComplete();
        void onBigBGPFileTransferComplete();
        void onTransferComplete();
        void onTransferError(int code, String errorMsg);
    }
}
