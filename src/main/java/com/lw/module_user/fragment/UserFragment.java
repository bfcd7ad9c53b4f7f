/*
 * Builds the user tab. It shows the avatar and nickname from shared preferences, a join-date
 * footer, and a fixed menu of eight entries whose clicks are routed by comparing the tapped
 * entry's title. If no nickname is stored, one is generated and saved. At start it asks the
 * presenter for feedback records, and renderFeedbackRecord marks the sixth entry as unread when
 * the newest record is later than the stored time. EventBus events update the nickname and avatar,
 * the unread count, and the step goal on the first entry. These handlers index entries by their
 * fixed position in the imgs and titles arrays.
 */
package com.lw.module_user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.UserInfoEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.CustomDecoration;
import com.lw.module_user.activity.GoogleFitActivity;
import com.lw.module_user.activity.SportFlagActivity;
import com.lw.module_user.activity.TimeStyleActivity;
import com.lw.module_user.activity.UserInfoActivity;
import com.lw.module_user.activity.UserSettingActivity;
import com.lw.module_user.activity.UserUnitActivity;
import com.lw.module_user.databinding.UserFragmentUserBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BaseRequestFragment<UserFragmentUserBinding, UserContract.Presenter> implements OnItemClickListener, UserContract.View {

    private PublicAdapter mPublicAdapter;
    /**
     * Assigned by renderFooterView, which must run before initialize sets the join text.
     */
    private TextView mTvJoin;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private CustomDecoration mDividerItemDecoration;
    /**
     * Built in initialize and handed to the adapter. Index 5 holds the feedback entry and index 0
     * the step goal entry, which later updates address by index.
     */
    private List<PublicEntity> mPublicEntities;

    @Override
    protected UserFragmentUserBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return UserFragmentUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        GlideApp.with(this).load(mSharedPreferencesUtil.getUserAvatars()).avatar().into(mBinding.ivAvatars);
        if (StringUtils.isEmpty(mSharedPreferencesUtil.getUserName())) {
            // The generated name is the app name, a dash and a six-digit number. Math.random() is
            // in [0,1), so (r*9+1)*100000 falls in [100000, 1000000) and the int cast gives 100000
            // to 999999. For example, r = 0.5 gives 550000.
            mSharedPreferencesUtil.setUserName(StringUtils.getString(R.string.app_name) + "-" + ((int)((Math.random() * 9 + 1) * 100000)));
        }
        mBinding.tvNickname.setText(mSharedPreferencesUtil.getUserName());
        mPublicAdapter = new PublicAdapter();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);
        mDividerItemDecoration = new CustomDecoration(mBinding.list.recyclerView.getContext(), DividerItemDecoration.VERTICAL, false, 2);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
        // Creating the footer also assigns mTvJoin, which the join-date line below needs.
        mPublicAdapter.setFooterView(renderFooterView());

        // Wraps the formatted join time and the join label in dashes.
        mTvJoin.setText("- " + DateUtil.format(SharedPreferencesUtil.getInstance().getUserJoinTime(), 5) + getString(R.string.public_join) + " -");
        mPublicEntities = new ArrayList<>();
        // imgs and titles are parallel arrays. Entry i uses imgs[i] and titles[i], so both must
        // keep the same order and at least the loop's eight items.
        int[] imgs = new int[] {R.mipmap.ic_color_target, R.mipmap.ic_color_unit, R.mipmap.ic_color_time,
                R.mipmap.ic_color_problem, R.mipmap.ic_color_manual, R.mipmap.ic_color_feedback,
                R.mipmap.ic_color_settings, R.mipmap.ic_color_background};
        String[] titles = new String[] {getString(R.string.public_sport_flag), getString(R.string.public_unit),
                getString(R.string.public_time_format), getString(R.string.public_faq), getString(R.string.public_user_guide),
                getString(R.string.public_user_feedback), getString(R.string.public_user_setting), getString(R.string.public_background_settings)};
        for (int i = 0; i < 8; i++) {
            // Entry 0 shows the step goal as its note, and entry 2 gets 1 as its last constructor
            // argument where the others get 0.
            if (i == 0) {
                mPublicEntities.add(new PublicEntity(imgs[i],titles[i],SharedPreferencesUtil.getInstance().getUserFlagStep() + getString(R.string.public_step),0,false,0));
            } else if (i == 2) {
                mPublicEntities.add(new PublicEntity(imgs[i],titles[i],"",0,false,1));
            } else {
                mPublicEntities.add(new PublicEntity(imgs[i],titles[i],"",0,false,0));
            }
        }
        mPublicAdapter.setList(mPublicEntities);
        mBinding.userInfo.setOnClickListener(view -> startActivity(UserInfoActivity.class));
        // The result arrives in renderFeedbackRecord.
        mRequestPresenter.getFeedbackRecord(false);

    }

    /**
     * Inflated against the RecyclerView to get layout params but not attached, since the adapter
     * adds it as the footer.
     */
    private View renderFooterView() {
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.public_user_footer_view, mBinding.list.recyclerView, false);
        mTvJoin = footerView.findViewById(R.id.tv_join);
        return footerView;
    }

    /**
     * These request-state callbacks have empty bodies, so an offline or failed feedback request
     * leaves the menu unchanged.
     */
    @Override
    public void loading() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void empty(CharSequence message) {

    }

    @Override
    public void offline() {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void renderFeedbackRecord(List<FeedbackRecordModel> list) {
        // Only the first record is compared. updatedAt is multiplied by 1000 to match the stored
        // time in milliseconds, which gets a 30 s margin. Example: a stored time of 1,000,000 ms
        // and updatedAt of 1,040 s give 1,030,000 < 1,040,000, so the entry is marked.
        if (list != null && list.size() > 0 && SharedPreferencesUtil.getInstance().getFeedbackLastTime() + 1000L * 30 < list.get(0).getUpdatedAt() * 1000L) {
            PublicEntity entity = mPublicEntities.get(5);
            entity.setUnreadMsg(1);
            // setData replaces the adapter item at index 5 so that row redraws with the unread
            // count.
            mPublicAdapter.setData(5, entity);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each branch compares the tapped entry's title with a string, so routing follows the
        // titles rather than the positions.
        if (isEqual(getString(R.string.public_sport_flag), position)) {
            startActivity(SportFlagActivity.class);
        } else if(isEqual(getString(R.string.public_unit), position)) {
            startActivity(UserUnitActivity.class);
        } else if(isEqual(getString(R.string.public_time_format), position)) {
            startActivity(TimeStyleActivity.class);
        }else if(isEqual(getString(R.string.public_faq), position)) {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.FAQ).withString("web_title", getString(R.string.public_faq)).navigation();
        }else if(isEqual(getString(R.string.public_user_feedback), position)) {
        }else if(isEqual(getString(R.string.public_user_guide), position)) {
            // Appends the device manufacturer as a phoneModel parameter with a leading "&", so
            // WebApi.GUIDE is expected to already contain a query string.
            ARouter.getInstance().build("/app/WebActivity")
                    .withString("web_url", WebApi.GUIDE + "&phoneModel=" + DeviceUtils.getManufacturer())
                    .withString("web_title", getString(R.string.public_user_guide)).navigation();
        }else if(isEqual(getString(R.string.public_user_setting), position)) {
            startActivity(UserSettingActivity.class);
        }else if(isEqual(getString(R.string.public_background_settings), position)) {
            ARouter.getInstance().build("/app/BackgroundProcessActivity").withInt("process_type", 2).navigation();
        } else if(isEqual("Google Fit", position)) {
            startActivity(GoogleFitActivity.class);
        }else if(isEqual("Strava", position)) {

        }
    }

    @Subscribe
    public void onEvent(UserInfoEvent event) {
        if (event.isRefresh()) {
            // 更新用户信息
            mBinding.tvNickname.setText(mSharedPreferencesUtil.getUserName());
            GlideApp.with(this).load(mSharedPreferencesUtil.getUserAvatars()).avatar().into(mBinding.ivAvatars);
        }
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        int type = event.getType();
        if (type == 11) {
            // Type 11 sets the feedback entry's unread count to the event's number, replacing
            // whatever renderFeedbackRecord set.
            PublicEntity entity = mPublicEntities.get(5);
            entity.setUnreadMsg(event.getUnMsgNum());
            mPublicAdapter.setData(5, entity);
        } else if (type == 3) {
            // Type 3 rebuilds the step goal note from preferences, reading entry 0 through the
            // adapter.
            PublicEntity flagEntity = mPublicAdapter.getItem(0);
            flagEntity.setNotes(SharedPreferencesUtil.getInstance().getUserFlagStep() + getString(R.string.public_step));
            mPublicAdapter.setData(0, flagEntity);
        }
    }

    /**
     * StringUtils.equals accepts null on either side and compares the title of the adapter item at
     * the position with str.
     */
    private boolean isEqual(String str, int position) {
        return StringUtils.equals(mPublicAdapter.getItem(position).getTitle(), str);
    }
}
