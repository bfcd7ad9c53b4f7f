// Stand-in for FFmpegKit. The command is handed on to the ffmpeg executable that JAVE's native packages bring
// (linux x86-64 and arm64): it is split into arguments like a shell would (quotes group, backslashes stay), or given as
// arguments, run on a worker thread, its output kept as the session log and its exit code as the return code. Where no
// such executable runs, the session fails with the error as its stack trace.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeWithArgumentsAsync(parseArguments(command).toArray(new String[0]), completeCallback);
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        EXECUTOR.execute(() -> {
            run(session);
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }

    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(parseArguments(command).toArray(new String[0]));
        run(session);
        return session;
    }

    private static void run(FFmpegSession session) {
        try {
            List<String> args = new ArrayList<>();
            args.add(new DefaultFFMPEGLocator().getExecutablePath());
            args.addAll(Arrays.asList(session.getArguments()));
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) session.appendLog(line);
            }
            session.complete(new ReturnCode(process.waitFor()));
        } catch (Throwable t) {
            session.fail(t);
        }
    }

    /** Splits a command at spaces outside single or double quotes; the quotes themselves are dropped. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) {
                    args.add(current.toString());
                    current.setLength(0);
                    inArg = false;
                }
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(current.toString());
        return args;
    }
}
