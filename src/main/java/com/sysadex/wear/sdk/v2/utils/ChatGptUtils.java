/*
 * Adds voice-driven AI features on top of CtHelper. initSdk registers the user and channel.
 * audio2TextByJson then sends recorded audio for speech recognition and routes the recognized text
 * by a type code, either into a streamed chat (chatWithBodyOverseas) or into image generation
 * (aiImageWithBody). All results and failures reach the caller only through the single
 * GptAiVoiceListener. Chat answers arrive in pieces that ChatResponseCallback appends to chatSb,
 * and rxTimerUtil ends an answer whose end marker never arrives. initSdk must run before the
 * InputStream overload of audio2TextByJson, because that overload needs the stored Context.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.text.TextUtils;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.Audio2TextBodyRaw;
import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.FunctionType;
import com.daltenix.ctc.interfaces.IChatCallback;
import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.bean.GptAudio2TextJsonByLanguage;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChatGptUtils {
    public final String CHANEL = "YOUR_CHANNEL_ID";
    private Context mContext;
    /**
     * These are the type codes passed to audio2TextByJson. Only "00" and "01" lead to a further
     * step; "02" and any other code get speech recognition but nothing after it.
     */
    public static final String AI_VOICE_TYPE_CHAT = "00";
    public static final String AI_VOICE_TYPE_DIAL = "01";
    public static final String AI_VOICE_TYPE_MAP = "02";

    /**
     * Holds the answer for the current chat. It is replaced by an empty buffer at each
     * chatWithBodyOverseas call and appended to by ChatResponseCallback, so starting a new chat
     * discards any earlier partial answer.
     */
    StringBuffer chatSb;
    /**
     * Created lazily by ChatResponseCallback, restarted on each answer chunk, and set back to null
     * when an end marker arrives.
     */
    RxTimerUtil rxTimerUtil;

    private ChatGptUtils() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance. The
     * second null check inside the lock stops two racing threads from each creating one.
     */
    private volatile static ChatGptUtils chatGptUtils;

    public static ChatGptUtils getInstance() {
        if (chatGptUtils == null) {
            synchronized (ChatGptUtils.class) {
                if (chatGptUtils == null) {
                    chatGptUtils = new ChatGptUtils();
                }
            }
        }
        return chatGptUtils;
    }

    /**
     * Recognition and chat failures are reported through onChat with a fixed message, not through
     * onError. onError is called only when image generation fails.
     */
    public interface GptAiVoiceListener {
        void onSpeechResult(String result);

        void onChat(String question, String answer);

        void onCreateDial(List<String> imagesPath);


        void onError(int code, String error);
    }

    /**
     * There is only one listener, and setting a new one replaces the old. Null silences every
     * result, because each call site checks for it.
     */
    GptAiVoiceListener gptAiVoiceListener;

    public void setGptAiVoiceListener(GptAiVoiceListener gptAiVoiceListener) {
        this.gptAiVoiceListener = gptAiVoiceListener;
    }

    public void initSdk(Context context, String userId) {
        this.mContext = context;
        // Both Function1 callbacks only log, so the outcome of initialization never reaches the
        // listener.
        CtHelper.Companion.get().initMagicWithParams(context, userId, CHANEL, FunctionType.AI, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                FissionLogUtils.d("wl", "ChatGptUtils初始化失败：" + s);
                return null;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                FissionLogUtils.d("wl", "ChatGptUtils初始化成功：" + integer);
                return null;
            }
        });
        // These fixed preference values are written on every init, overwriting whatever was saved
        // before.
        SPUtils.getInstance().put("isSupportCnAi", false);
        SPUtils.getInstance().put("chatgptType", 0);
    }

    public void audio2TextByJson(InputStream inputStream, String type) {
        // Each call writes a new .pcm file to the cache directory, named after the current time in
        // milliseconds. mContext is null until initSdk has run.
        String fileName = mContext.getCacheDir() + "/" + System.currentTimeMillis() + ".pcm";
        File file = new File(fileName);
        FileIOUtils.writeFileFromIS(file, inputStream);
        audio2TextByJson(file, type);
    }

    public void audio2TextByJson(File file, String type) {
        // The default locale's language code, for example "en", is sent along with the audio.
        String language = Locale.getDefault().getLanguage();
        FissionLogUtils.d("wl", "语音转文字，当前系统语言是：" + language);
        Audio2TextBodyRaw audio2TextBodyRaw = new Audio2TextBodyRaw(file, null, null, null, "", language);
        CtHelper.Companion.get().audio2TextRawOverseas(audio2TextBodyRaw, new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                FissionLogUtils.d("wl", "----ChatGptUtils----语音识别失败：" + s);
                if (gptAiVoiceListener != null) gptAiVoiceListener.onChat("Voice recognition failed, please try again.", "");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    FissionLogUtils.d("wl", "----ChatGptUtils----语音识别成功：" + s + "， 语音类型：" + type);
                    GptAudio2TextJsonByLanguage gptAudio2TextJsonByLanguage = GsonUtils.fromJson(s, GptAudio2TextJsonByLanguage.class);
                    // A null status throws inside getStatus().equals. That lands in the catch
                    // below, which reports the same failure message as this else branch.
                    if (gptAudio2TextJsonByLanguage != null && gptAudio2TextJsonByLanguage.getStatus().equals("success")) {
                        FissionLogUtils.d("wl", "----ChatGptUtils----开始聊天：" + gptAudio2TextJsonByLanguage.getRows().DisplayText);
                        // Both inverted and normal question marks are removed, so "¿Qué hora es?"
                        // becomes "Qué hora es". Text made only of question marks then counts as
                        // empty.
                        String chatText = gptAudio2TextJsonByLanguage.getRows().DisplayText.replace("¿", "").replace("?", "");
                        if (AI_VOICE_TYPE_CHAT.equals(type)) {
                            if (TextUtils.isEmpty(chatText)) {
                                if (gptAiVoiceListener != null) gptAiVoiceListener.onChat("Voice recognition failed, please try again.", "");
                            } else {
                                chatWithBodyOverseas(chatText);
                            }
                        } else if (AI_VOICE_TYPE_DIAL.equals(type)) {
                            // The recognized text reaches the listener before the images are
                            // requested.
                            if (gptAiVoiceListener != null) gptAiVoiceListener.onSpeechResult(chatText);
                            aiImageWithBody(chatText);
                        }
                    } else {
                        FissionLogUtils.d("wl", "---语音识别异常22-----");
                        if (gptAiVoiceListener != null) gptAiVoiceListener.onChat("Voice recognition failed, please try again.", "");
                    }
                } catch (Exception e) {
                    FissionLogUtils.d("wl", "---语音识别异常-----");
                    if (gptAiVoiceListener != null) gptAiVoiceListener.onChat("Voice recognition failed, please try again.", "");
                }
            }
        });
    }


    /**
     * 海外聊天
     */
    public void chatWithBodyOverseas(String text) {
        // A new buffer is created before sending, so chunks from this request are never appended
        // to an older answer.
        chatSb = new StringBuffer();
        // The request carries the text, a device id from DeviceUtils and a fixed string.
        // ChatResponseCallback keeps the text as the prompt that is reported back with the answer.
        CtHelper.Companion.get().chatWithBodyOverseas(new ChatRequestBody(new ChatRequestBody.Oversea("1233445", text, DeviceUtils.getUniqueDeviceId())), new ChatResponseCallback(this, text));
    }

    /**
     * 海外生成图片
     */
    public void aiImageWithBody(String text) {
        String language = Locale.getDefault().getLanguage();
        ChatPictureRequestBody.ChatOverseasPictureParams chatPictureParams = new ChatPictureRequestBody.ChatOverseasPictureParams(text);
        // Four images are requested, in the device language.
        chatPictureParams.image_num = 4;
        chatPictureParams.language = language;
        CtHelper.Companion.get().aiImageWithBodyV3(new ChatPictureRequestBody(chatPictureParams), new IChatPictureCallback() {
            @Override
            public void onFail(int code, String error) {
                FissionLogUtils.d("wl", "onFail: code " + code + ",error = " + error);
                if (gptAiVoiceListener != null) {
                    gptAiVoiceListener.onError(code, error);
                }
            }

            @Override
            public void onSuccess(List<Pair<String, String>> list) {
                FissionLogUtils.d("wl", "onSuccess: " + GsonUtils.toJson(list));
                // An empty result list produces no callback at all. Otherwise only the second
                // element of each pair is passed on, keeping the list order.
                if (!list.isEmpty()) {
                    List<String> temp = new ArrayList<>();
                    for (Pair<String, String> pair : list) {
                        temp.add(pair.getSecond());
                    }
                    if (gptAiVoiceListener != null) {
                        gptAiVoiceListener.onCreateDial(temp);
                    }
                }
            }
        });
    }

}
