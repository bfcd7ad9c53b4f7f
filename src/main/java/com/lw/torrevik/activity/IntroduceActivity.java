/*
 * Shows a scrolling list of explanation cards for one topic, chosen by the integer extra
 * "ext_introduce_type". initialize fills dataList for that topic, giving each card a heading, body
 * text and an accent color, and some cards an image, bullet strings and a closing tip. It then
 * hands the list to an IntroduceAdapter that has a blank footer. The title first comes from the
 * "ac_title" extra, but every recognised type overwrites it with its own string. Unknown types,
 * including the -1 used when the extra is absent, close the screen.
 */
package com.lw.torrevik.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.models.IntroduceEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.torrevik.adapter.IntroduceAdapter;
import com.lw.torrevik.databinding.ActivityIntroduceBinding;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding> {

    /**
     * Created before the switch, and given its footer before it is attached to the RecyclerView.
     */
    private IntroduceAdapter adapter;
    private int type;
    /**
     * Initialised here so it is an empty list rather than null when an unknown type skips every
     * case.
     */
    private List<IntroduceEntity> dataList = new ArrayList<>();

    @Override
    protected ActivityIntroduceBinding getViewBinding() {
        return ActivityIntroduceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        adapter = new IntroduceAdapter();
        mBinding.title.tvTitle.setText(getIntent().getStringExtra("ac_title"));
        // -1 comes back when the extra is missing and falls into the default case.
        type = getIntent().getIntExtra("ext_introduce_type", -1);
        switch (type) {
            // Type 2 adds two cards, an introduction and notes, both in the ffb68f accent.
            case 2:
                mBinding.title.tvTitle.setText(getString(R.string.public_spo_introduce));
                dataList.add(new IntroduceEntity(getString(R.string.public_spo_introduce_title), getString(R.string.public_spo_introduce_desc), ContextCompat.getColor(this, R.color.public_c_ffb68f)));
                dataList.add(new IntroduceEntity(getString(R.string.public_spo_notes), getString(R.string.public_spo_notes_desc), ContextCompat.getColor(this, R.color.public_c_ffb68f)));
                break;

            // Type 4 adds eleven sleep cards in one color; they are shown in the order they are
            // added.
            case 4:
                mBinding.title.tvTitle.setText(getString(R.string.public_sleep_introduce));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_long), getString(R.string.public_sleep_long_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_distribution), getString(R.string.public_sleep_distribution_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_awake), getString(R.string.public_sleep_awake_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_light_sleep), getString(R.string.public_light_sleep_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_deep_sleep), getString(R.string.public_deep_sleep_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                // The asterisk is appended in code and is not part of the string resource.
                dataList.add(new IntroduceEntity(getString(R.string.public_eye_movement) + "*", getString(R.string.public_eye_movement_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_state_keep), getString(R.string.public_sleep_state_keep_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_state_degree), getString(R.string.public_sleep_state_degree_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_safe), getString(R.string.public_sleep_safe_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                // This card has only a heading; its body is a single space rather than a resource
                // string.
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_device_tip), " ", ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_advice), getString(R.string.public_sleep_advice_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                break;

            // Type 13 reuses the type 4 page title but shows a different pair of cards.
            case 13:
                mBinding.title.tvTitle.setText(getString(R.string.public_sleep_introduce));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_little_long), getString(R.string.public_sleep_little_long_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_sleep_little_day), getString(R.string.public_sleep_little_day_desc), ContextCompat.getColor(this, R.color.public_light_sleep)));
                break;

            // Type 18 uses the six-argument constructor, which also takes an image resource, a
            // list of bullet strings and a tip string. An image of 0, an empty list and an empty
            // tip stand where a card has none of these.
            case 18:
                mBinding.title.tvTitle.setText(getString(R.string.public_temp_understand));
                List<String> data = new ArrayList<>();
                data.add(getString(R.string.public_temp_measure_notice_1));
                data.add(getString(R.string.public_temp_measure_notice_2));
                data.add(getString(R.string.public_temp_measure_notice_3));
                data.add(getString(R.string.public_temp_measure_notice_4));
                // DateUtil.isChinese() picks the _cn or _en mipmap for the range image.
                dataList.add(new IntroduceEntity(getString(R.string.public_temp), getString(R.string.public_temp_info), DateUtil.isChinese() ? R.mipmap.ic_home_temperature_range_cn : R.mipmap.ic_home_temperature_range_en, new ArrayList<>(), "", ContextCompat.getColor(this, R.color.public_temp_green)));
                // The four notices become this card's bullets, with the tip string after them.
                dataList.add(new IntroduceEntity(getString(R.string.public_temp_measure_notice), getString(R.string.public_temp_measure_notice_info), 0, data, getString(R.string.public_temp_measure_tip), ContextCompat.getColor(this, R.color.public_temp_green)));
                break;

            // Type 20 uses the ten-argument constructor; the trailing 0 and three false values are
            // identical on all four cards.
            case 20:
                mBinding.title.tvTitle.setText(getString(R.string.public_understanding_blood_sugar));
                // The first card has no image, bullets or tip, only a question heading and its
                // answer.
                dataList.add(new IntroduceEntity(getString(R.string.public_what_is_blood_sugar_ask), getString(R.string.public_what_is_blood_sugar_answer), 0, new ArrayList<>(), "", ContextCompat.getColor(this, R.color.public_blood_sugar), 0, false, false, false));
                List<String> data1 = new ArrayList<>();
                data1.add(getString(R.string.public_why_test_blood_sugar_answer1));
                data1.add(getString(R.string.public_why_test_blood_sugar_answer2));
                data1.add(getString(R.string.public_why_test_blood_sugar_answer3));
                data1.add(getString(R.string.public_why_test_blood_sugar_answer4));
                data1.add(getString(R.string.public_why_test_blood_sugar_answer5));
                // Five answer strings go in as bullets under the why-test question.
                dataList.add(new IntroduceEntity(getString(R.string.public_why_test_blood_sugar_ask), getString(R.string.public_why_test_blood_sugar_answer), 0, data1, "", ContextCompat.getColor(this, R.color.public_blood_sugar), 0, false, false, false));
                List<String> data2 = new ArrayList<>();
                data2.add(getString(R.string.public_reasonable_blood_sugar_levels_answer1));
                data2.add(getString(R.string.public_reasonable_blood_sugar_levels_answer2));
                // Two bullets, plus answer3 passed as this card's tip.
                dataList.add(new IntroduceEntity(getString(R.string.public_reasonable_blood_sugar_levels_ask), getString(R.string.public_reasonable_blood_sugar_levels_answer), 0, data2, getString(R.string.public_reasonable_blood_sugar_levels_answer3), ContextCompat.getColor(this, R.color.public_blood_sugar), 0, false, false, false));
                List<String> data3 = new ArrayList<>();
                data3.add(getString(R.string.public_reasonable_blood_sugar_levels_answer5));
                data3.add(getString(R.string.public_reasonable_blood_sugar_levels_answer6));
                data3.add(getString(R.string.public_reasonable_blood_sugar_levels_answer7));
                // This card has an empty heading, with answer4 as its body and answers 5 to 7 as
                // bullets.
                dataList.add(new IntroduceEntity("", getString(R.string.public_reasonable_blood_sugar_levels_answer4), 0, data3, "", ContextCompat.getColor(this, R.color.public_blood_sugar), 0, false, false, false));
                break;

            case 27:
                // Types 27 and 28 set the title through StringUtils.getString, which reads a
                // string resource by id just as getString does.
                mBinding.title.tvTitle.setText(StringUtils.getString(R.string.public_ai_watch_face));
                dataList.add(new IntroduceEntity(getString(R.string.public_what_is_an_ai_watch_face), getString(R.string.public_describe_the_image_you_want), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_how_to_generate_ai_watch_faces), getString(R.string.public_launch_the_app_and_make_sure_the_watch_is_connected), ContextCompat.getColor(this, R.color.public_light_sleep)));
                dataList.add(new IntroduceEntity(getString(R.string.public_reasons_for_watch_face_generation_failure), getString(R.string.public_the_following_reasons_may_cause_the_watch_face_to_fail_to_generate), ContextCompat.getColor(this, R.color.public_light_sleep)));
                break;

            case 28:
                mBinding.title.tvTitle.setText(StringUtils.getString(R.string.public_swimming_performance));
                // Type 28 adds two swimming cards in the light-blue accent.
                dataList.add(new IntroduceEntity(getString(R.string.public_stroke_rate), getString(R.string.public_stroke_rate_explanation), ContextCompat.getColor(this, R.color.public_light_blue)));
                dataList.add(new IntroduceEntity(getString(R.string.public_swolf), getString(R.string.public_swolf_explanation), ContextCompat.getColor(this, R.color.public_light_blue)));
                break;

            // finish() does not return from initialize, so the setup below still runs with an
            // empty list while the activity closes.
            default:
                finish();
                break;
        }

        mBinding.list.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // An empty TextView used as a footer adds 80dp of blank space after the last card; the
        // width of -1 is MATCH_PARENT.
        TextView inflate = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.public_80dp));
        inflate.setLayoutParams(layoutParams);
        adapter.addFooterView(inflate);
        mBinding.list.recyclerView.setAdapter(adapter);
        // The list is handed over last, after the layout manager, footer and adapter are in place;
        // in the default case it is empty.
        adapter.setNewInstance(dataList);
    }
}
