/*
 * Lets the user edit the remarks text of one stored menstrual record and save it back to the
 * database. The record id comes from the launching intent, and initialize loads the entity through
 * the DAO and fills the edit box with its remarks. The keep button writes the trimmed text back
 * before leaving. The back icon instead opens a confirmation popup that leaves without saving.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MenstrualEntity;
import com.lw.commonsdk.gen.MenstrualEntityDao;
import com.lw.module_home.databinding.HomeLayoutMenstrualRemarksBinding;

public class MenstrualRemarksActivity extends BaseActivity<HomeLayoutMenstrualRemarksBinding> {

    private MenstrualEntityDao mMenstrualEntityDao;
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Read from the "menstrual_id" extra; it is 0 when the extra is absent.
     */
    private long menstrualId;

    @Override
    protected HomeLayoutMenstrualRemarksBinding getViewBinding() {
        return HomeLayoutMenstrualRemarksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //title-----------------------------------------------------------------------------------
        mBinding.title.ivBack.setOnClickListener(v -> reset());
        mBinding.title.tvTitle.setText(R.string.public_remarks);

        //values-----------------------------------------------------------------------------------
        menstrualId = getIntent().getLongExtra("menstrual_id", 0);
        mMenstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();
        // load returns null when no row has this id; the edit box then stays empty and saving
        // changes nothing.
        MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(menstrualId);
        if (menstrualEntity != null) {
            mBinding.etProblemDescription.setText(menstrualEntity.getRemarks());
        }

        //bottom-----------------------------------------------------------------------------------
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            if (menstrualEntity != null) {
                // The trimmed text replaces the old remarks entirely, so an empty box stores an
                // empty string.
                menstrualEntity.setRemarks(mBinding.etProblemDescription.getText().toString().trim());
                mMenstrualEntityDao.update(menstrualEntity);
            }
            // Leaves the screen whether or not a record was found.
            onBackPressed();
        });
    }

    public void reset() {

        // Kept in a field so the button listeners inside the content view can dismiss this same
        // popup.
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                //加载布局，并处理控件
                .customListener(contentView -> {
                    TextView tvMessage = contentView.findViewById(R.id.tv_message);
                    tvMessage.setText(getString(R.string.public_exit_will_not_save_content));
                    TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                    tvCancel.setVisibility(View.VISIBLE);
                    // Cancel only closes the popup, keeping the user on the edit screen with the
                    // text intact.
                    tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                    View line = contentView.findViewById(R.id.vertical_line);
                    line.setVisibility(View.VISIBLE);
                    TextView tvOk = contentView.findViewById(R.id.tv_ok);
                    // Confirm closes the popup before leaving, which discards any unsaved edits.
                    tvOk.setOnClickListener(v -> {
                        mCustomPopupWindow.dismiss();
                        onBackPressed();
                    });
                })
                .isWidthWrap(false)
                .isHeightWrap(false)
                .build();
        mCustomPopupWindow.show();
    }
}
