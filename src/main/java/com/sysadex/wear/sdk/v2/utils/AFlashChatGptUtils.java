/*
 * Wraps the AFlash SDK as a singleton for voice chat and voice-driven image generation. initSdk
 * must run first, because it stores the Context that every voice call and the image directory
 * depend on. Each request sends PCM audio with a timestamp request ID and the cached last MAC
 * address. Results reach GptAiVoiceListener in two steps: onSpeechResult with the recognized text
 * and a type code, then, after a 2000 timer, onChat or onCreateDial. lastContentId is shared by
 * both voiceChat overloads to link successive chat turns. getSupportedLocale maps the device
 * locale onto a fixed tag list.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.lw.lib.AFlash;
import com.lw.lib.data.WatchInfo;
import com.vellario.wear.sdk.util.RxTimerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AFlashChatGptUtils {

    /**
     * Type codes passed as the second argument of onSpeechResult. "00" marks a chat result and
     * "01" marks an image (dial) result.
     */
    public static final String AI_VOICE_TYPE_CHAT = "00";
    public static final String AI_VOICE_TYPE_DIAL = "01";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AFlashChatGptUtils chatGptUtils;
    private Context mContext;

    public interface GptAiVoiceListener{
        void onError(int code, String message);
        void onSpeechResult(String text, String type);
        void onChat(String question, String answer);
        void onCreateDial(List<String> paths);
    }
    private GptAiVoiceListener gptAiVoiceListener;

    private AFlashChatGptUtils() {

    }

    /**
     * 获取单例
     */
    public static AFlashChatGptUtils getInstance() {
        if (chatGptUtils == null) {
            synchronized (AFlashChatGptUtils.class) {
                if (chatGptUtils == null) {
                    chatGptUtils = new AFlashChatGptUtils();
                }
            }
        }
        return chatGptUtils;
    }

    private String dirPath;

    /**
     * Both callbacks only log. The two preference values are written right after the initialize
     * call, whichever callback later runs.
     */
    public void initSdk(Context context, String apiKey, WatchInfo[] lwWatchData){
        mContext = context;
        AFlash.Companion.getInstance().initialize(
                context,
                apiKey,
                lwWatchData,
                (watchInfos) -> {
                    FissionLogUtils.d("wl", "AFlash SDK初始化成功："+watchInfos.get(0).getLicenseModel());
                    return null;
                },
                (errorCode) -> {
                    FissionLogUtils.d("wl", "AFlash SDK初始化失败："+errorCode.getCode());
                    return null;
                }
        );
        SPUtils.getInstance().put("isSupportCnAi", false);//是否支持中国AI 【true/false】
        SPUtils.getInstance().put("chatgptType", 2);
    }

    public void setGptAiVoiceListener(GptAiVoiceListener gptAiVoiceListener) {
        this.gptAiVoiceListener = gptAiVoiceListener;
    }

    //GPT聊天页语音识别
    private StringBuffer chatSb;
    /**
     * Starts empty. Each successful chat replaces it with the returned contentId, which is then
     * sent with the next chat request, from either overload.
     */
    private String lastContentId = "";
    private RxTimerUtil rxTimerUtil;

    /**
     * Reads the audio from the file at filePath as PCM. The request ID is the current time in
     * milliseconds.
     */
    public void voiceChat(String filePath){
        AFlash.Companion.getInstance().voiceChat(
                mContext,
                String.valueOf(System.currentTimeMillis()),
                SPUtils.getInstance().getString("last_mac_address"),
                new File(filePath),
                "pcm",
                lastContentId,
                (id, sendTextContent, answerTextContent,contentId,freeDay, freeNum, vipNum, sVipNum) -> {
                    // Saved before notifying, so the next chat request carries this reply's
                    // contentId.
                    lastContentId = contentId;
                    if(gptAiVoiceListener!=null){
                        gptAiVoiceListener.onSpeechResult(sendTextContent, AI_VOICE_TYPE_CHAT);
                        // The answer follows the recognized text after a 2000 delay. The listener
                        // is checked again inside the timer because it may have been cleared
                        // meanwhile.
                        new RxTimerUtil().timer(2000, new RxTimerUtil.RxAction() {
                            @Override
                            public void action(long number) {
                                if (gptAiVoiceListener != null) gptAiVoiceListener.onChat(sendTextContent, answerTextContent);
                            }
                        });
                    }
                    FissionLogUtils.d("wl", "AFlash voiceChat, requestId: "+id+", sendTextContent:"+sendTextContent+", answerTextContent:"+answerTextContent
                            +", contentId:"+contentId+", freeDay："+freeDay+", freeNum："+freeNum+", vipNum："+vipNum+", sVipNum："+sVipNum);
                    return null;
                },
                (id, errorCode) -> {
                    // The SDK error code is parsed to an int. If it is not numeric, the
                    // NumberFormatException skips both onError and the failure log, and only a
                    // stack trace is printed.
                    try {
                        if(gptAiVoiceListener!=null){
                            gptAiVoiceListener.onError(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                        }
                        FissionLogUtils.d("wl", "AFlash voiceChat 失败："+errorCode.getCode());
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    return null;
                }
        );
    }

    //语音识别数据流
    public void voiceDrawing(byte[] bytes){
        // Generated images are saved in the app's external files directory. The trailing "/" is
        // part of the path handed to the SDK.
        dirPath = mContext.getExternalFilesDir(null).toString() + "/";
        Random random = new Random();
        // The style is random in 0..9 unless the AFlash_ai_image_style preference is above 0. For
        // example, a preference of 3 gives num = 3, and a preference of 0 keeps the random value,
        // such as 7.
        int num = random.nextInt(10);
        if(SPUtils.getInstance().getInt("AFlash_ai_image_style", 0)>0){
            num = SPUtils.getInstance().getInt("AFlash_ai_image_style");
            FissionLogUtils.d("wl", "--App选择图片生成样式--："+num);
        }
        AFlash.Companion.getInstance().voiceDrawingWithFileBytes(
                mContext,
                String.valueOf(System.currentTimeMillis()),
                SPUtils.getInstance().getString("last_mac_address"),
                bytes,//音频数据
                "pcm",//音频格式
                dirPath,//保存图片路径
                "jpeg",
                num,//图片生成样式
                (id, resultTxt, imgFile, thumbnailFile, freeDay, freeNum, vipNum, sVipNum) -> {
                    try {
                        FissionLogUtils.d("wl", "AFlash voiceDrawing, requestId: "+id+", sendTextContent:"+resultTxt+", imgFile:"+(imgFile!=null?imgFile.getAbsolutePath() : null)+", thumbnailFile:"+(thumbnailFile!=null?thumbnailFile.getAbsolutePath() : null)
                                +", freeDay："+freeDay+", freeNum："+freeNum+", vipNum："+vipNum+", sVipNum："+sVipNum);
                        // A missing image file becomes the text "null". In that case only a log is
                        // written, and onCreateDial is never called.
                        String filePath = imgFile!=null? imgFile.getAbsolutePath() : "null";
                        if(filePath.equals("null")){
                            FissionLogUtils.d("wl", "----voiceDrawing--生成图片失败---:"+filePath);
                        } else {
                            List<String> paths = new ArrayList<>();
                            paths.add(filePath);
                            if(gptAiVoiceListener!=null){
                                gptAiVoiceListener.onSpeechResult(resultTxt, AI_VOICE_TYPE_DIAL);
                                new RxTimerUtil().timer(2000, new RxTimerUtil.RxAction() {
                                    @Override
                                    public void action(long number) {
                                        // paths always holds exactly one entry, the generated
                                        // image's absolute path.
                                        if (gptAiVoiceListener != null) gptAiVoiceListener.onCreateDial(paths);
                                    }
                                });
                            }
                        }
                    } catch (Exception e){
                        // Any exception while handling a successful result is only logged, so the
                        // listener gets neither a result nor an error.
                        FissionLogUtils.d("wl", "------voiceDrawing-----"+e.getMessage());
                    }
                    return null;
                },
                (id, errorCode) -> {
                    try {
                        if(gptAiVoiceListener!=null){
                            gptAiVoiceListener.onError(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                        }
                        FissionLogUtils.d("wl", "AFlash voiceDrawing 失败："+errorCode.getCode());
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    return null;
                }
        );
    }

    /**
     * Same flow as the file-path overload, but the PCM audio is passed as bytes.
     */
    public void voiceChat(byte[] bytes){
        AFlash.Companion.getInstance().voiceChatWithFileBytes(
                mContext,
                String.valueOf(System.currentTimeMillis()),
                SPUtils.getInstance().getString("last_mac_address"),
                bytes,
                "pcm",
                lastContentId,
                (id, sendTextContent, answerTextContent,contentId,freeDay, freeNum, vipNum, sVipNum) -> {
                    lastContentId = contentId;
                    if(gptAiVoiceListener!=null){
                        gptAiVoiceListener.onSpeechResult(sendTextContent, AI_VOICE_TYPE_CHAT);
                        new RxTimerUtil().timer(2000, new RxTimerUtil.RxAction() {
                            @Override
                            public void action(long number) {
                                if (gptAiVoiceListener != null) gptAiVoiceListener.onChat(sendTextContent, answerTextContent);
                            }
                        });
                    }
                    FissionLogUtils.d("wl", "AFlash voiceChat, requestId: "+id+", sendTextContent:"+sendTextContent+", answerTextContent:"+answerTextContent
                            +", contentId:"+contentId+", freeDay："+freeDay+", freeNum："+freeNum+", vipNum："+vipNum+", sVipNum："+sVipNum);
                    return null;
                },
                (id, errorCode) -> {
                    try {
                        if(gptAiVoiceListener!=null){
                            gptAiVoiceListener.onError(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                        }
                        FissionLogUtils.d("wl", "AFlash voiceChat 失败："+errorCode.getCode());
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    return null;
                }
        );
    }

    /**
     * Language tags the AFlash meeting transcription takes (the AFlash rows of the meeting language
     * picker); the first is the fallback.
     */
    private static final String[] SUPPORTED_LOCALES = {"en-US", "zh-CN", "ja-JP", "ko-KR", "fr-FR", "ru-RU", "id-ID", "es-MX", "pt-BR", "ms-MY"};

    /**
     * The supported tag for the device locale: the exact language-country tag, else the first tag of
     * the same language (en-GB gives en-US), else en-US.
     */
    public String getSupportedLocale() {
        Locale locale = Locale.getDefault();
        // Java can report Indonesian with the legacy code "in", so it is mapped to "id" to match
        // id-ID.
        String language = "in".equals(locale.getLanguage()) ? "id" : locale.getLanguage();
        String tag = language + "-" + locale.getCountry();
        // Exact match first: a ja_JP locale gives "ja-JP", which is returned as is.
        for (String supported : SUPPORTED_LOCALES) {
            if (supported.equals(tag)) return supported;
        }
        // Language-only match next: pt_PT gives pt-BR, and a locale with no country, such as
        // "fr-", gives fr-FR. de_DE matches nothing, so it falls through to en-US.
        for (String supported : SUPPORTED_LOCALES) {
            if (supported.startsWith(language + "-")) return supported;
        }
        return SUPPORTED_LOCALES[0];
    }
}
