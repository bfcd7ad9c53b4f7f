/*
 * Binds contact rows with name, number and one status icon whose meaning depends on the item's
 * type; the adapter supports dragging and reports clicks on that icon.
 */
package com.lw.module_device.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.module_device.R;

/**
 * 联系人适配器
 */
public class ContactsAdapter extends BaseQuickAdapter<ContactsEntity, BaseViewHolder> implements DraggableModule {
    // 初始化布局
    public ContactsAdapter() {
        super(R.layout.device_contacts_list_item);
        // Taps on the status icon reach the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.iv_checked);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsEntity item) {
        TextView tvNumber = helper.getView(R.id.tv_number);
        // Forces left-to-right so phone numbers keep their digit order under right-to-left
        // locales.
        tvNumber.setTextDirection(View.TEXT_DIRECTION_LTR);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_number, item.getNumber());
        // Type 1 shows selected/unselected by `isChecked`, type 3 shows delete selection by
        // `isDeleteChecked`, and any other type shows the sort handle icon.
        helper.setImageResource(R.id.iv_checked, item.getType() == 1 ? (item.isChecked() ? com.lw.commonres.R.mipmap.ic_person_select :
                com.lw.commonres.R.mipmap.ic_person_unselect) : (item.getType() == 3 ? (item.isDeleteChecked() ? com.lw.commonres.R.mipmap.ic_color_selete :
                com.lw.commonres.R.mipmap.ic_color_unselete) : com.lw.commonres.R.mipmap.ic_person_sort));
    }
}
