/*
 * Collects a feedback report with a problem type, an optional order number, a description, contact
 * details, up to four images and a zip of the local log directory, and hands it to the presenter's
 * uploadLogOrFeedback. The send button validates the fields and shows a progress popup. It then
 * either uploads at once through uploadLog, or first asks SdkManager to pull the watch log and
 * waits for a ProgressEvent of type 8 with code 200 before calling uploadLog. A 15-second watchdog
 * is restarted on each progress event, and the View callbacks renderFeedback, failure and offline
 * end the flow. Images go through album pick, crop and uploadFile, and renderFileUrl fills the
 * tapped slot.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.kt.CustomStatisticalEvent;
import com.lw.commonsdk.models.UploadImageModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SoftKeyBoardListener;
import com.lw.commonsdk.utils.SpannableStringHelper;
import com.lw.commonsdk.utils.TransitionManagerHelper;
import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.module_user.adapter.UploadImageAdapter;
import com.lw.module_user.databinding.UserActivityFeedbackBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意见反馈
 */
public class UserFeedbackActivity extends BaseRequestActivity<UserActivityFeedbackBinding, PublicLayoutTitleBinding, UserContract.Presenter>
        implements UserContract.View, OnItemClickListener, OnItemChildClickListener {

    /**
     * Only read once in initialize to preselect btnDysfunction; nothing in this class changes it.
     */
    private boolean isDysfunction = true;
    /**
     * Holds the image slots; the last entry is an add placeholder (id 0, isClose false) unless all
     * four slots hold uploaded images.
     */
    private UploadImageAdapter mUploadImageAdapter;
    /**
     * Adapter position of the placeholder the user tapped; renderFileUrl writes the uploaded image
     * into this slot.
     */
    private int mCurrent;
    /**
     * Snapshot of the adapter data taken in uploadLog with the trailing placeholder stripped, sent
     * as the image list.
     */
    private List<UploadImageModel> mUploadImageModels;

    /**
     * Problem type id: 6 requires an order number, and 1 or 8 allow attaching the watch log.
     */
    private int mQuestionType;
    /**
     * Trimmed field values captured when send is pressed and read later by uploadLog, which runs
     * after a delay.
     */
    private String mOrderNumber, mContent, mContact;
    private RxPermissions mRxPermissions;
    /**
     * The 2-second delay started by uploadLog; renderFeedback, offline and failure dispose it.
     */
    private Disposable mDisposable;
    /**
     * Both popup views are assigned in showPopupWindow's customListener, so they stay null until a
     * popup has been shown.
     */
    private CirclePercentView mCirclePercentView;
    private TextView mSyncProgress;
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Set when a watch log download is started, and cleared by the first ProgressEvent code 200,
     * so each send triggers uploadLog only once.
     */
    private boolean isUploadSuccess;
    /**
     * The 15-second sync watchdog from syncOutTime; it is disposed and restarted as progress
     * arrives.
     */
    private Disposable mOutTimeDisposable;
    /**
     * Shared by the order picker and the type picker; the result callback tells them apart by
     * result code.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserActivityFeedbackBinding getViewBinding() {
        return UserActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The back arrow goes through onBackPressed, so it follows the same path as the system
        // back button.
        mTitleBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mTitleBinding.tvTitle.setText(R.string.public_user_feedback);
        mTitleBinding.ivAction.setImageResource(R.mipmap.ic_linear_history);
        // The unread dot in the title bar follows the caller's extra, and onEvent(RefreshEvent)
        // type 11 hides it later.
        mTitleBinding.viewMsgNumber.setVisibility(getIntent().getBooleanExtra("unread_msg", false) ? View.VISIBLE : View.GONE);
        mQuestionType = getIntent().getIntExtra("ext_problem_type", 1);
        try {
            // Because default sits before case 1, an unknown type shows the dysfunction label, but
            // mQuestionType keeps the unknown value.
            switch (mQuestionType) {
                default:
                case 1:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_dysfunction));
                    break;
                case 2:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_comments_and_feedback));
                    break;
                case 3:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_other));
                    break;
                case 4:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_notification_remind));
                    break;
                case 5:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_bluetooth_connection));
                    break;
                case 6:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_dial_order));
                    break;
                case 7:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_can_not_boot));
                    break;
                case 8:
                    mBinding.tvProblemType.setText(StringUtils.getString(R.string.public_watch_restart));
                    break;
            }
        } catch (Exception e) {
        }
        // The watch log checkbox and its label are shown only when chipChannelType is 1, the
        // connect state is not 0, the type is 1 or 8, and config 46 is supported. The result
        // callback repeats this same test.
        mBinding.checkWatchLog.setVisibility(SPUtils.getInstance().getInt("chipChannelType") == 1 && SharedPreferencesUtil.getInstance().getConnectState() != 0 && (mQuestionType == 8 || mQuestionType == 1) && SdkManager.getInstance().isSupportConfig(46) ? View.VISIBLE : View.GONE);
        mBinding.tvWatchLog.setVisibility(SPUtils.getInstance().getInt("chipChannelType") == 1 && SharedPreferencesUtil.getInstance().getConnectState() != 0 && (mQuestionType == 8 || mQuestionType == 1) && SdkManager.getInstance().isSupportConfig(46) ? View.VISIBLE : View.GONE);
        mBinding.tvOrderNo.setText(getIntent().getStringExtra("ext_order_no"));
        mBinding.btnSend.setText(R.string.public_submit);

        String string = getString(R.string.public_please_enter_your_mailbox_or_mobile_phone_number);
        StringBuffer problemDescription = new StringBuffer(getString(R.string.public_problem_description)).append("*");
        StringBuffer contactInformation = new StringBuffer(getString(R.string.public_contact_information)).append("*");
        StringBuffer orderNo = new StringBuffer(getString(R.string.public_order_number));
        // The order number label loses its last character before the star is appended. Every
        // required label then ends in "*".
        orderNo.deleteCharAt(orderNo.length() - 1);
        orderNo.append("*");
        // Shows the mailbox or phone hint string without its last character.
        mBinding.tvIllustrate.setText(string.substring(0, string.length() - 1));
        // The span covers only the final character: for a label of length n it is the range n-1 to
        // n, so only the appended "*" turns red.
        mBinding.tvProblemDescription.setText(SpannableStringHelper.newBuilder(problemDescription)
                .range(problemDescription.length() - 1, problemDescription.length()).
                        foregroundColor(getResources().getColor(R.color.public_red_dot)).build());
        mBinding.tvContactInformation.setText(SpannableStringHelper.newBuilder(contactInformation)
                .range(contactInformation.length() - 1, contactInformation.length()).
                        foregroundColor(getResources().getColor(R.color.public_red_dot)).build());
        mBinding.txtOrderNo.setText(SpannableStringHelper.newBuilder(orderNo)
                .range(orderNo.length() - 1, orderNo.length()).
                        foregroundColor(getResources().getColor(R.color.public_red_dot)).build());
        mBinding.btnDysfunction.setSelected(isDysfunction);
        mRxPermissions = new RxPermissions(this);
        mTitleBinding.ivAction.setOnClickListener(view -> {
            startActivity(FeedbackRecordActivity.class);
        });
        // The order number row is visible only for type 6, the same type whose send path requires
        // an order.
        mBinding.txtOrderNo.setVisibility(mQuestionType == 6 ? View.VISIBLE : View.GONE);
        mBinding.tvOrderNo.setVisibility(mQuestionType == 6 ? View.VISIBLE : View.GONE);
        // The 4 shown to the user matches the cap enforced by renderFileUrl, which stops adding a
        // placeholder once slot 3 is filled.
        mBinding.tvScreen.setText(getString(R.string.public_please_provide_a_screenshot_or_video_to_help_us_find_the_problem_faster, 4));
        mUploadImageAdapter = new UploadImageAdapter();
        mBinding.recyclerView.setAdapter(mUploadImageAdapter);
        // Seeds the list with a single add placeholder; onItemClick opens the album only for
        // entries whose isClose is false.
        mUploadImageAdapter.addData(new UploadImageModel(0, R.mipmap.ic_feedback_upload, false));
        mUploadImageAdapter.setOnItemClickListener(this);
        mUploadImageAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first item gets 20dp on the left and the last item 20dp on the right. With a
                // single item only the left inset applies, because position 0 matches the first
                // branch.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = ConvertUtils.dp2px(20);
                } else if (position == mUploadImageAdapter.getData().size() - 1) {
                    outRect.right = ConvertUtils.dp2px(20);
                }
            }
        });
        // Debounced by 1000 ms, so a double tap does not start two submissions.
        ClickUtils.applySingleDebouncing(mBinding.btnSend, 1000, view -> {
            // Validation runs in order: order number (type 6 only), then description, then
            // contact. It stops at the first empty field with a toast, before any popup is shown.
            mOrderNumber = mBinding.tvOrderNo.getText().toString().trim();
            if (mQuestionType == 6 && StringUtils.isEmpty(mOrderNumber)) {
                ToastUtils.showLong(R.string.public_please_select_an_order);
                return;
            }
            mContent = mBinding.etProblemDescription.getText().toString().trim();
            if (StringUtils.isEmpty(mContent)) {
                ToastUtils.showLong(R.string.public_please_problem_description);
                return;
            }
            mContact = mBinding.etContactDetails.getText().toString().trim();
            if (StringUtils.isEmpty(mContact)) {
                ToastUtils.showLong(R.string.public_contact_details);
                return;
            }
            KeyboardUtils.hideSoftInput(mBinding.etContactDetails);
            // The popup is shown before the branch, so every exit path below, including the timer
            // and error callbacks, has to dismiss it.
            showPopupWindow();
            // The watch log path needs type 1 or 8, the box checked, sdk type 2 and config 46
            // support. Otherwise the local logs are uploaded directly.
            if ((mQuestionType == 8 || mQuestionType == 1) && mBinding.checkWatchLog.isChecked() && SharedPreferencesUtil.getInstance().getSdkType() == 2 && SdkManager.getInstance().isSupportConfig(46)) {
                // The watchdog starts before the connection check, so the 15-second window covers
                // the whole watch log sync.
                syncOutTime();
                if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                    complete();
                    ToastUtils.showLong(R.string.public_please_connect_the_watch_and_synchronize_the_watch_log);
                    return;
                }
                // The flag must be set before downloadLog so that the ProgressEvent code 200 that
                // follows triggers uploadLog.
                isUploadSuccess = true;
                // The watch log is downloaded into LogUtils' default directory, the same directory
                // where uploadLog writes upload.zip. The upload itself continues in
                // onEvent(ProgressEvent).
                SdkManager.getInstance().downloadLog(LogUtils.getConfig().getDefaultDir());
                return;
            }
            uploadLog();
        });
        // Hides the send button while the soft keyboard is up and shows it again when the keyboard
        // hides, each change animated by a delayed transition on its parent.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                TransitionManagerHelper.beginDelayedTransition((ViewGroup) mBinding.btnSend.getParent());
                mBinding.btnSend.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                TransitionManagerHelper.beginDelayedTransition((ViewGroup) mBinding.btnSend.getParent());
                mBinding.btnSend.setVisibility(View.VISIBLE);
            }
        });
        // The order picker reports back with result code 16 and the chosen number in ext_order_no.
        mBinding.tvOrderNo.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserOrderSelectActivity.class);
            intent.putExtra("ext_order_type", 0);
            // resultLauncher is assigned further down in initialize, but this lambda reads it only
            // on click, after initialize has finished.
            resultLauncher.launch(intent);
        });
        mBinding.tvProblemType.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserFeedbackFaqTypeActivity.class);
            resultLauncher.launch(intent);
        });
        // Result code RESULT_OK carries a PublicEntity from the type picker, and code 16 carries
        // an order number from the order picker.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 判断返回的resultCode
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // 处理返回的数据
                if (data != null) {
                    PublicEntity publicEntity = (PublicEntity) data.getSerializableExtra("ext_problem_type");
                    if (publicEntity != null) {
                        // A new type from the picker re-evaluates the order row and the watch log
                        // checkbox with the same rules used in initialize.
                        mQuestionType = publicEntity.getId();
                        mBinding.tvProblemType.setText(publicEntity.getTitle());
                        mBinding.txtOrderNo.setVisibility(mQuestionType == 6 ? View.VISIBLE : View.GONE);
                        mBinding.tvOrderNo.setVisibility(mQuestionType == 6 ? View.VISIBLE : View.GONE);
                        mBinding.checkWatchLog.setVisibility(SPUtils.getInstance().getInt("chipChannelType") == 1 && SharedPreferencesUtil.getInstance().getConnectState() != 0 && (mQuestionType == 8 || mQuestionType == 1) && SdkManager.getInstance().isSupportConfig(46) ? View.VISIBLE : View.GONE);
                        mBinding.tvWatchLog.setVisibility(SPUtils.getInstance().getInt("chipChannelType") == 1 && SharedPreferencesUtil.getInstance().getConnectState() != 0 && (mQuestionType == 8 || mQuestionType == 1) && SdkManager.getInstance().isSupportConfig(46) ? View.VISIBLE : View.GONE);
                    }
                }
            } else if (result.getResultCode() == 16) {
                Intent data = result.getData();
                if (data != null) {
                    mBinding.tvOrderNo.setText(data.getStringExtra("ext_order_no"));
                }
            }
        });
    }

    private void uploadLog() {
        // Waits 2000 ms and then runs on the main thread, so the zipping and the presenter call
        // happen on the UI thread.
        mDisposable = Flowable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        List<File> logFiles = LogUtils.getLogFiles();
                        for (File logFile : logFiles) {
                            LogUtils.d("logFile:" + logFile);
                        }
                        // The archive is named upload.zip inside LogUtils' default directory, and
                        // its contents come from getLogFiles.
                        File zip = new File(LogUtils.getConfig().getDefaultDir() + "/upload.zip");
                        ZipUtils.zipFiles(getLogFiles(), zip);
                        mUploadImageModels = new ArrayList<>(mUploadImageAdapter.getData());
                        // Drops the trailing placeholder. For example, [img1, img2, placeholder]
                        // becomes [img1, img2], while four real images, all with isClose true, are
                        // kept as is.
                        if (mUploadImageModels.size() > 0 && !mUploadImageModels.get(mUploadImageModels.size() - 1).isClose()) {
                            mUploadImageModels.remove(mUploadImageModels.size() - 1);
                        }
                        // Request id 16, and the order number is sent only for type 6, an empty
                        // string otherwise. The locale is sent as its toString form, such as
                        // en_US.
                        mRequestPresenter.uploadLogOrFeedback(16, zip, mQuestionType == 6 ? mOrderNumber : "",
                                mContent, mContact, getResources().getConfiguration().locale.toString(), mQuestionType,
                                mUploadImageModels, new ArrayList<>());
                    } catch (IOException e) {
                        e.printStackTrace();
                        complete();
                        // A Throwable with no message fails the "connection closed" comparison in
                        // failure, so a zip error shows the generic network toast.
                        failure(new Throwable());
                    }
                }, throwable -> {
                    complete();
                    failure(throwable);
                });
    }

    /**
     * Returns every entry directly inside LogUtils' configured directory, with no filtering by
     * name or type, or an empty list when the directory does not exist.
     */
    private List<File> getLogFiles() {
        String dirName = LogUtils.getConfig().getDir();
        File file = new File(dirName);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        File[] subFiles = file.listFiles();
        ArrayList<File> logFiles = new ArrayList<>();
        Collections.addAll(logFiles, subFiles);
        return logFiles;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK carries the picked image URI, which is sent to cropping
        // with 720 and 1080 as its size arguments. The UCrop result then goes to uploadFile with
        // request id 14.
        if (resultCode == RESULT_OK && requestCode == 2) {
            CameraPhotoHelper.cropImage(this, data.getData(), 720, 1080, false);//剪裁
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // requireNonNull makes a URI that cannot be turned into a file throw here, instead of
            // passing null to the presenter.
            mRequestPresenter.uploadFile(14, Objects.requireNonNull(UriUtils.uri2File(UCrop.getOutput(data))));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("clx", "------裁剪错误" + data);
        }
    }

    @Override
    public void renderFileUrl(String fileUrl) {
        // Replaces the tapped placeholder with an image whose id is mCurrent + 1. A new
        // placeholder is appended only while mCurrent < 3: filling slot 0 appends one at slot 1,
        // but filling slot 3 leaves four images and no placeholder.
        mUploadImageAdapter.setData(mCurrent, new UploadImageModel(mCurrent + 1, fileUrl, true));
        if (mCurrent < 3) {
            mUploadImageAdapter.addData(new UploadImageModel(0, R.mipmap.ic_feedback_upload, false));
        }
    }

    private void setBtnSelected(int type) {
        if (type == 1) {
            mBinding.btnDysfunction.setTextColor(getResources().getColor(R.color.public_white));
            mBinding.btnDysfunction.setSelected(true);
            mBinding.btnOther.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnOther.setSelected(false);
            mBinding.btnProposal.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnProposal.setSelected(false);
        } else if (type == 2) {
            mBinding.btnDysfunction.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnDysfunction.setSelected(false);
            mBinding.btnProposal.setTextColor(getResources().getColor(R.color.public_white));
            mBinding.btnProposal.setSelected(true);
            mBinding.btnOther.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnOther.setSelected(false);
        } else if (type == 3) {
            mBinding.btnDysfunction.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnDysfunction.setSelected(false);
            mBinding.btnProposal.setTextColor(getResources().getColor(R.color.public_text_gray));
            mBinding.btnProposal.setSelected(false);
            mBinding.btnOther.setTextColor(getResources().getColor(R.color.public_white));
            mBinding.btnOther.setSelected(true);
        }
    }

    @Override
    public void renderFeedback() {
        // Stops a pending delayed upload first, then posts statistics event 10, closes the popup,
        // clears the fields and finishes. The adapter is reset to a single placeholder after
        // finish is called.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventBus.getDefault().post(new CustomStatisticalEvent(10));
        mCustomPopupWindow.dismiss();
        mBinding.tvOrderNo.setText("");
        mBinding.etProblemDescription.setText("");
        mBinding.etContactDetails.setText("");
        finish();
        List<UploadImageModel> list = new ArrayList<>();
        list.add(new UploadImageModel(0, R.mipmap.ic_feedback_upload, false));
        mUploadImageAdapter.setList(list);
    }

    @Override
    public void offline() {
        // The null check is needed because this can run when no popup has been built yet.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
        ToastUtils.showLong(R.string.public_not_network_please_try_again_later);
    }

    @Override
    public void failure(Throwable throwable) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
        // Only the exact message "connection closed" selects the phone time toast; any other
        // message, including null, shows the network toast.
        if (StringUtils.equals("connection closed", throwable.getMessage())) {
            ToastUtils.showLong(R.string.public_phone_time_fail);
        } else {
            ToastUtils.showLong(R.string.public_not_network_please_try_again_later);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child click removes that image. If the new last item is still a real image, there
        // was no placeholder because all four slots were full, so one is appended. For example,
        // [a, b, c, d] minus b gives [a, c, d] plus a placeholder.
        mUploadImageAdapter.remove((UploadImageModel) adapter.getItem(position));
        if (((UploadImageModel) adapter.getData().get(adapter.getData().size() - 1)).isClose()) {
            mUploadImageAdapter.addData(new UploadImageModel(0, R.mipmap.ic_feedback_upload, false));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // Only a placeholder opens the album, and its position is kept in mCurrent for
            // renderFileUrl; exceptions here are swallowed.
            if (!((UploadImageModel) adapter.getItem(position)).isClose()) {
                mCurrent = position;
                mRequestPresenter.openAlbum(mRxPermissions, this);
            }
        } catch (Exception e) {

        }
    }

    private void syncOutTime() {
        // After 15 seconds without being disposed, posts a type 8 event with code 201.
        // onEvent(ProgressEvent) handles it in its default branch by dismissing the popup and
        // showing a toast.
        mOutTimeDisposable = Flowable.timer(15000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    EventBus.getDefault().post(new ProgressEvent(8, 201, R.string.public_sync_fail, 0));
                }, throwable -> {

                });
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Type 11 hides the unread dot in the title bar.
        if (event.getType() == 11) {
            mTitleBinding.viewMsgNumber.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Only type 8 events, the watch log sync, are handled here.
        if (event.getType() != 8) {
            return;
        }
        switch (event.getCode()) {
            case 200:
                // Acts only if this screen started the download. Clearing the flag first makes any
                // later code 200 event do nothing.
                if (isUploadSuccess) {
                    isUploadSuccess = false;
                    if (mOutTimeDisposable != null) {
                        mOutTimeDisposable.dispose();
                    }
                    uploadLog();
                }
                break;
            case 202:
                if (mOutTimeDisposable != null) {
                    mOutTimeDisposable.dispose();
                }
                // Code 202 carries a progress value shown as a percentage. The watchdog is
                // restarted so the timeout counts 15 seconds from the latest progress, not from
                // the start.
                mCirclePercentView.setPercentage(event.getContent());
                mSyncProgress.setText(event.getContent() + "%");
                syncOutTime();
                break;
            default:
                // Any other code, including the watchdog's 201, ends the sync: the popup closes,
                // the watchdog stops and getContent is passed to a long toast.
                mCustomPopupWindow.dismiss();
                if (mOutTimeDisposable != null) {
                    mOutTimeDisposable.dispose();
                }
                ToastUtils.showLong(event.getContent());
                break;
        }
    }

    private void showPopupWindow() {
        // A new popup is built on every send. Its customListener captures the progress ring and
        // the percent text used by onEvent(ProgressEvent).
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, com.lw.module_user.R.layout.user_download))
                .customListener(contentView -> {
                    mCirclePercentView = contentView.findViewById(com.lw.module_user.R.id.progress_view);
                    mSyncProgress = contentView.findViewById(com.lw.module_user.R.id.tv_sync_progress);
                }).isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        // The popup is not focusable, so key events still reach the activity, where onKeyUp can
        // consume back.
        mCustomPopupWindow.setFocusable(false);
        mCustomPopupWindow.show();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the upload popup is showing, releasing back is consumed and the activity does not
        // act on it. Otherwise normal handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
