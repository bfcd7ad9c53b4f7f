/*
 * Shows a list of the user's QR codes of one kind, chosen by the "ext_qr_code_type" extra, and
 * links to detail and help screens. initialize sets up the title bar, attaches the adapter and
 * asks the presenter for the list, and the presenter answers through renderQrCodeListData. Tapping
 * a row passes the same type plus that row entity's id to UserQrCodeDetailActivity.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.module_user.contract.QrCodeContract;
import com.lw.module_user.databinding.UserActivityQrCodeBinding;

import java.util.List;

public class UserQrCodeActivity extends BaseRequestActivity<UserActivityQrCodeBinding, PublicLayoutTitleBinding, QrCodeContract.Presenter> implements OnItemClickListener, QrCodeContract.View {

    /**
     * Type read from the launching intent. 1 means business card, and any other value, including
     * the default 0, is treated as a payee code. It is passed unchanged to every screen opened
     * from here.
     */
    private int mQrCodeType;
    private PublicAdapter mPublicAdapter;

    @Override
    protected UserActivityQrCodeBinding getViewBinding() {
        return UserActivityQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mQrCodeType = getIntent().getIntExtra("ext_qr_code_type", 0);
        this.mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_find);
        this.mBinding.title.tvTitle.setText(getString(mQrCodeType == 1 ? R.string.public_my_business_card : R.string.public_my_payee_qr_code));
        this.mBinding.title.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });
        this.mBinding.title.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserQrCodeActivity.this, UserQrCodeHelpActivity.class);
                intent.putExtra("ext_qr_code_type", mQrCodeType);
                startActivity(intent);
            }
        });
        mPublicAdapter = new PublicAdapter();
        this.mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        // The adapter and its click listener are set before the request, so rows installed later
        // by renderQrCodeListData are already clickable.
        mPublicAdapter.setOnItemClickListener(this);

        mRequestPresenter.getQrCodeList(mQrCodeType);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(UserQrCodeActivity.this, UserQrCodeDetailActivity.class);
        intent.putExtra("ext_qr_code_type", mQrCodeType);
        // The id is taken from the adapter's current data at the tapped position, so it matches
        // whatever list the last render installed.
        intent.putExtra("ext_qr_code_id", ((PublicEntity) adapter.getData().get(position)).getId());
        startActivity(intent);
    }

    @Override
    public void renderQrCodeListData(List<PublicEntity> publicEntities) {

        // Replaces the adapter's whole item list with the fetched one rather than appending to it.
        mPublicAdapter.setNewInstance(publicEntities);

    }
}
