/*
 * Lists apps for notification reminders and stores each app's on/off choice in the greenDAO
 * NotificationEntity table, matched by its PageName property. initialize sets up the adapter,
 * title and DAO, then hands the DAO to the presenter, which loads installed apps and returns them
 * through renderNotificationData. Each switch toggle updates the in-memory model and then inserts
 * or updates the stored row for that app.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.adapter.NotificationAdapter;
import com.lw.module_device.contract.NotificationRemindContract;
import com.lw.module_device.model.NotificationModel;

import java.util.List;

public class MoreRemindActivity extends BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, NotificationRemindContract.Presenter> implements NotificationRemindContract.View {
    private NotificationAdapter mNotificationAdapter;
    private NotificationEntityDao mNotificationEntityDao;

    @Override
    protected int getTitleLayoutRes() {
        return com.lw.commonres.R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding() {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mNotificationAdapter = new NotificationAdapter();
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_more_reminders);
        mBinding.recyclerView.setAdapter(mNotificationAdapter);
        // The DAO must be fetched before the presenter call below, because it is passed to
        // getInstallApp.
        mNotificationEntityDao = DbManager.getDaoSession().getNotificationEntityDao();
        mNotificationAdapter.setOnSwitchCheckedChangeListener((position, buttonView) -> {
            // Ignores positions outside 0 to size-1, for example a callback that arrives after the
            // list was replaced.
            if (position < 0 || position >= mNotificationAdapter.getData().size()) {
                return;
            }
            NotificationModel notificationModel = mNotificationAdapter.getItem(position);
            // A fresh entity is prepared up front, but it is saved only when no stored row matches
            // this page name.
            NotificationEntity notificationEntityTemp = new NotificationEntity();
            notificationEntityTemp.setAppName(notificationModel.getName());
            notificationEntityTemp.setPageName(notificationModel.getPageName());
            notificationEntityTemp.setOpen(((SwitchButton) buttonView).isChecked());
            notificationModel.setOpen(((SwitchButton) buttonView).isChecked());
            NotificationEntity notificationEntity = null;
            // unique() throws when more than one row matches. The catch then deletes all of those
            // rows, leaving notificationEntity null, so exactly one fresh row is saved below.
            try {
                notificationEntity = mNotificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(notificationModel.getPageName())).build().unique();
            } catch (Exception e) {
                mNotificationEntityDao.deleteInTx(mNotificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(notificationModel.getPageName())).list());
            }
            if (notificationEntity == null) {
                mNotificationEntityDao.save(notificationEntityTemp);
            } else {
                notificationEntity.setOpen(((SwitchButton) buttonView).isChecked());
                mNotificationEntityDao.save(notificationEntity);
            }
        });
        mRequestPresenter.getInstallApp(this, mNotificationEntityDao);
    }

    @Override
    public void renderNotificationData(List<NotificationModel> data) {
        mNotificationAdapter.setList(data);
    }
}
