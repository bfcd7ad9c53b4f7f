// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg run with its command, logs, return code and failure.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final StringBuilder logs = new StringBuilder();
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    String[] getArguments() {
        return arguments;
    }

    public String getCommand() {
        return String.join(" ", arguments);
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    void fail(Throwable t) {
        java.io.StringWriter writer = new java.io.StringWriter();
        t.printStackTrace(new java.io.PrintWriter(writer));
        failStackTrace = writer.toString();
        returnCode = new ReturnCode(1);
    }

    synchronized void appendLog(String line) {
        logs.append(line).append('\n');
    }

    public synchronized String getAllLogsAsString() {
        return logs.toString();
    }
}
