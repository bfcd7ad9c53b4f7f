/*
 * Lets the user pick phone contacts, up to a limit, for either the frequent-contact list or the
 * emergency-contact list, and saves the choice. The intent extra picks the mode, which sets the
 * cache key and the limit. initialize loads the cached list, seeds the selection from it, asks for
 * READ_CONTACTS, and then calls the presenter to load contacts. Typing in the search box calls the
 * presenter's query instead. onItemClick toggles a row and keeps mCheckedNum, mContactsEntityList
 * and mQueryContactsEntityList in step. The save button writes the selection to the cache and
 * posts RefreshEvent(22, true).
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.entities.ContactsEntities;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.ContactsAdapter;
import com.lw.module_device.databinding.DeviceActivityAddContactsBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description  添加联系人
 *
 */
public class AddContactsActivity extends BaseRequestActivity<DeviceActivityAddContactsBinding,PublicLayoutTitleBinding, DeviceContract.Presenter>
        implements DeviceContract.View, OnItemClickListener {

    private ContactsAdapter mContactsAdapter;
    private ContactsEntities  mContactsEntities;
    /**
     * Holds the selection entry found by the name-and-number search in onItemClick, so that entry
     * can be removed afterwards.
     */
    private ContactsEntity mContactsEntity;
    /**
     * Contacts currently chosen; the save button writes this list to the cache.
     */
    private List<ContactsEntity> mContactsEntityList;
    /**
     * Full contact list: first the cached entries, then the list passed to renderContactsList; it
     * is handed to every presenter call.
     */
    private List<ContactsEntity> mQueryContactsEntityList;
    private int mMaxContacts;
    /**
     * Stays 1 unless the SDK-type-2 branch reads the device's SOS limit.
     */
    private int mMaxEmergencyContacts = 1;
    /**
     * Number of checked contacts; renderContactsList sets it and each toggle changes it by one.
     */
    private int mCheckedNum;
    private DividerItemDecoration mDividerItemDecoration;
    private RxPermissions mRxPermissions;
    private boolean isEmergencyContact;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityAddContactsBinding getViewBinding() {
        return DeviceActivityAddContactsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // A missing extra means false, which is frequent-contact mode.
        isEmergencyContact = getIntent().getBooleanExtra("emergency_contact",false);

        mTitleBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_contacts);

        // Limits by SDK type: type 2 with config 39 and hardware info present reads both limits
        // from the hardware; type 14 with config 39 allows 20; anything else allows 10. For
        // example, type 14 shows "0/20" in frequent mode and "0/1" in emergency mode.
        if (SharedPreferencesUtil.getInstance().getSdkType()==2
                && SdkManager.getInstance().isSupportConfig(39)
                &&FissionSdk.getInstance().getHardWareInfo()!=null){
            mMaxContacts=FissionSdk.getInstance().getHardWareInfo().getMaxContact();
            mMaxEmergencyContacts=FissionSdk.getInstance().getHardWareInfo().getMaxSosContact();
        }else if(SharedPreferencesUtil.getInstance().getSdkType()==14
                && SdkManager.getInstance().isSupportConfig(39)){
            mMaxContacts=20;
        }else{
            mMaxContacts=10;
        }

        if (isEmergencyContact){
            mTitleBinding.tvAction.setText("0/" + mMaxEmergencyContacts);
        }else{
            mTitleBinding.tvAction.setText("0/" + mMaxContacts);
        }

        mContactsAdapter = new ContactsAdapter();
        mContactsEntities =new ContactsEntities();
        mContactsEntityList = new ArrayList<>();
        mRxPermissions = new RxPermissions(this);

        mDividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.recyclerView.getContext(),R.drawable.public_shape_recycle_item_divider));
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.recyclerView.setAdapter(mContactsAdapter);

        // The same two keys are written by the save button, so reopening the screen restores the
        // last saved choice; with no cache entry the list starts empty.
        ContactsEntities contactsEntities=(ContactsEntities)CacheDoubleUtils.getInstance().getSerializable(!isEmergencyContact?"frequent_contacts":"emergency_contact");
        mQueryContactsEntityList=contactsEntities!=null?contactsEntities.getContactsEntities():new ArrayList<>();

        mContactsAdapter.setOnItemClickListener(this);

        // Seeds the selection with entries already checked in the cache, so saving without changes
        // keeps them.
        for (ContactsEntity contactsEntity:mQueryContactsEntityList){
            if (contactsEntity.isChecked()){
                mContactsEntityList.add(contactsEntity);
            }
        }

        // The explanation popup is shown before the system prompt, and the subscriber below
        // dismisses it whether permission is granted or not.
        showPermissionsInstructionsPopup(getString(R.string.public_permission_instruction_single,
                getString(R.string.public_read_contact)), StringUtils.getString(R.string.public_permission_instructions_read_contact), null);

        mRxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    dismissPermissionsInstructionsPopup();
                    if (granted) {
                        mRequestPresenter.getContactsList(mQueryContactsEntityList,this);
                    } else {
                        // When permission is denied, the empty state is shown, and confirming the
                        // dialog opens this app's system settings page.
                        empty(getString(R.string.public_not_data));
                        showPermissionsTipDialog(new int[]{5}, new Callback() {
                            @Override
                            public void onDialogConfirm() {
                                PermissionUtilSetting.openAppDetailSetting(AddContactsActivity.this);
                            }
                        });
                    }
                },throwable -> {});

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Non-empty text runs a filtered query; clearing the box reloads the full list.
                if (!StringUtils.isEmpty(charSequence)){
                    mRequestPresenter.queryContacts(mQueryContactsEntityList,AddContactsActivity.this,charSequence.toString());
                }else{
                    mRequestPresenter.getContactsList(mQueryContactsEntityList,AddContactsActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.btnKeep.setOnClickListener(view -> {
            // Stores the whole selection list under the current mode's key before leaving the
            // screen.
            mContactsEntities.setContactsEntities(mContactsEntityList);
            CacheDoubleUtils.getInstance().put(isEmergencyContact?"emergency_contact":"frequent_contacts", mContactsEntities);
            EventBus.getDefault().post(new RefreshEvent(22,true));
            onBackPressed();
        });
    }

    @Override
    public void renderContactsList(List<ContactsEntity> queryContactsEntityList) {
        mQueryContactsEntityList = queryContactsEntityList;
        // The checked count is read from the last element's getCheckedNum; an empty list leaves
        // mCheckedNum unchanged.
        if (queryContactsEntityList.size()>0){
            mCheckedNum = queryContactsEntityList.get(queryContactsEntityList.size()-1).getCheckedNum();
        }
        if (mTitleBinding.tvAction!=null){
            mTitleBinding.tvAction.setText(isEmergencyContact?mCheckedNum + "/" + mMaxEmergencyContacts:mCheckedNum + "/" + mMaxContacts);
            mContactsAdapter.setList(queryContactsEntityList);
        }
    }

    @Override
    public void renderQueryContactsList(List<ContactsEntity> queryContactList) {
        // Only the adapter's data is replaced, and mQueryContactsEntityList stays the full list,
        // so the loop at the end of onItemClick can still copy check marks back into it.
        mContactsAdapter.setList(queryContactList);
    }

    @Override
    public void empty(CharSequence charSequence) {
        super.empty(charSequence);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data, which may be the filtered search result
        // rather than the full list.
        ContactsEntity contactsEntity = (ContactsEntity) baseQuickAdapter.getData().get(position);

        //多判断一个选择联系人不能超过指定数量
        if (contactsEntity.isChecked()) {
            // Unchecking lowers the count, redraws the row and the counter, then removes the last
            // selection entry whose name and number both match.
            mCheckedNum--;
            contactsEntity.setChecked(!contactsEntity.isChecked());
            mContactsAdapter.setData(position,contactsEntity);
            mTitleBinding.tvAction.setText(isEmergencyContact?mCheckedNum + "/" +mMaxEmergencyContacts:mCheckedNum + "/" +mMaxContacts);
            for (ContactsEntity contacts:mContactsEntityList){
                if (StringUtils.equals(contacts.getName(),contactsEntity.getName())&&StringUtils.equals(contacts.getNumber(),contactsEntity.getNumber())){
                    mContactsEntity = contacts;
                }
            }
            mContactsEntityList.remove(mContactsEntity);

        } else {

            // Checking is refused once the count reaches the mode's limit; for example, with a
            // limit of 10 and 10 checked, only a toast appears and nothing changes.
            if (mCheckedNum>= (isEmergencyContact?mMaxEmergencyContacts:mMaxContacts)) {
                if (isEmergencyContact)
                    ToastUtils.showLong(StringUtils.getString(R.string.public_up_to__emergency_contacts_can_be_added,mMaxEmergencyContacts));
                else
                    ToastUtils.showLong(StringUtils.getString(R.string.public_add_10_contacts, mMaxContacts));
            } else {
                mCheckedNum++;
                contactsEntity.setChecked(!contactsEntity.isChecked());
                mContactsAdapter.setData(position,contactsEntity);
                mTitleBinding.tvAction.setText(isEmergencyContact?mCheckedNum + "/" +mMaxEmergencyContacts:mCheckedNum + "/" +mMaxContacts);
                mContactsEntityList.add(contactsEntity);
            }
        }

        // Copies the new check state into the full list, matching by name and by number with
        // spaces removed, so "138 0000" and "1380000" count as the same entry.
        for (ContactsEntity contacts:mQueryContactsEntityList) {
            if (StringUtils.equals(contacts.getName(),contactsEntity.getName())&&StringUtils.equals(contacts.getNumber().replace(" ",""),contactsEntity.getNumber().replace(" ",""))){
                contacts.setChecked(contactsEntity.isChecked());
            }
        }
    }
}
