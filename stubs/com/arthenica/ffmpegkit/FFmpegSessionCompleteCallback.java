// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback: told when an asynchronous run has ended.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
