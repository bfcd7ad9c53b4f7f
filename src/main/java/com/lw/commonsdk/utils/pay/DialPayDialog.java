/*
 * Presents a bottom sheet where the user picks a way to pay for a dial and confirms the purchase.
 * The price and unit from the constructor fill two labels, addData builds the choices for
 * DialPayWaysAdapter, and onItemClick moves the selection mark, tracked by selectPosition. Buy
 * passes the chosen entry's pay id to renderPayWay, and cancel calls onDialogCancel; neither
 * handler calls dismiss. Both buttons are debounced so that quick repeat taps count once.
 */
package com.lw.commonsdk.utils.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.OnLineDialModel;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.TorreVikUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialPayDialog extends Dialog implements OnItemClickListener {
    private ConstraintLayout mLinearLayout;
    private GradientDrawable mGroupDrawable;
    private TextView mTvPrice;
    private TextView mTvPriceUnit;
    private RecyclerView mRecyclerView;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private Callback mCallback;
    private List<OnLineDialModel> mCustomDialModels;
    private DialPayWaysAdapter mDialPayWaysAdapter;
    /**
     * Adapter index of the chosen pay way, starting at the first entry.
     */
    private int selectPosition = 0;
    private String dialPrice,dialPriceUnit;
    private int payChannel;//2：微信，4：谷歌

    public DialPayDialog(Context context, String mDialPrice, String mDialPriceUnit, int payChannel) {
        super(context);
        this.dialPrice = mDialPrice;
        this.dialPriceUnit = mDialPriceUnit;
        this.payChannel = payChannel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.public_custom_dial_pay_ways);
        initWindow();
        initView();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.public_AnimBottom);
            window.setAttributes(params);
        }
    }

    private void initView() {
        mLinearLayout = findViewById(R.id.ll_root);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPriceUnit = findViewById(R.id.tv_price_unit);
        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_keep);
        mBtnConfirm.setText(R.string.public_buy);
        mTvPrice.setText(dialPrice);
        mTvPriceUnit.setText(dialPriceUnit);
        // Expects the root background to be a GradientDrawable and rounds its corners to 16 dp
        // converted to pixels.
        mGroupDrawable = (GradientDrawable) mLinearLayout.getBackground();
        mGroupDrawable.setCornerRadius(DisplayUtil.dip2px(16));
        mDialPayWaysAdapter = new DialPayWaysAdapter();
        mRecyclerView.setAdapter(mDialPayWaysAdapter);
        addData();
        mDialPayWaysAdapter.setOnItemClickListener(this);
        ClickUtils.applySingleDebouncing(mBtnCancel, v -> {
            if (mCallback != null) {
                mCallback.onDialogCancel();
            }
        });
        ClickUtils.applySingleDebouncing(mBtnConfirm, v -> {
            if (mCallback != null) {
                // Reads the entry at selectPosition when clicked, so the id sent is the one last
                // chosen in the list.
                mCallback.renderPayWay(mDialPayWaysAdapter.getItem(selectPosition).getPayId());
            }
        });
    }

    private void addData() {
        mCustomDialModels = new ArrayList<>();
        mCustomDialModels.add(new OnLineDialModel(4, R.mipmap.ic_pay_google, StringUtils.getString(R.string.public_google_pay), true));
        mCustomDialModels.add(new OnLineDialModel(2, R.mipmap.ic_pay_wechat, StringUtils.getString(R.string.public_wechat_payment), true));
        // Of the two entries, isForeign() true removes index 1, the pay id 2 entry, and false
        // removes index 0, the pay id 4 entry, leaving one.
        mCustomDialModels.remove(TorreVikUtil.isForeign()?1:0);
        /**
         * 指定了支付渠道时只保留该渠道的支付方式
         */
        if(payChannel > 0){
            Iterator<OnLineDialModel> iterator = mCustomDialModels.iterator();
            while (iterator.hasNext()) {
                OnLineDialModel model = iterator.next();
                if(model.getPayId() != payChannel){
                    iterator.remove();
                }
            }
        }
        mDialPayWaysAdapter.setList(mCustomDialModels);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the selected row does nothing. Otherwise the new row is marked and the old one
        // cleared, each refreshed with its item as payload, before selectPosition moves.
        if(position != selectPosition){
            mDialPayWaysAdapter.getItem(position).setSelect(true);
            mDialPayWaysAdapter.notifyItemChanged(position, mDialPayWaysAdapter.getItem(position));
            mDialPayWaysAdapter.getItem(selectPosition).setSelect(false);
            mDialPayWaysAdapter.notifyItemChanged(selectPosition, mDialPayWaysAdapter.getItem(selectPosition));
            selectPosition = position;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
