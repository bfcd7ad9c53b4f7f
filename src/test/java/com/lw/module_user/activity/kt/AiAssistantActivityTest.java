package com.lw.module_user.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.gen.AiChatEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.module_user.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A typed question goes to the AI service (the stand-in, which echoes it), the streamed answer is
 * shown under it, and both are kept: the assistant opened again lists them from its history.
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

    @SuppressWarnings("unchecked")
    private static List<String> contents(RecyclerView chat) {
        List<String> out = new ArrayList<>();
        for (AiChatEntity entity : ((BaseQuickAdapter<AiChatEntity, ?>) chat.getAdapter()).getData()) out.add(entity.getChatContent());
        return out;
    }
}
