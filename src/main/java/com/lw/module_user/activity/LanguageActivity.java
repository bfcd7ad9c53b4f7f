/*
 * Lists the languages the watch can be set to and pushes the user's choice to the connected
 * device. initialize fills the adapter with one unselected LanguageModel per display name. A tap
 * marks that row selected, asks SdkManager to set the language, and shows a loading popup that
 * swallows the back key. The popup stays up until a RefreshEvent reaches onEvent on the main
 * thread. onEvent dismisses it and shows a toast for result types 200 and 201.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.LanguageAdapter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.models.LanguageModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.weight.CustomDecoration;
import com.lw.module_user.databinding.UserActivityLanguageBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanguageActivity extends BaseActivity<UserActivityLanguageBinding> implements OnItemClickListener {

    private CustomPopupWindow mCustomPopupWindow;
    private LanguageAdapter mLanguageAdapter;
    /**
     * Backing list shared with the adapter. onItemClick indexes it by adapter position, so its
     * order must match the displayed rows.
     */
    private List<LanguageModel> mLanguageModels;
    private CustomDecoration mDividerItemDecoration;

    @Override
    protected UserActivityLanguageBinding getViewBinding() {
        return UserActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText("语言设置");
        mLanguageAdapter = new LanguageAdapter();
        mLanguageModels = new ArrayList<>();
        // 22 display names, shown as written. Row order follows array order, and every model
        // starts unselected.
        String[] strings = new String[]{"English", "한국어", "日本語", "Deutsch", "Español", "Français",
                "Italiano", "Portugues", "العربية", "हिन्दी", "Polski", "P\u0443\u0441\u0441\u043a\u0438\u0439", "Nederlands", "Türk dili", "Orang indonesia",
                "Česky", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "Slovenština", "Maďarština", "Română", "中文简体", "中文繁體"};
        for (int i = 0; i < strings.length; i++) {
            mLanguageModels.add(new LanguageModel(strings[i], false));
        }
        // Vertical divider decoration. The drawable is set before the decoration is attached, so
        // the divider is in place for the first layout.
        mDividerItemDecoration = new CustomDecoration(
                mBinding.list.recyclerView.getContext(),
                DividerItemDecoration.VERTICAL,
                false,
                1);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.list.recyclerView.setAdapter(mLanguageAdapter);
        mLanguageAdapter.setList(mLanguageModels);
        mLanguageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Runs before the tapped model changes. The new selection is then written back with
        // setData at the same position.
        mLanguageAdapter.notifyItemChanged();
        LanguageModel languageModel = mLanguageModels.get(position);
        languageModel.setSelect(true);
        mLanguageAdapter.setData(position, languageModel);
        // The activity is passed as the context. The outcome arrives later as a RefreshEvent, not
        // as a return value.
        SdkManager.getInstance().setLanguage(this);
        showPopupWindow();
    }

    private void showPopupWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_loading))
                .customListener(contentView -> {
                    TextView tvContent = contentView.findViewById(R.id.tv_content);
                    tvContent.setText(("同步手表语言中..."));
                    // Making the text view focusable lets it receive key events, which the
                    // back-key listener set just below depends on.
                    tvContent.setFocusable(true);
                    tvContent.setFocusableInTouchMode(true);
                    // consume the back key while the watch is syncing
                    tvContent.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomPopupWindow.setOutsideTouchable(false);
        mCustomPopupWindow.show();
    }

    private void dismissPopupWindow() {
        // Guards against an event that arrives before any popup was built.
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // The popup is dismissed for every event type, not only the two result codes below.
        dismissPopupWindow();
        switch (event.getType()) {
            // Types 200 and 201 each show their own long toast; any other type only closes the
            // popup.
            case 200:
                ToastUtils.showLong("同步手表语言成功");
                break;
            case 201:
                ToastUtils.showLong("同步手表语言失败");
                break;
            default:
                break;
        }
    }

}
