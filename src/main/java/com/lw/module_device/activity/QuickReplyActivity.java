/*
 * Shows the stored quick-reply texts in a list under a header that holds an on/off switch, and
 * lets the user edit one text in a popup. initialize builds the list, the adapter and the header
 * first, then initData loads a QuickReplyData from QuickReplyRepository into mList. mList is the
 * same list the adapter displays, so changing it and calling notifyDataSetChanged updates the
 * screen. Both the switch listener and the popup's confirm button change the shared
 * mQuickReplyData and write it back to the repository right away.
 */
package com.lw.module_device.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.quick_reply.QuickReplyData;
import com.lw.commonsdk.quick_reply.QuickReplyModel;
import com.lw.commonsdk.quick_reply.QuickReplyRepository;
import com.lw.commonsdk.utils.SoftKeyBoardListener;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.databinding.DeviceActivityQuickReplyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 快捷回复
 */
public class QuickReplyActivity extends BaseActivity<DeviceActivityQuickReplyBinding> {

    /**
     * Same list instance the adapter was built with; entries are edited in place and the adapter
     * is notified instead of being handed a new list.
     */
    private List<QuickReplyModel> mList;
    private QuickReplyAdapter mQuickReplyAdapter;
    private SwitchButton mSwitchButton;

    /**
     * Null until initData runs; the switch listener and the popup write through this object.
     */
    private QuickReplyData mQuickReplyData;
    /**
     * Kept in a field so the popup's own buttons can dismiss it.
     */
    private CustomPopupWindow mCustomPopupWindow;

    @Override
    protected DeviceActivityQuickReplyBinding getViewBinding() {
        return DeviceActivityQuickReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_quick_reply);

        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerview.setLayoutManager(layoutManager);

        // mList is still empty here; initData fills it and then notifies the adapter.
        mQuickReplyAdapter = new QuickReplyAdapter(com.lw.module_device.R.layout.device_view_item_quick_reply, mList);
        mBinding.recyclerview.setAdapter(mQuickReplyAdapter);

        // The header holds the switch, so mSwitchButton must be looked up from it before the
        // listener below is set.
        View headView = getLayoutInflater().inflate(com.lw.module_device.R.layout.device_view_head_quick_reply, null);
        mSwitchButton = headView.findViewById(com.lw.module_device.R.id.sw_quick_reply);

        mQuickReplyAdapter.addHeaderView(headView);
        // The position is used as an index into mList, so it has to be the data index with the
        // header row not counted.
        mQuickReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                showEditContent(position);
            }
        });

        // Each toggle is saved at once; mQuickReplyData is assigned in initData before setChecked,
        // so it is not null if setChecked also fires this listener.
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                mQuickReplyData.setQuickReplySwitch(isChecked);
                QuickReplyRepository.setQuickReplyData(mQuickReplyData);
            }
        });
        initData();
    }


    private void initData() {
        // Must run before setChecked below so the switch listener finds a non-null data object.
        mQuickReplyData = QuickReplyRepository.getQuickReplyData(this);
        mList.addAll(mQuickReplyData.getList());
        mSwitchButton.setChecked(mQuickReplyData.isQuickReplySwitch());
        mQuickReplyAdapter.notifyDataSetChanged();
        // Writes the loaded object straight back without changing it.
        QuickReplyRepository.setQuickReplyData(mQuickReplyData);
    }

    /**
     * Opens an edit popup for the reply at position; any exception while building or showing it is
     * only printed.
     */
    private void showEditContent(final int position) {
        try {
            final View ll_root = CustomPopupWindow.inflateView(this, R.layout.public_quick_reply_popup);
            // Measures with no size limit, so getMeasuredHeight gives the content's natural
            // height; the keyboard callbacks below size the view from it.
            ll_root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Resizes the popup content when the soft keyboard appears or hides, so the editor
            // stays above it.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    ViewGroup.LayoutParams linearParams = ll_root.getLayoutParams(); //获取当前控件的布局对象
                    // Natural height minus the keyboard height; for example 1200 px content with
                    // an 800 px keyboard becomes 400 px.
                    linearParams.height = ll_root.getMeasuredHeight() - height;//设置当前控件布局的高度
                    ll_root.setLayoutParams(linearParams);//将设置好的布局参数应用到控件中
                    ll_root.invalidate();
                }

                @Override
                public void keyBoardHide(int height) {
                    ViewGroup.LayoutParams linearParams = ll_root.getLayoutParams(); //获取当前控件的布局对象
                    // Natural height plus the reported keyboard height.
                    linearParams.height = ll_root.getMeasuredHeight() + height;//设置当前控件布局的高度
                    ll_root.setLayoutParams(linearParams);//将设置好的布局参数应用到控件中
                    ll_root.invalidate();
                }
            });
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(ll_root)
                    .customListener(contentView -> {
                        TextView tv_tile = contentView.findViewById(R.id.tv_title);
                        final TextView tv_num = contentView.findViewById(R.id.tv_size);
                        // Title is the auto-reply format string filled with the model's id, the
                        // same label the list row shows.
                        tv_tile.setText(String.format(getString(R.string.public_auto_reply), mList.get(position).getId()));
                        EditText editText = contentView.findViewById(R.id.et_content);
                        editText.setVisibility(View.VISIBLE);
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        //打开软键盘

                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Limit is 90 bytes of the trimmed text in the platform default
                                // charset, so a character that needs several bytes counts more
                                // than once.
                                String editContent = editText.getText().toString().trim();
                                int numberCount = editContent.getBytes().length;

                                StringBuffer buffer = new StringBuffer();

                                if (!TextUtils.isEmpty(editContent)) {
                                    // Drops only the last character, but setText calls this
                                    // watcher again, so it repeats until the text is within 90
                                    // bytes; pasting 95 single-byte characters removes 5.
                                    if (numberCount > 90) {
                                        editText.setText(editContent.substring(0, editContent.length() - 1));
                                        // Puts the cursor at the end after the text was replaced.
                                        editText.setSelection(editText.getText().toString().trim().length());
                                    }
                                }
                                String textContent = editText.getText().toString().trim();
                                numberCount = textContent.getBytes().length;
                                // Counter shows the byte count after any cut, for example "42/90".
                                tv_num.setText(buffer.append(numberCount).append("/90").toString());
                            }
                        });
                        // Set after the watcher is added, so the counter is filled in for the
                        // existing text and overlong stored text is cut.
                        editText.setText(mList.get(position).getData());
                        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                        tv_cancel.setVisibility(View.VISIBLE);
                        tv_cancel.setOnClickListener(v -> {
                            mCustomPopupWindow.dismiss();
                        });
                        contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(v -> {
                            // Empty or blank input is not saved; the old reply stays and the popup
                            // just closes.
                            if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                                mList.get(position).setData(editText.getText().toString().trim());
                                mQuickReplyAdapter.notifyDataSetChanged();
                                // Hands the edited list to the data object before it is written
                                // out.
                                mQuickReplyData.setList(mList);
                                QuickReplyRepository.setQuickReplyData(mQuickReplyData);
                            }
                            mCustomPopupWindow.dismiss();
                        });
                    })
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();
            mCustomPopupWindow.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds each QuickReplyModel to a row with its numbered title and reply text.
     */
    public class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyModel, BaseViewHolder> {

        public QuickReplyAdapter(int layoutId, List<QuickReplyModel> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuickReplyModel item) {
            helper.setText(com.lw.module_device.R.id.tv_quick_reply,
                    String.format(getString(R.string.public_auto_reply), item.getId()));
            helper.setText(com.lw.module_device.R.id.tv_quick_reply_content, item.getData());
        }
    }
}
