package com.lw.module_user.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.backend.Backend;
import com.lw.commonsdk.contracts.kt.AudioRecordContract;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.gen.AiChatEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.module_user.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A typed question goes to the AI service (the stand-in, which echoes it), the streamed answer is
 * shown under it, and both are kept: the assistant opened again lists them from its history; an
 * answer cut off by the network ends the chat with what had arrived. The
 * voice recorder draws its waveform on the main thread, and a recording started right after a stop
 * keeps running.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAssistantActivityTest {

    @Test
    public void answersATypedQuestionAndKeepsIt() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        List<String> expected = List.of("What is AGPS?", "AI stand-in (no AI service here). You asked: What is AGPS?");

        AiAssistantActivity activity = Robolectric.buildActivity(AiAssistantActivity.class).setup().get();
        activity.findViewById(R.id.iv_check_state).performClick(); // to the keyboard
        ((EditText) activity.findViewById(R.id.et_ai_text)).setText("What is AGPS?");
        activity.findViewById(R.id.iv_check_state).performClick(); // send
        RecyclerView chat = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 400 && (contents(chat).size() < 2 || DbManager.getDaoSession().getAiChatEntityDao().count() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(expected, contents(chat));

        AiAssistantActivity again = Robolectric.buildActivity(AiAssistantActivity.class).setup().get();
        assertEquals(expected, contents(again.findViewById(R.id.recycler_view)));
    }

    @Test
    public void aChatCutOffByTheNetworkEndsWithTheAnswerSoFar() throws Exception {
        // an AI service whose streamed answer breaks off after its first chunk
        ServerSocket service = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (!service.isClosed()) {
                try (Socket socket = service.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    int length = 0;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine())
                        if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                    in.skip(length);
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nContent-Length: 1000\r\n\r\n"
                            + "data:{\"content\":\"AGPS is assisted\",\"ended\":false}\n\n").getBytes(StandardCharsets.UTF_8));
                    socket.getOutputStream().flush();
                } catch (Exception e) {
                    // the service closed
                }
            }
        });
        serving.start();
        System.setProperty("torrevik.server", "http://127.0.0.1:" + service.getLocalPort() + "/");
        try {
            AiAssistantActivity activity = Robolectric.buildActivity(AiAssistantActivity.class).setup().get();
            activity.findViewById(R.id.tv_deep_seek_r1).performClick(); // DeepSeek, whose answer the stop button can stop
            activity.findViewById(R.id.iv_check_state).performClick(); // to the keyboard
            ((EditText) activity.findViewById(R.id.et_ai_text)).setText("What is AGPS?");
            activity.findViewById(R.id.iv_check_state).performClick(); // send
            View stop = activity.findViewById(R.id.tv_stop);
            assertEquals(View.VISIBLE, stop.getVisibility());
            for (int i = 0; i < 400 && stop.getVisibility() == View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(View.GONE, stop.getVisibility());
            AiAssistantActivity again = Robolectric.buildActivity(AiAssistantActivity.class).setup().get();
            assertEquals(List.of("What is AGPS?", "AGPS is assisted"), contents(again.findViewById(R.id.recycler_view)));
        } finally {
            service.close();
        }
    }

    @Test
    public void theVoiceWaveformIsDrawnOnTheMainThread() throws Exception {
        RecordingView view = record(presenter -> {
            presenter.startRecording(60);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            presenter.stopRecording();
        });
        assertEquals(Set.of("waveform"), view.calls.stream().filter(call -> call.startsWith("waveform")).collect(Collectors.toSet()));
    }

    @Test
    public void aRecordingStartedRightAfterAStopKeepsRunning() throws Exception {
        RecordingView view = record(presenter -> {
            presenter.startRecording(1);
            Thread.sleep(100);
            presenter.stopRecording();
            presenter.startRecording(60);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the first recording's second is over
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            presenter.stopRecording();
        });
        // stopped once by the user each, not by the first recording's end
        assertEquals(List.of("started", "stopped", "started", "stopped"),
                view.calls.stream().filter(call -> !call.startsWith("waveform")).collect(Collectors.toList()));
    }

    interface Session {
        void run(AudioRecordContract.Presenter presenter) throws Exception;
    }

    /** Runs a session of the assistant's voice recorder, its microphone giving a buffer each 20 ms. */
    private static RecordingView record(Session session) throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        RecordingView view = new RecordingView();
        AudioRecordContract.Presenter presenter = new AudioRecordContract.Presenter(path -> Unit.INSTANCE);
        presenter.mView = view;
        try {
            session.run(presenter);
        } finally {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            ShadowAudioRecord.clearSource();
        }
        return view;
    }

    /** What the recorder showed, a call made off the main thread marked so. */
    private static final class RecordingView implements AudioRecordContract.View {
        final List<String> calls = new CopyOnWriteArrayList<>();

        private void add(String call) {
            calls.add(Looper.myLooper() == Looper.getMainLooper() ? call : call + " off main");
        }

        @Override public void renderAudioWaveform(float[] amplitude) { add("waveform"); }
        @Override public void showRecordingStopped(String audioPath) { add("stopped"); }
        @Override public void showRecordingStarted() { add("started"); }
        @Override public void showRecordPermissionRationale() {}
        @Override public void showRecordPermissionDenied() {}
    }

    @SuppressWarnings("unchecked")
    private static List<String> contents(RecyclerView chat) {
        List<String> out = new ArrayList<>();
        for (AiChatEntity entity : ((BaseQuickAdapter<AiChatEntity, ?>) chat.getAdapter()).getData()) out.add(entity.getChatContent());
        return out;
    }
}
