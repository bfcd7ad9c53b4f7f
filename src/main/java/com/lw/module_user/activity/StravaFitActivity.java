/*
 * Connects the app to Strava through OAuth and shows whether it is authorized. On start, a stored
 * refresh token triggers a token request with an empty code; otherwise the button offers
 * authorization. That button opens the Strava authorize page in a browser. The redirect back with
 * scheme "smartwatch" arrives in onNewIntent, and its code is exchanged through the presenter.
 * renderAuthStatus sets the button text, which decides whether the next tap authorizes or
 * deauthorizes.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.kt.StravaContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityGoogleFitBinding;

public class StravaFitActivity extends BaseRequestActivity<UserActivityGoogleFitBinding, PublicLayoutTitleBinding, StravaContract.Presenter> implements StravaContract.View{

    @Override
    protected RequestContract.View createRequestView() {
        // Request status is shown through a dialog view built with an empty message.
        return new DialogRequestStatusView(this, "");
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
    protected UserActivityGoogleFitBinding getViewBinding() {
        return UserActivityGoogleFitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_sync_strava);
        mBinding.tvData.setText(R.string.public_after_authorization);
        mBinding.ivImage.setImageResource(R.mipmap.pic_strava);
        mBinding.ivGoogleFit.setVisibility(View.GONE);
        mBinding.btnKeep.setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getRefreshToken())) {
            // An empty code is passed when only the stored token is available. The presenter's
            // answer then sets the button text through renderAuthStatus.
            mRequestPresenter.getStravaToken("");
        } else {
            mBinding.btnKeep.setText(R.string.public_authorization);
        }
        mBinding.btnKeep.setOnClickListener(v -> {
            // The button's current text is the only state here. If it equals the authorization
            // string, a tap starts OAuth; any other text, such as the cancel string, deauthorizes.
            if (StringUtils.equals(StringUtils.getString(R.string.public_authorization),
                    mBinding.btnKeep.getText().toString())) {
                Uri.Builder builder = Uri.parse("https://www.strava.com/oauth/mobile/authorize")
                        .buildUpon()
                        .appendQueryParameter("client_id", "YOUR_STRAVA_CLIENT_ID");
                // The scope asks for both write access to activities and read access. The approval
                // prompt is set to auto.
                Uri uri = builder
                        .appendQueryParameter("redirect_uri","https://vendor.example/strava.html")
                        .appendQueryParameter("response_type", "code")
                        .appendQueryParameter("approval_prompt", "auto")
                        .appendQueryParameter("scope", "activity:write,read")
                        .build();
                // The browser handles the login. The result comes back as a redirect intent
                // delivered to onNewIntent, not as an activity result.
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            } else {
                mRequestPresenter.deauthorize();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            // Only redirects with this scheme are handled. A missing code parameter is ignored
            // without any message.
            if(scheme.equals("smartwatch")){
                String code = uri.getQueryParameter("code");
                if (code != null) {
                   mRequestPresenter.getStravaToken(code);
                }
            }
        }
    }

    @Override
    public void renderAuthStatus(boolean isAuth) {
        // The text set here is what the click handler compares against, so this call also switches
        // what the next tap does.
        if (isAuth) {
            mBinding.btnKeep.setText(R.string.public_cancel);
        } else {
            mBinding.btnKeep.setText(R.string.public_authorization);
        }
    }
}
