/*
 * Shows the watch's frequent or emergency contacts list, lets the user reorder rows by dragging,
 * and offers a delete mode where rows are checked and then removed. initialize reads the emergency
 * flag from the intent, picks the contact limits for the active SDK, wires the adapter and
 * buttons, and asks the presenter for the list. The presenter answers through renderContactsList,
 * which stores the same list in mContactsEntityList, mContactsEntities and the adapter. After a
 * drag ends or a delete is confirmed, the adapter's rows are pushed to the device through
 * SdkManager and cached under a key chosen by the emergency flag, and a RefreshEvent of type 22
 * reloads the list.
 */
package com.lw.module_device.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.ContactsEntities;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.ContactsAdapter;
import com.lw.module_device.databinding.DeviceActivityFrequentContactsBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"CheckResult"})
public class FrequentContactsActivity extends BaseRequestActivity<DeviceActivityFrequentContactsBinding, PublicLayoutTitleBinding, DeviceContract.Presenter> implements DeviceContract.View, OnItemDragListener, OnItemClickListener {

    private CustomPopupWindow mCustomPopupWindow;//自定义弹窗
    private ContactsAdapter mContactsAdapter;
    // Wrapper that is written to the cache; its list is replaced with the adapter's data after
    // each drag and each confirmed delete.
    private ContactsEntities mContactsEntities;
    // Row taken out of mContactsEntityList when a drag starts and put back at the drop position
    // when it ends.
    private ContactsEntity mContactsEntity;
    private DividerItemDecoration mDividerItemDecoration;
    // True while the screen is in delete mode; the action button toggles it and a confirmed delete
    // clears it.
    private boolean isDelete;
    // List last passed to renderContactsList; drag handling and the delete confirmation both work
    // on it.
    private List<ContactsEntity> mContactsEntityList;
    private int mSelectDeleteNum = 0;//选中待删除的数量
    // Direction of the next select-all tap: true checks every row, false unchecks them; it flips
    // after each tap and is reset to true whenever the mode changes.
    private boolean isAllSelect = true;
    private int mMaxContacts;
    // Stays at 1 unless the first branch in initialize reads a value from the hardware info.
    private int mMaxEmergencyContacts = 1;
    private boolean isEmergencyContact;//是不是紧急联系人


