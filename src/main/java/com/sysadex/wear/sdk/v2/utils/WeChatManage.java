/*
 * Bridges a WeChat client library and a connected watch. initWeChat starts the core, and once the
 * core reports success a message listener is registered; it turns each incoming message into a
 * WxMessageBody and forwards it over BLE, looking up group names first through an asynchronous
 * room query. Login runs through getLoginQrCode, whose callbacks push the QR payload and then the
 * user's avatar file to the watch. A flag persisted under "wechat_login_state" lets a restarted
 * session skip those QR and avatar steps. Voice messages are cached by NewMsgId so downloadVoice
 * can later fetch, rename and push the audio, while sendTextMsg and sendMsgByAudio send outgoing
 * content and answer the watch with a result code.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.daltenix.ctc.uitls.FileUtils;
import com.daltenix.wechat.WeChatHelper;
import com.daltenix.wechat.model.ChatRoomInfoDetailBody;
import com.daltenix.wechat.model.InitBody;
import com.daltenix.wechat.model.MessageBody;
import com.daltenix.wechat.model.MessageVoiceBody;
import com.daltenix.wechat.model.QRResult;
import com.daltenix.wechat.model.WxMessage;
import com.daltenix.wechat.utils.AudioUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.WeChatRoomInfoResponse;
import com.sysadex.wear.sdk.v2.bean.WeChatUserInfo;
import com.sysadex.wear.sdk.v2.bean.WxMessageBody;
import com.sysadex.wear.sdk.v2.bean.WxVoiceMsgBody;
import com.sysadex.wear.sdk.v2.proto.PbApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class WeChatManage {
    /**
     * Volatile so that the double-checked getInstance never hands another thread a reference to a
     * partly built instance.
     */
    private static volatile WeChatManage weChatManage;
    public final String WECHAT_CHANNEL = "YOUR_WECHAT_CHANNEL";
    /**
     * Kept so a second registration can be skipped and the same instance can later be removed;
     * null means no listener is currently registered.
     */
    private Function1<List<WxMessage>, Unit> weChatMessageListener;
    /**
     * Set only by initWeChat; addWeChatMessageListener passes it to getLoginQrCode, so initWeChat
     * must have run before any login or Glide load.
     */
    private Context mContext;
    /**
     * When true, the QR and user-info callbacks of getLoginQrCode return at once. It is raised
     * when a persisted login is found, and cleared by exitWechat and by the need-login listener.
     */
    private boolean isLoginAgain = false;
    /**
     * Decoded from the base64 image in the QR callback; stays null until a QR arrives that carries
     * one.
     */
    private Bitmap loginBitmap;
    private Function0<Unit> loginListener;

    private WeChatManage() {
    }

    /**
     * The unlocked first null test skips the lock once the instance exists; the second test inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static WeChatManage getInstance() {
        if (weChatManage == null) {
            synchronized (WeChatManage.class) {
                if (weChatManage == null) {
                    weChatManage = new WeChatManage();
                }
            }
        }
        return weChatManage;
    }

    /**
     * 初始化微信
     *
     * @param appId 微信APPD
     */
    public void initWeChat(Context context, String appId) {
        mContext = context;

        WeChatHelper.Companion.get().setEnvironment(true);

        InitBody initBody = new InitBody(appId, WECHAT_CHANNEL, "8");
        // Only the success callback registers the message listener; on failure nothing is
        // registered and the error code is only logged.
        WeChatHelper.Companion.get().initCore(initBody, (code, errMsg) -> {
            FissionLogUtils.d("wl", "wechat 初始化失败， 错误码：" + code + ", 错误信息：" + errMsg);
            return null;
        }, () -> {
            FissionLogUtils.d("wl", "wechat 初始化成功！！");
            addWeChatMessageListener();
            return null;
        });
    }

    /**
     * 添加微信消息监听
     */
    public void addWeChatMessageListener() {
        // Guards against a second registration, which would forward every message to the watch
        // twice; removeWeChatMessageListener nulls the field so registration can happen again.
        if (weChatMessageListener != null) {
            FissionLogUtils.d("wl", "已添加微信消息监听器，跳过重复注册");
            return;
        }
        weChatMessageListener = (Function1<List<WxMessage>, Unit>) wxMessages -> {
            for (WxMessage message : wxMessages) {
                FissionLogUtils.d("wl", "---wechat message---:" + message.toString());

                StringBuilder content = new StringBuilder();
                int MsgType, isReceive;
                long MsgSeq, NewMsgId;
                boolean sendFail;

                // The library's boxed fields may be null; each one defaults to 0, or false for
                // sendFail, so the body constructor always gets primitives.
                MsgSeq = message.MsgSeq != null ? message.MsgSeq : 0;
                MsgType = message.MsgType != null ? message.MsgType : 0;
                isReceive = message.isReceive != null ? message.isReceive : 0;
                sendFail = message.sendFail != null && message.sendFail;
                NewMsgId = message.NewMsgId != null ? message.NewMsgId : 0;

                String sender = "";

                // Msg is split on " : " and the first part is the sender. "Ann : hi" gives sender
                // "Ann" and content "hi". "Ann : a : b" gives "Ann" and "a : b", because the later
                // parts are joined with the separator. Text with no separator leaves both
                // sender and content empty.
                if (!TextUtils.isEmpty(message.Msg)) {
                    String[] arr = message.Msg.split(" : ");
                    if (arr.length > 2) {
                        sender = arr[0];
                        for (int i = 1; i < arr.length; i++) {
                            if (i > 1) {
                                content.append(" : ");
                            }
                            content.append(arr[i]);
                        }
                    } else if (arr.length == 2) {
                        sender = arr[0];
                        content.append(arr[1]);
                    }
                }

                // createTime is the local receipt time in whole seconds, not a time carried by the
                // message. isSelf is always false here, and roomName stays empty except for group
                // messages.
                WxMessageBody body = new WxMessageBody(
                        (int) (System.currentTimeMillis() / 1000) //createTime
                        , content.toString() //content
                        , MsgSeq //msgSeq
                        , MsgType //type
                        , false //isSelf
                        , sender //sender
                        , "" //roomName
                        , message.fromUserName //senderWxid
                        , isReceive //isReceive
                        , sendFail //sendFail
                        , NewMsgId //newMsgId
                );

                if (!TextUtils.isEmpty(message.fromUserName)) {
                    // A sender wxid containing "@chatroom" marks a group message; a group message
                    // with an empty Msg is dropped rather than sent.
                    if (message.fromUserName.contains("@chatroom")) {//群聊消息
                        if (!TextUtils.isEmpty(message.Msg)) {
                            body.setRoom(true);
                            // The group message is not sent here. queryChatRoomInfo sends it only
                            // after the name lookup succeeds, so it may reach the watch after
                            // later direct messages, or not at all.
                            queryChatRoomInfo(new ChatRoomInfoDetailBody(message.fromUserName, ""), body);
                        } else {
                            FissionLogUtils.d("wl", "----勿扰群消息屏蔽--");
                        }
                    } else {
                        // Emoji text is encoded before it goes to the watch; sendTextMsg applies
                        // the matching decode on the way back.
                        body.setContent(WechatEmojiMapper.encode(body.getContent()));
                        FissionSdkBleManage.getInstance().sendWeChatMsgToWatch(body);
                        FissionLogUtils.d("wl", "-----sendWeChatMsgToWatch----:" + body);

                        // Only direct-chat voice messages are cached, and downloadVoice depends on
                        // that cache entry existing.
                        if (body.getType() == 34) {//语音消息，缓存对象，用于后续下载语音
                            setVoiceWxMessage(message);
                            FissionLogUtils.d("wl", "缓存语音消息对象，用于语音文件下载");
                            FissionLogUtils.d("wl", "读取缓存语音消息对象，用于语音文件下载：" + getVoiceWxMessage(message.NewMsgId).toString());
                        }
                    }
                } else {
                    FissionLogUtils.d("wl", "----消息发送wxid为null---");
                }
            }
            return null;
        };

        WeChatHelper.Companion.get().addMessageChangeListener(weChatMessageListener);
        // With a persisted login, isLoginAgain is raised before the QR request, so the QR and
        // profile pushes are skipped while the scan-success callback still runs.
        if (SPUtils.getInstance().getBoolean("wechat_login_state")) {
            isLoginAgain = true;
            getLoginQrCode(mContext);
        }
        FissionLogUtils.d("wl", "添加消息监听！！！！");
    }

    /**
     * Persisted so the state survives restarts; addWeChatMessageListener and
     * responseWechatLoginState read it back.
     */
    private void setLoginState(boolean state) {
        SPUtils.getInstance().put("wechat_login_state", state);
    }

    /**
     * Estimates duration from size: file length minus 35 bytes, counted in whole 50-byte blocks at
     * 20 ms each. A 1035-byte file gives 1000, then 20 blocks, then 400 ms, and 1084 bytes also
     * gives 400 because integer division drops the partial block. A missing file, a short read or
     * an IOException gives 0.
     */
    private long calculateSilkDuration(String silkFilePath) {
        File file = new File(silkFilePath);//File对象
        if (file.exists() && file.isFile()) {//判断是否为文件
            try (FileInputStream fis = new FileInputStream(file)) {
                byte[] header = new byte[35];
                long read = fis.read(header);
                if (read < 35) {
                    return 0;
                }
                long playload = file.length() - 35;
                long durationMs = 20 * (playload / 50);
                return durationMs;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 添加语音转文字监听
     */
    public void addVoiceToTextListener() {
        // Only the two-argument onSpeechResult is forwarded, streaming text and an end flag to the
        // watch; the other callbacks do nothing.
        ChatGptUtils.getInstance().setGptAiVoiceListener(new ChatGptUtils.GptAiVoiceListener() {
            @Override
            public void onSpeechResult(String text, boolean isEnd) {
                FissionSdkBleManage.getInstance().sendSpeechToTextContent(text, isEnd);
            }

            @Override
            public void onSpeechResult(String text) {

            }

            @Override
            public void onCreateDial(List list) {

            }

            @Override
            public void onChat(String text, String chatResult) {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void exitWechat() {
        // The flag is cleared and the listener removed before the exit request, so both take
        // effect even if the exit fails; the persisted login flag is cleared only on success.
        isLoginAgain = false;
        removeWeChatMessageListener();
        WeChatHelper.Companion.get().exitAccountByWeChat(v -> {
            FissionLogUtils.d("wl", "------exitWechat---成功---：" + v);
            setLoginState(false);
            return null;
        }, e -> {
            FissionLogUtils.d("wl", "------exitWechat---失败---：" + e.getMessage());
            return null;
        });
    }

    /**
     * 下载语音
     *
     * @param wxMessageBody--下载语音所必要的消息对象
     */
    public void downloadVoice(Context context, WxMessageBody wxMessageBody) {
        // Fetches the WxMessage that setVoiceWxMessage cached under this newMsgId; the download
        // needs that original message object.
        WxMessage wxMessage = getVoiceWxMessage(wxMessageBody.getNewMsgId());
        if (wxMessage == null) {
            FissionLogUtils.d("wl", "------downloadVoice--未找到缓存语音消息---：" + wxMessageBody.getNewMsgId());
            return;
        }

        WeChatHelper.Companion.get().downloadAudioByMsg(wxMessage, s -> {
            FissionLogUtils.d("wl", "------downloadVoice--失败---：" + s.getMessage());
            return null;
        }, s -> {
            File file = new File(s);
            long fileLen = file.length();
            // The name embeds the file size, MsgSeq and createTimes; a 2048-byte file with MsgSeq
            // 7 and createTime 100 becomes "WeChatVoice_L2048_7_100.mp3".
            String fileName = "WeChatVoice_L" + fileLen + "_"
                    + wxMessage.MsgSeq + "_"
                    + wxMessageBody.getCreateTimes() + ".mp3";
            boolean rename = FileUtils.rename(file, fileName);
            // This path, built from the app cache directory and the new name, is what gets pushed
            // to the watch.
            String filePath = context.getCacheDir() + "/" + fileName;
            FissionLogUtils.d("wl", "------downloadVoice--成功---：" + filePath + ", 重命名：" + rename);

            // Installed before pushWeChatVoiceFile so that the completion handler is in place; on
            // completion the watch is told the same file name under /user/wechat/voice/.
            HiSiliconFileTransferUtils.getInstance().setHiSiliconFileTransferListener(new HiSiliconFileTransferUtils.HiSiliconFileTransferListener() {
                @Override
                public void onProgressChanged(long progress, long total, int range, int status) {
                }

                @Override
                public void onTransmitting() {
                }

                @Override
                public void onError(Exception arg0) {
                }

                @Override
                public void onTimeOut() {
                }

                @Override
                public void onComplete() {
                    //推送完成，通知表盘
                    FissionSdkBleManage.getInstance().responseDownloadWechatVoice("/user/wechat/voice/" + fileName);
                }
            });

            FissionSdkBleManage.getInstance().pushWeChatVoiceFile(filePath);
            return null;
        });
    }

    public Bitmap getLoginBitmap() {
        return loginBitmap;
    }

    /**
     * 获取登录的二维码
     */
    public void getLoginQrCode(Context mContext) {
        // Four callbacks: the QR JSON, the logged-in user's JSON, a scan-success signal, and a
        // failure code.
        WeChatHelper.Companion.get().takeQRCode(s -> {
            if (isLoginAgain) {
                return null;
            }
            QRResult qrResult = GsonUtils.fromJson(s, QRResult.class);
            FissionLogUtils.d("wl", "wechat 登录二维码信息获取成功：" + qrResult.getQrUrl());
            if (!TextUtils.isEmpty(qrResult.getQrBase64())) {
                loginBitmap = HsDialUtils.base64ToBitmap(qrResult.getQrBase64());
            }
            if (!TextUtils.isEmpty(qrResult.getQrUrl())) {
                // The code sent to the watch is everything after "?data=", and the +6 skips that
                // marker; "q?data=ABC" yields "ABC", and a URL without the marker sends an empty
                // string.
                int start = qrResult.getQrUrl().indexOf("?data=");
                String qrCode = "";
                if (start != -1) {
                    qrCode = qrResult.getQrUrl().substring(start + 6);
                }
                FissionSdkBleManage.getInstance().responseWeChatQrCode(qrCode);
            }
            return null;
        }, s -> {
            if (isLoginAgain) {
                return null;
            }
            FissionLogUtils.d("wl", "wechat 登录成功，获取用户信息：" + s);
            // HsDialUtils is initialised here before image2ImageBinFile converts the avatar below.
            HsDialUtils.getInstance().init();
            WeChatUserInfo loginSuccess = GsonUtils.fromJson(s, WeChatUserInfo.class);
            // The avatar is scaled to 100x100 before being converted into the watch's bin format.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(mContext).asBitmap()
                    .load(loginSuccess.getHeadImgUrl())
                    .override(100, 100);

            bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap icon = resource;
                    //将头像转为bin文件推送到表上
                    String wechatAvatarName = "Wechat_L" + icon.getAllocationByteCount() + "_wechat_avatar.bin";
                    String imagePath = Environment.getExternalStorageDirectory() + "/" + wechatAvatarName;
                    HsDialUtils.getInstance().image2ImageBinFile(icon, imagePath);
                    HiSiliconFileTransferUtils.getInstance().setHiSiliconFileTransferListener(new HiSiliconFileTransferUtils.HiSiliconFileTransferListener() {
                        @Override
                        public void onProgressChanged(long progress, long total, int range, int status) {
                        }

                        @Override
                        public void onTransmitting() {
                        }

                        @Override
                        public void onError(Exception arg0) {
                        }

                        @Override
                        public void onTimeOut() {
                        }

                        @Override
                        public void onComplete() {
                            //推送完成，通知表盘，文件路径：/user/wechat/
                            FissionSdkBleManage.getInstance().notifyWeChatLoginSuccess("/user/wechat/" + wechatAvatarName, loginSuccess.getNickName());
                        }
                    });
                    // The push starts only after the transfer listener is set, so onComplete can
                    // send the nickname and avatar path to the watch.
                    FissionSdkBleManage.getInstance().pushImageFile(imagePath, 59);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });//通过.into回调加载图片
            return null;
        }, () -> {
            FissionLogUtils.d("wl", "wechat 扫码登录成功！！");
            // Persisting the flag lets the next addWeChatMessageListener detect a prior login; the
            // registration call returns early if a listener is already in place.
            setLoginState(true); // 登录成功后持久化状态
            addWeChatMessageListener();
            return null;
        }, code -> {
            FissionLogUtils.d("wl", "wechat 扫码登录失败， 错误码：" + code);
            return null;
        });
    }

    public void removeWeChatMessageListener() {
        if (weChatMessageListener != null) {
            WeChatHelper.Companion.get().removeMessageChangeListener(weChatMessageListener);
            FissionLogUtils.d("wl", "微信消息监听器已移除");
            // Nulling the field is what lets addWeChatMessageListener register again after
            // exitWechat.
            weChatMessageListener = null; // 避免重复移除
        }
    }

    /**
     * 查询群聊详细信息
     */
    private void queryChatRoomInfo(ChatRoomInfoDetailBody detailBody, WxMessageBody body) {
        WeChatHelper.Companion.get().queryChatRoomInfoDetail(detailBody, s -> {
            FissionLogUtils.d("wl", "----查询群聊信息异常---：" + s.getMessage());
            return null;
        }, s -> {
            FissionLogUtils.d("wl", "----查询群聊信息成功---：" + s);
            WeChatRoomInfoResponse response = GsonUtils.fromJson(s, WeChatRoomInfoResponse.class);
            // The message goes to the watch only when the query succeeds and the contact list is
            // non-empty; the room name comes from the first contact's nickname.
            if (response != null && response.isSuccess()) {
                if (response.getData() != null && response.getData().ContactList != null
                        && !response.getData().ContactList.isEmpty()) {

                    body.setRoomName(response.getData().ContactList.get(0).NickName.string);

                    body.setContent(WechatEmojiMapper.encode(body.getContent()));
                    FissionSdkBleManage.getInstance().sendWeChatMsgToWatch(body);
                    FissionLogUtils.d("wl", "-----sendWeChatMsgToWatch--room--:" + body);
                }
            } else {
                FissionLogUtils.d("wl", "----查询群聊信息结果返回false");
            }
            return null;
        });
    }

    /**
     * 发送微信文本消息
     *
     * @param messageBody
     */
    public void sendTextMsg(WxMessageBody messageBody) {
        // Reverses the emoji encoding applied to messages sent to the watch, so the text sent out
        // uses WeChat's own form.
        String decodedContent = WechatEmojiMapper.decode(messageBody.getContent());
        FissionLogUtils.d("wl", "------WechatEmojiMapper------:" + decodedContent);
        MessageBody body = new MessageBody(decodedContent,
                messageBody.getSenderWxid(),
                "string",
                messageBody.getType(),
                "");
        // Either way the watch gets a result code: RET_OPER_ERR on failure, RET_DATA_OK on
        // success.
        WeChatHelper.Companion.get().sendMessage(body, throwable -> {
            FissionLogUtils.d("wl", "---------sendTextMsg----失败-----：" + throwable.getMessage());
            FissionSdkBleManage.getInstance().responseErrorCode(PbApi.RetErrorCmd
                    .RET_OPER_ERR);
            return null;
        }, s -> {
            FissionLogUtils.d("wl", "---------sendTextMsg----成功-----：" + s);
            FissionSdkBleManage.getInstance().responseErrorCode(PbApi.RetErrorCmd
                    .RET_DATA_OK);
            return null;
        });
    }

    public void sendMsgByAudio(WxVoiceMsgBody voiceMsg) throws FileNotFoundException {
        String base64 = AudioUtils.INSTANCE.audioToBase64(voiceMsg.getFilePath());
        // An empty encoding returns early without sending any result code to the watch.
        if (TextUtils.isEmpty(base64)) {
            FissionLogUtils.d("wl", "sendMsgByAudio: base64 is NULL");
            return;
        }
        // The duration comes from the size-based estimate, so a file shorter than the header sends
        // 0.
        long audioDuration = calculateSilkDuration(voiceMsg.getFilePath());
        //消息类型 4 为语音消息
        MessageVoiceBody body = new MessageVoiceBody(voiceMsg.getSenderId(), base64, 4, audioDuration);
        FissionLogUtils.d("wl", "sendMsgByAudio: 请求参数:" + body);
        WeChatHelper.Companion.get().sendVoice(body, s -> {
            FissionLogUtils.d("wl", "---------sendMsgByAudio----失败-----：" + s.getMessage());
            FissionSdkBleManage.getInstance().responseErrorCode(PbApi.RetErrorCmd
                    .RET_OPER_ERR);
            return null;
        }, s -> {
            FissionLogUtils.d("wl", "---------sendMsgByAudio----成功-----：" + s);
            FissionSdkBleManage.getInstance().responseErrorCode(PbApi.RetErrorCmd
                    .RET_DATA_OK);
            return null;
        });
    }

    private void setVoiceWxMessage(WxMessage message) {
        // Stored as JSON under the prefix plus NewMsgId, so NewMsgId 42 is kept under
        // "wechat_voice_msg_42" for getVoiceWxMessage to find.
        String jsonStr = GsonUtils.toJson(message);
        CacheDoubleUtils.getInstance().put("wechat_voice_msg_" + message.NewMsgId, jsonStr);
    }

    private WxMessage getVoiceWxMessage(long msgId) {
        String jsonStr = CacheDoubleUtils.getInstance().getString("wechat_voice_msg_" + msgId);
        return GsonUtils.fromJson(jsonStr, WxMessage.class);
    }

    public void responseWechatLoginState() {
        // The need-login listener is registered only once, so repeated state queries do not stack
        // listeners.
        if (loginListener == null) {
            loginListener = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Clearing isLoginAgain lets the next getLoginQrCode push a fresh QR and
                    // profile to the watch.
                    FissionLogUtils.d("wl", "当前状态是：未登录");
                    isLoginAgain = false;
                    FissionSdkBleManage.getInstance().exitLoginWeChat();
                    return null;
                }
            };
            WeChatHelper.Companion.get().addNeedLogin(loginListener);
        }
        // Reports the persisted flag, not a live check against the WeChat core.
        FissionSdkBleManage.getInstance().responseWechatLoginState(SPUtils.getInstance().getBoolean("wechat_login_state"));
    }
}
