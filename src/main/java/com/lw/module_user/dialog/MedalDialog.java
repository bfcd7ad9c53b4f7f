/*
 * Shows a bottom-anchored, full-screen dialog that the user cannot cancel, which pages through a
 * list of medals, with the name and intro text below the pager following the selected page. Left
 * and right arrow images move the pager by one page and switch between two icon sets depending on
 * whether the page is at either end. currentPosition is shared by the page listener and the arrow
 * clicks so they stay in step. The confirm button marks every medal as shown, saves them all in
 * one database transaction, passes the list to an optional callback and closes the dialog. The
 * list is read in onCreate, so it must hold at least one entry when the dialog is shown.
 */
package com.lw.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lw.commonres.R;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.module_user.adapter.MedalObtainAdapter;

import java.util.List;

public class MedalDialog extends Dialog {

    private ViewPager mViewPager;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvFlag;
    private TextView mTvIntro;
    /**
     * Index of the page on screen. The arrow clicks change it directly, and onPageSelected sets it
     * again from the pager.
     */
    private int currentPosition = 0;
    private List<MedalEntity> medalEntities;
    private Context mContext;
    private TextView mSure;
    /**
     * Optional. While it is null, confirming only saves the medals and dismisses the dialog.
     */
    private Callback mCallback;
    /**
     * Keeps the caller's list rather than a copy of its own, so the confirm button changes the
     * show flag on the caller's entities.
     */
    public MedalDialog(Context context, List<MedalEntity> medalEntities) {
        super(context);
        this.mContext = context;
        this.medalEntities = medalEntities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView looks up its views, or findViewById finds
        // nothing.
        setContentView(R.layout.public_dialog_medal);
        initWindow();
        initView();
    }

    /**
     * With MATCH_PARENT size, zero decor padding and a transparent background, the layout fills
     * the screen. setCancelable(false) stops the back key and outside touches, leaving the confirm
     * button as the way out.
     */
    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.public_AnimBottom);
            window.setAttributes(wlp);
            setCancelable(false);
        }
    }

    private void initView() {

        mViewPager = findViewById(R.id.view_pager);
        mIvLeft = findViewById(R.id.iv_left);
        mIvRight = findViewById(R.id.iv_right);
        mTvFlag = findViewById(R.id.tv_flag);
        mTvIntro = findViewById(R.id.tv_intro);
        mSure = findViewById(R.id.tv_ok);
        // The first medal's text is set here because the pager does not call onPageSelected for
        // the page it starts on.
        mTvFlag.setText(medalEntities.get(0).getName());
        mTvIntro.setText(medalEntities.get(0).getIntro());
        // Keeps three pages on each side alive, so with up to seven medals every page stays
        // created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new MedalObtainAdapter(medalEntities));
        // A single medal never produces a page change, so the right arrow gets the end-of-list
        // icon here instead of in onPageSelected.
        if (medalEntities.size() == 1) {
            mIvRight.setImageResource(R.mipmap.ic_list_right);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记录当前的位置
                currentPosition = position;
                mTvFlag.setText(medalEntities.get(currentPosition).getName());
                mTvIntro.setText(medalEntities.get(currentPosition).getIntro());
                // Example with three medals: position 2 takes this branch, position 0 takes the
                // next one, and position 1 falls to the else branch with both arrows enabled.
                if (position == medalEntities.size()-1) {
                    // 最后一个就显示disable
                    mIvRight.setImageResource(R.mipmap.ic_list_right);
                    mIvLeft.setImageResource(R.mipmap.ic_date_lift);
                    mIvRight.setEnabled(false);
                    mIvLeft.setEnabled(true);
                }else if(position == 0){
                    //第一个也是显示disable
                    mIvRight.setImageResource(R.mipmap.ic_date_right);
                    mIvLeft.setImageResource(R.mipmap.ic_list_left);
                    mIvRight.setEnabled(true);
                    mIvLeft.setEnabled(false);
                }else {
                    mIvRight.setImageResource(R.mipmap.ic_date_right);
                    mIvLeft.setImageResource(R.mipmap.ic_date_lift);
                    mIvRight.setEnabled(true);
                    mIvLeft.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the lower bound. setCurrentItem then fires onPageSelected, which sets
                // currentPosition to the same value and refreshes the text and icons.
                if (currentPosition > 0) {
                    currentPosition--;
                    mViewPager.setCurrentItem(currentPosition, true/*是否顺滑*/);
                }
            }
        });

        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the upper bound in the same way, so a tap on the last page does nothing.
                if (currentPosition < medalEntities.size() - 1) {
                    currentPosition++;
                    mViewPager.setCurrentItem(currentPosition, true/*是否顺滑*/);
                }
            }
        });

        mSure.setOnClickListener(view -> {
            // Every entity gets show set to 1 before the batch update, so each stored row carries
            // the new value.
            for (MedalEntity entity:medalEntities) {
                entity.setShow(1);
            }
            // updateInTx writes all entities in a single transaction. The callback then receives
            // the same updated list.
            DbManager.getDaoSession().getMedalEntityDao().updateInTx(medalEntities);
            if (mCallback != null) {
                mCallback.renderMedalConfirm(medalEntities);
            }
            dismiss();
        });

    }

    /**
     * Can be set before or after the dialog is shown, because the field is read only when confirm
     * is clicked.
     */
    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }
}