    @Override
    protected DeviceActivityFrequentContactsBinding getViewBinding() {
        return DeviceActivityFrequentContactsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(view -> onBackPressed());
        isEmergencyContact = getIntent().getBooleanExtra("emergency_contact", false);
        // Both limits come from the hardware info only when that info exists; SDK type 14 with
        // config 39 allows 20 contacts, every other case allows 10, and only the first branch
        // changes the emergency limit.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 2 && SdkManager.getInstance().isSupportConfig(39) && FissionSdk.getInstance().getHardWareInfo() != null) {
            mMaxContacts = FissionSdk.getInstance().getHardWareInfo().getMaxContact();//最大联系人数
            mMaxEmergencyContacts = FissionSdk.getInstance().getHardWareInfo().getMaxSosContact();//紧急联系人
        } else if (SharedPreferencesUtil.getInstance().getSdkType() == 14 && SdkManager.getInstance().isSupportConfig(39)) {
            mMaxContacts = 20;
        } else {
            mMaxContacts = 10;
        }
        if (isEmergencyContact) {
            mTitleBinding.tvTitle.setText(R.string.public_emergency_contact);
            // The hint formats the limit that matches the list being edited, e.g. with the default
            // emergency limit it asks for at most 1 contact.
            mBinding.tvAddContacts.setText(StringUtils.getString(R.string.public_up_to__emergency_contacts_can_be_added, mMaxEmergencyContacts));
        } else {
            mTitleBinding.tvTitle.setText(R.string.public_frequent_contacts);
            mBinding.tvAddContacts.setText(StringUtils.getString(R.string.public_add_contacts, mMaxContacts));
        }
        mContactsEntities = new ContactsEntities();
        mContactsAdapter = new ContactsAdapter();
        mDividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mContactsAdapter.setOnItemClickListener(this);
        // Dragging is on in normal mode and is switched off in delete mode so rows cannot move
        // while they are being checked.
        BaseDraggableModule draggableModule = mContactsAdapter.getDraggableModule();
        draggableModule.setDragEnabled(true);
        draggableModule.setOnItemDragListener(this);
        draggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mBinding.recyclerView.setAdapter(mContactsAdapter);
        // The add screen gets the same flag so it works on the same kind of list as this screen.
        mBinding.ivAddContacts.setOnClickListener(view -> ARouter.getInstance().build("/device/AddContacts").withBoolean("emergency_contact", isEmergencyContact).navigation());
        // First load; the result arrives through renderContactsList.
        mRequestPresenter.getFrequentContacts(isEmergencyContact);
        //编辑按钮事件
        ClickUtils.applySingleDebouncing(mTitleBinding.ivAction, view -> {
            // The count restarts at 0 on every mode change because each branch below unchecks
            // every row.
            mSelectDeleteNum = 0;
            // Leaving delete mode restores dragging and the edit icon, hides the delete controls,
            // and turns every row back to type 2 with no check mark.
            if (isDelete) {//处于删除状态再次点击之后变为编辑状态
                draggableModule.setDragEnabled(true);
                isDelete = false;
                GlideApp.with(this).load(R.mipmap.ic_linear_edit).original().into(mTitleBinding.ivAction);
                mBinding.ivDeleteContacts.setVisibility(View.GONE);
                mBinding.ivAllContacts.setVisibility(View.GONE);
                mBinding.tvDeleteContacts.setVisibility(View.GONE);
                mBinding.tvAllContacts.setVisibility(View.GONE);
                mBinding.ivAddContacts.setVisibility(View.VISIBLE);
                for (int i = 0; i < mContactsAdapter.getData().size(); i++) {
                    ContactsEntity contactsEntity = mContactsAdapter.getData().get(i);
                    contactsEntity.setType(2);
                    contactsEntity.setDeleteChecked(false);
                    mContactsAdapter.setData(i, contactsEntity);
                }
            } else {//处于编辑状态再次点击之后变为删除状态
                // Entering delete mode switches every row to type 3, the only type onItemClick
                // reacts to, so taps then toggle check marks.
                isDelete = true;
                draggableModule.setDragEnabled(false);
                GlideApp.with(this).load(R.mipmap.ic_linear_cancel).original().into(mTitleBinding.ivAction);
                mBinding.ivDeleteContacts.setVisibility(View.VISIBLE);
                mBinding.ivAllContacts.setVisibility(View.VISIBLE);
                mBinding.tvDeleteContacts.setVisibility(View.VISIBLE);
                mBinding.tvAllContacts.setVisibility(View.VISIBLE);
                mBinding.ivAddContacts.setVisibility(View.GONE);
                for (int i = 0; i < mContactsAdapter.getData().size(); i++) {
                    ContactsEntity contactsEntity = mContactsAdapter.getData().get(i);
                    contactsEntity.setType(3);
                    contactsEntity.setDeleteChecked(false);
                    mContactsAdapter.setData(i, contactsEntity);
                }
            }
            // Reset so the first select-all tap in either mode checks the rows.
            isAllSelect = true;
        });
        //全选，再次点击全不选
        ClickUtils.applySingleDebouncing(mBinding.ivAllContacts, view -> {
            if (isAllSelect) {
                // Select all counts every row still in the adapter, and the loop below checks
                // every row.
                mSelectDeleteNum = mContactsAdapter.getData().size();
            } else {
                mSelectDeleteNum = 0;
            }
            // Writes each row back to adapter position i so its check mark redraws; this relies on
            // mContactsEntities listing rows in adapter order, which drag end and delete
            // confirmation keep by copying the adapter data into it. With 3 rows, a first tap sets
            // the count to 3 and checks all, a second sets it to 0 and unchecks all.
            for (int i = 0; i < mContactsEntities.getContactsEntities().size(); i++) {
                ContactsEntity contactsEntity = mContactsEntities.getContactsEntities().get(i);
                contactsEntity.setDeleteChecked(isAllSelect);
                mContactsAdapter.setData(i, contactsEntity);
            }
            isAllSelect = !isAllSelect;
        });
        //删除联系人
        ClickUtils.applySingleDebouncing(mBinding.ivDeleteContacts, view -> {
            // With nothing checked only a toast appears and no confirmation dialog is built.
            if (mSelectDeleteNum == 0) {
                ToastUtils.showLong(R.string.public_select_at_least_one_contact);
                return;
            }
            deleteContacts();
        });
    }

    @Override
    public void renderContactsList(List<ContactsEntity> contactsEntityList) {
        // The same list object goes to the field, the cache wrapper and the adapter; the action
        // button is shown with the edit icon because there is now a list to edit.
        mContactsEntityList = contactsEntityList;
        mContactsEntities.setContactsEntities(contactsEntityList);
        mContactsAdapter.setList(contactsEntityList);
        mTitleBinding.ivAction.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(R.mipmap.ic_linear_edit).original().into(mTitleBinding.ivAction);
    }

    @Override
    public void empty(CharSequence errorMessage) {
        // Only delegates to the base class; deleteContacts calls it to show the empty state once
        // the last row is removed.
        super.empty(errorMessage);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

        try {
            // Takes the row at the drag start position out of mContactsEntityList and keeps it for
            // onItemDragEnd; an empty list skips this, and any exception, such as an index out of
            // range, is only logged.
            if (!mContactsEntityList.isEmpty()) {
                mContactsEntity = mContactsEntityList.get(i);
                mContactsEntityList.remove(mContactsEntity);
            }
        } catch (Exception e) {
            LogUtils.d("准备移动联系人闪退：" + e.toString());
        }

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

        // Runs only if a row was kept at drag start; it is reinserted at the drop position, e.g.
        // dragging from 0 to 2 removes row 0 and inserts it at index 2. The adapter's new order is
        // then sent to the device and cached.
        if (mContactsEntity != null) {
            try {
                mContactsEntityList.add(i, mContactsEntity);
                mContactsEntities.setId(1);
                mContactsEntities.setContactsEntities(mContactsAdapter.getData());
                SdkManager.getInstance().setContactsList(mContactsAdapter.getData(), isEmergencyContact);
                // The cache key depends on the list kind, so the emergency and frequent lists are
                // stored separately.
                CacheDoubleUtils.getInstance().put(isEmergencyContact ? "emergency_contact" : "frequent_contacts", mContactsEntities);
            } catch (Exception e) {
                LogUtils.d("移动联系人闪退");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Only rows of type 3, set when delete mode starts, react to taps; other types fall
        // through the switch and nothing happens.
        ContactsEntity contactsEntity = (ContactsEntity) baseQuickAdapter.getData().get(i);
        switch (contactsEntity.getType()) {
            case 3://删除联系人
                boolean deleteChecked = contactsEntity.isDeleteChecked();
                if (!deleteChecked) {
                    // Checking adds one to the count and unchecking subtracts one, so the count
                    // matches the checked rows; setData then redraws the row.
                    mSelectDeleteNum += 1;
                } else {
                    mSelectDeleteNum -= 1;
                }
                contactsEntity.setDeleteChecked(!deleteChecked);
                mContactsAdapter.setData(i, contactsEntity);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Only refresh type 22 reloads, and it fetches the same list kind this screen was opened
        // for.
        if (refreshEvent.getType() == 22) {
            mRequestPresenter.getFrequentContacts(isEmergencyContact);
        }
    }


    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into event delivery, which onEvent needs in order to
        // receive RefreshEvent.
        return true;
    }

    private void deleteContacts() {
        // Builds a confirmation popup that fills the screen instead of wrapping its content;
        // Cancel only dismisses it and OK performs the removal.
        mCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow
                .inflateView(this, R.layout.public_hint_popup)).customListener(view -> {
            TextView tvMessage = view.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.public_do_you_delete_contacts);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
            view.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
            // On OK, dragging is enabled again and each checked row in mContactsEntityList is
            // removed from the adapter; the remaining adapter rows are then sent to the device and
            // cached, just as after a drag.
            view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                mContactsAdapter.getDraggableModule().setDragEnabled(true);
                for (ContactsEntity contactsEntity : mContactsEntityList) {
                    if (contactsEntity.isDeleteChecked()) {
                        mContactsAdapter.remove(contactsEntity);
                    }
                }
                SdkManager.getInstance().setContactsList(mContactsAdapter.getData(), isEmergencyContact);
                mContactsEntities.setContactsEntities(mContactsAdapter.getData());
                CacheDoubleUtils.getInstance().put(isEmergencyContact ? "emergency_contact" : "frequent_contacts", mContactsEntities);
                // If no rows remain, the empty state is shown titled with the list's name and the
                // action button is hidden since nothing is left to edit; otherwise the screen
                // returns to normal mode exactly as the action button does.
                if (mContactsAdapter.getData().isEmpty()) {
                    isDelete = false;
                    empty(StringUtils.getString(isEmergencyContact ? R.string.public_emergency_contact : R.string.public_frequent_contacts));
                    mBinding.ivDeleteContacts.setVisibility(View.GONE);
                    mBinding.ivAllContacts.setVisibility(View.GONE);
                    mBinding.tvDeleteContacts.setVisibility(View.GONE);
                    mBinding.tvAllContacts.setVisibility(View.GONE);
                    mBinding.ivAddContacts.setVisibility(View.VISIBLE);
                    mTitleBinding.ivAction.setVisibility(View.GONE);
                } else {
                    isDelete = false;
                    GlideApp.with(this).load(R.mipmap.ic_linear_edit).original().into(mTitleBinding.ivAction);
                    mBinding.ivDeleteContacts.setVisibility(View.GONE);
                    mBinding.ivAllContacts.setVisibility(View.GONE);
                    mBinding.tvDeleteContacts.setVisibility(View.GONE);
                    mBinding.tvAllContacts.setVisibility(View.GONE);
                    mBinding.ivAddContacts.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mContactsAdapter.getData().size(); i++) {
                        ContactsEntity contactsEntity = mContactsAdapter.getData().get(i);
                        contactsEntity.setType(2);
                        contactsEntity.setDeleteChecked(false);
                        mContactsAdapter.setData(i, contactsEntity);
                    }
                }
                // Reset so the next delete mode starts with no rows counted.
                mSelectDeleteNum = 0;
                mCustomPopupWindow.dismiss();
            });
        }).isHeightWrap(false).isWidthWrap(false).build();
        mCustomPopupWindow.show();
    }
}
