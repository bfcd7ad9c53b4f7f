/*
 * Shows a month calendar of cycle records from a local DAO and, for the selected day, fills the
 * status texts, the period start/end buttons and a symptom card whose pain, flow and colour grades
 * are written back to that day's record. Day selection, presenter callbacks and MenstrualEvent
 * posts all end in recordState. It branches first on the stored entity's mode and type, and on the
 * mode saved in SharedPreferencesUtil when the day has no entity. renderMenstrualData puts the
 * scheme map on the calendar and then calls recordState again, so the texts match the colours
 * shown. Pregnancy-probability percentages are read from four fixed lists built in addData,
 * indexed by day counts.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.event.MenstrualEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MenstrualEntity;
import com.lw.commonsdk.gen.MenstrualEntityDao;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_home.adapter.MenstrualAdapter;
import com.lw.module_home.contract.MenstrualContract;
import com.lw.module_home.databinding.HomeLayoutMenstrualCycleBinding;
import com.lw.module_home.model.MenstrualModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the MenstrualContract view: the presenter saves and ends periods and records
 * pregnancies, and this class reacts to calendar selection and month changes from the calendar
 * widget.
 */
public class MenstrualCycleActivity extends BaseRequestActivity<HomeLayoutMenstrualCycleBinding, PublicLayoutTitleBinding, MenstrualContract.Presenter> implements MenstrualContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    //疼痛的
    private MenstrualAdapter mPainMenstrualAdapter;
    //水流的
    private MenstrualAdapter mFlowMenstrualAdapter;
    //颜色的
    private MenstrualAdapter mColorMenstrualAdapter;
    /**
     * Every read and write of day records goes through this DAO, keyed by DateUtil.getTimeId of a
     * Calendar.
     */
    private MenstrualEntityDao mMenstrualEntityDao;
    //当前选择的月经
    private Calendar mCalendar;
    /**
     * Holds only the first day of the month currently displayed; it drives the month header text
     * and nothing else.
     */
    private Calendar mCalendar2;
    /**
     * Set once in initialize, so every "today" check compares against the time the activity was
     * created, not the time of the click.
     */
    private Calendar mNowCalendar;
    /**
     * Three percentages picked in turn by a day count modulo 3 in recordState.
     */
    private List<Integer> mPregnancyPro;
    /**
     * Ten values, 12 to 30 in steps of 2, read after a start or prediction record.
     */
    private List<Integer> mPregnancyPro1;
    /**
     * Ten values read as days - 1, so the entity's days must stay between 1 and 10 on that path.
     */
    private List<Integer> mPregnancyPro2;
    /**
     * Fifteen odd values, 35 down to 7, read after a type-3 record; only the first ten indices are
     * ever read.
     */
    private List<Integer> mPregnancyPro3;

    @Override
    protected HomeLayoutMenstrualCycleBinding getViewBinding() {
        return HomeLayoutMenstrualCycleBinding.inflate(getLayoutInflater());
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The DAO must be ready before recordState runs further down, because recordState loads
        // the selected day's entity through it.
        mMenstrualEntityDao = DbManager.getDaoSession().getMenstrualEntityDao();
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_cycle);
        mBinding.cvMenstrualSetting.setOnClickListener(view -> startActivity(MenstrualSettingActivity.class));
        // The action icon is set and then hidden straight away, so it never shows on this screen.
        mBinding.title.ivAction.setVisibility(View.GONE);
        mBinding.title.tvTitle.setText(R.string.public_women_health);
        // The probability lists must be filled before any recordState call indexes into them.
        addData();
        mCalendar = Calendar.getInstance();
        mCalendar2 = Calendar.getInstance();
        mNowCalendar = Calendar.getInstance();
        // mCalendar and mNowCalendar have to exist before the recordState call below, which writes
        // the selected time into mCalendar and compares it with mNowCalendar.
        mNowCalendar.setTimeInMillis(System.currentTimeMillis());
        mBinding.calendarView.setSelectSingleMode();
        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        mBinding.tvCalendar.setText(DateUtil.format(mCalendar2.getTimeInMillis(), 12));
        // Fills the texts for the calendar's initial selection before any presenter data arrives.
        recordState(mBinding.calendarView.getSelectedCalendar());
        mPainMenstrualAdapter = new MenstrualAdapter();
        mBinding.painRecyclerView.setAdapter(mPainMenstrualAdapter);
        // Item position 0 maps to grade 1, so the five items store grades 1 to 5 in the record of
        // the day held in mCalendar.
        mPainMenstrualAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPainMenstrualAdapter.refreshData(position + 1);
            // Loads by the same time id as the selected day; the card is only shown for days whose
            // scheme is a menstruation day, which is where such a record exists.
            MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(DateUtil.getTimeId(mCalendar));
            menstrualEntity.setPainGrade(position + 1);
            mMenstrualEntityDao.update(menstrualEntity);
        });
        mFlowMenstrualAdapter = new MenstrualAdapter();
        mBinding.flowRecyclerView.setAdapter(mFlowMenstrualAdapter);
        // Same pattern as pain, but it writes the flow grade.
        mFlowMenstrualAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFlowMenstrualAdapter.refreshData(position + 1);
            MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(DateUtil.getTimeId(mCalendar));
            menstrualEntity.setFlowGrade(position + 1);
            mMenstrualEntityDao.update(menstrualEntity);
        });
        mColorMenstrualAdapter = new MenstrualAdapter();
        mBinding.colourRecyclerView.setAdapter(mColorMenstrualAdapter);
        // Same pattern again, writing the colour grade.
        mColorMenstrualAdapter.setOnItemClickListener((adapter, view, position) -> {
            mColorMenstrualAdapter.refreshData(position + 1);
            MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(DateUtil.getTimeId(mCalendar));
            menstrualEntity.setColorGrade(position + 1);
            mMenstrualEntityDao.update(menstrualEntity);
        });

        // Opens the remarks screen for the selected day, passing the same time id that the grade
        // handlers use as the record key.
        mBinding.llRoot.setOnClickListener(view -> ARouter.getInstance()
                .build("/home/MenstrualRemarksActivity")
                .withLong("menstrual_id", DateUtil.getTimeId(mCalendar))
                .navigation());

        mBinding.tvPeriodStart.setOnClickListener(view -> {
            // Stores the selected day as the latest period start before the presenter saves, so
            // the saved data builds on the new start.
            SharedPreferencesUtil.getInstance().setMenstrualLatest(mBinding.calendarView.getSelectedCalendar().getTimeInMillis());
            mRequestPresenter.saveMenstrualData(this);
        });
        // Ending uses the selected day's time; the presenter decides how existing records change.
        mBinding.tvPeriodEnd.setOnClickListener(view -> mRequestPresenter.endMenstrual(this, mBinding.calendarView.getSelectedCalendar().getTimeInMillis()));
        // Only moves the calendar; the selection callback that follows refreshes the texts through
        // recordState.
        mBinding.tvToToday.setOnClickListener(v -> mBinding.calendarView.scrollToCurrent());
        // Legend labels and swatches: mode 2 shows the three pregnancy stages; any other mode
        // shows menstruation, predicted period and ovulation. eventBus repeats the same switch
        // when the mode changes.
        if (SharedPreferencesUtil.getInstance().getMenstrualMode() != 2) {
            mBinding.tvRed.setText(R.string.public_menstruation);
            mBinding.tvTransparentRed.setText(R.string.public_predicting_menstrual_period);
            mBinding.tvSkyBlue.setText(R.string.public_period_of_ovulation);
            mBinding.vRed.setBackgroundResource(R.drawable.public_shape_round_red);
            mBinding.vTransparentRed.setBackgroundResource(R.drawable.public_shape_transparent_red);
            mBinding.vSkyBlue.setBackgroundResource(R.drawable.public_shape_round_sky_blue);
        } else {
            mBinding.tvRed.setText(R.string.public_pregnancy_early);
            mBinding.tvTransparentRed.setText(R.string.public_pregnancy_mid_period);
            mBinding.tvSkyBlue.setText(R.string.public_pregnancy_late);
            mBinding.vRed.setBackgroundResource(R.drawable.public_shape_light_yellow);
            mBinding.vTransparentRed.setBackgroundResource(R.drawable.public_shape_moderate_yellow);
            mBinding.vSkyBlue.setBackgroundResource(R.drawable.public_shape_severe_yellow);
        }
        // Asks the presenter for stored records; renderMenstrualData is the View method that takes
        // the scheme map.
        mRequestPresenter.getMenstrualRecord(this);

    }


    /**
     * Rebuilds all four lists from scratch, so calling it again does not duplicate entries.
     */
    private void addData() {
        mPregnancyPro = new ArrayList<>();
        mPregnancyPro1 = new ArrayList<>();
        mPregnancyPro2 = new ArrayList<>();
        mPregnancyPro3 = new ArrayList<>();
        mPregnancyPro.add(3);
        mPregnancyPro.add(4);
        mPregnancyPro.add(2);
        // i from 6 to 15 gives 12, 14, …, 30.
        for (int i = 6; i < 16; i++) {
            mPregnancyPro1.add(i * 2);
        }
        mPregnancyPro2.add(35);
        mPregnancyPro2.add(48);
        mPregnancyPro2.add(66);
        mPregnancyPro2.add(74);
        mPregnancyPro2.add(88);
        mPregnancyPro2.add(90);
        mPregnancyPro2.add(87);
        mPregnancyPro2.add(72);
        mPregnancyPro2.add(51);
        mPregnancyPro2.add(43);
        // i from 18 down to 4 gives 35, 33, …, 7.
        for (int i = 18; i > 3; i--) {
            mPregnancyPro3.add(i * 2 - 1);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Both clicks and programmatic selection refresh the state, so scrollToCurrent also
        // updates the texts.
        recordState(calendar);
    }

    /**
     * Copies the picked day into mCalendar, shows "today" or a formatted date, and then sets the
     * status texts from the stored entity or, if there is none, from the saved mode. The last
     * block always overrides button and card visibility when the interval from now to the picked
     * day is positive.
     */
    private void recordState(com.haibin.calendarview.Calendar calendar) {
        mCalendar.setTimeInMillis(calendar.getTimeInMillis());
        long timeId = DateUtil.getTimeId(mCalendar);
        long todayTimeId = DateUtil.getTimeId(mNowCalendar);
        // Comparing time ids rather than millis makes any time within the same day count as today.
        if (timeId == todayTimeId) {
            mBinding.tvData.setText(getString(R.string.public_today));
            mBinding.tvToToday.setVisibility(View.GONE);
        } else {
            mBinding.tvData.setText(DateUtil.format(calendar.getTimeInMillis(), 9));
            mBinding.tvToToday.setVisibility(View.VISIBLE);
        }

        MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(DateUtil.getTimeId(mCalendar));
        if (menstrualEntity != null) {
            // Entity mode 0 takes the period texts, mode 2 the pregnancy texts and mode 1 the
            // pregnancy-probability texts; any other mode changes nothing here.
            switch (menstrualEntity.getMode()) {
                case 0: {
                    mBinding.tvNowState.setText(getString(R.string.public_menstrual_state));
                    mBinding.tvPeriod.setText(getString(R.string.public_no_records));
                    switch (menstrualEntity.getType()) {
                        case 1://开始
                            LogUtils.d("所选日期：----》" + menstrualEntity.getTime() + "-----------" +
                                    "最后一次月经时间：-------》" + SharedPreferencesUtil.getInstance().getMenstrualLatest());
                            // The day count is shown only for records on or after the saved latest
                            // start; older ones keep the "no records" text.
                            if (menstrualEntity.getTime() >= SharedPreferencesUtil.getInstance().getMenstrualLatest()) {
                                List<MenstrualEntity> listMenstrual = mMenstrualEntityDao.queryBuilder()
                                        .where(MenstrualEntityDao.Properties.Time.ge(SharedPreferencesUtil.getInstance().getMenstrualLatest()),
                                                MenstrualEntityDao.Properties.Type.eq(1))
                                        .list();
                                // The second value is the count of type-1 records since the latest
                                // start minus this record's days; for example, 5 such records and
                                // days 2 give 3.
                                mBinding.tvPeriod.setText(String.format(getString(R.string.public_s_day), menstrualEntity.getDays(), listMenstrual.size() - menstrualEntity.getDays()));
                                mBinding.tvNowState.setText(String.format(getString(R.string.public_day_2), menstrualEntity.getDays()));
                            }
                            break;
                        case 2://预测：
                            long menstrualLatest = SharedPreferencesUtil.getInstance().getMenstrualLatest();
                            int menstrualInterval = SharedPreferencesUtil.getInstance().getMenstrualInterval();
                            int daysInterval = DateUtil.getDaysInterval(menstrualLatest, menstrualEntity.getTime());
                            // Whole cycles between the latest start and this day. With interval 28
                            // and 60 days, number is 2, so the window runs from latest + 56 days
                            // to latest + 84 days.
                            int number = daysInterval / menstrualInterval;
                            long oneTime = number * menstrualInterval * 24L * 60L * 60L * 1000L + menstrualLatest;
                            long twoTime = number * menstrualInterval * 24L * 60L * 60L * 1000L + menstrualLatest + menstrualInterval * 24L * 60L * 60L * 1000L;
                            LogUtils.d("第几次预测：---》" + number + "----相距天数：---》" + daysInterval + "-----第一次预测日期：----》" + oneTime + "-----------下一次预测时间：-------》" + twoTime);
                            if (menstrualEntity.getTime() >= SharedPreferencesUtil.getInstance().getMenstrualLatest()) {
                                // Counts prediction records inside that one cycle window (start
                                // inclusive, end exclusive) to get the length of the predicted
                                // period.
                                List<MenstrualEntity> listMenstrualPredict = mMenstrualEntityDao.queryBuilder()
                                        .where(MenstrualEntityDao.Properties.Time.ge(oneTime),
                                                MenstrualEntityDao.Properties.Time.lt(twoTime),
                                                MenstrualEntityDao.Properties.Type.eq(2))
                                        .list();
                                mBinding.tvPeriod.setText(String.format(getString(R.string.public_s_day), menstrualEntity.getDays(), listMenstrualPredict.size() - menstrualEntity.getDays()));
                                mBinding.tvNowState.setText(String.format(getString(R.string.public_day_2), menstrualEntity.getDays()));
                            }
                            break;
                        case 3://月经周期
                            mBinding.tvPeriod.setText(getString(R.string.public_in_the_ovulation_period));
                            break;
                    }
                    initMenstruation(calendar);
                }
                break;
                case 2: {
                    // The symptom card is hidden for every pregnancy record; initPregnancy then
                    // fills the period text.
                    mBinding.cvSymptom.setVisibility(View.GONE);
                    switch (menstrualEntity.getType()) {
                        case 4:
                            mBinding.tvNowState.setText(getString(R.string.public_pregnancy_early));
                            break;
                        case 5:
                            mBinding.tvNowState.setText(getString(R.string.public_pregnancy_mid_period));
                            break;
                        case 6:
                            mBinding.tvNowState.setText(getString(R.string.public_pregnancy_late));
                            break;
                    }
                    initPregnancy(menstrualEntity);
                }
                break;
                case 1: {
                    switch (menstrualEntity.getType()) {
                        case 1:
                        case 2:
                            // The percentage cycles every three days: days 1 gives index 0 (3%),
                            // days 2 gives index 1 (4%), and days 3 gives -1, which is mapped to
                            // index 2 (2%).
                            int daysStart = menstrualEntity.getDays() % 3 - 1;
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy1), mPregnancyPro.get(daysStart == -1 ? 2 : daysStart)) + "%");
                            mBinding.tvPeriod.setText(getString(R.string.public_in_the_menstrual_period));
                            break;
                        default:
                            // Reads index days - 1, so days 6 gives 90.
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy2), mPregnancyPro2.get(menstrualEntity.getDays() - 1)) + "%");
                            mBinding.tvPeriod.setText(getString(R.string.public_in_the_ovulation_period));
                            break;
                    }
                    initMenstruation(calendar);
                }
                break;

            }
        } else {
            // With no record for the day, the start/end buttons are first set from the nearest
            // earlier non-type-3 record; the mode branches below may override them.
            changeMenstrual();
            int menstrualMode = SharedPreferencesUtil.getInstance().getMenstrualMode();
            if (menstrualMode == 1) {
                // Newest earlier record by id, that is, the last record before the selected day.
                List<MenstrualEntity> menstrualEntities = mMenstrualEntityDao.queryBuilder()
                        .where(MenstrualEntityDao.Properties.Id.lt(DateUtil.getTimeId(mCalendar)))
                        .orderDesc(MenstrualEntityDao.Properties.Id)
                        .list();
                if (menstrualEntities.size() > 0) {
                    MenstrualEntity lastEntity = menstrualEntities.get(0);
                    Long startHourTime = DateUtil.getHourTime(lastEntity.getTime(), 0);
                    int daysInterval = DateUtil.getDaysInterval(startHourTime, calendar.getTimeInMillis());
                    // Offsets under 10 choose index offset - 1; offset 0 gives -1, which is mapped
                    // to the last index. For example, 3 days after a start record gives index 2,
                    // which is 16%.
                    int daysStart = daysInterval % 10 - 1;
                    if (lastEntity.getType() == 1 || lastEntity.getType() == 2) {
                        // Offsets of 10 or more stay at the last value of the list.
                        if (daysInterval >= 10) {
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy3), mPregnancyPro1.get(9)) + "%");
                        } else {
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy3), mPregnancyPro1.get(daysStart == -1 ? 9 : daysStart)) + "%");
                        }
                        mBinding.tvPeriod.setText(getString(R.string.public_in_the_safety_period));
                    } else if (lastEntity.getType() == 3) {
                        if (daysInterval >= 10) {
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy3), mPregnancyPro3.get(9)) + "%");
                        } else {
                            mBinding.tvNowState.setText(String.format(getString(R.string.public_probability_of_pregnancy3), mPregnancyPro3.get(daysStart == -1 ? 9 : daysStart)) + "%");
                        }
                        mBinding.tvPeriod.setText(getString(R.string.public_in_the_safety_period));
                    } else {
                        mBinding.tvNowState.setText(getString(R.string.public_pregnancy_state));
                        mBinding.tvPeriod.setText(getString(R.string.public_no_records));
                    }
                } else {
                    mBinding.tvNowState.setText(getString(R.string.public_pregnancy_state));
                    mBinding.tvPeriod.setText(getString(R.string.public_no_records));
                }

                // If nothing is stored on or after the selected day, the probability text set
                // above is replaced with the neutral state.
                long lastCount = mMenstrualEntityDao.queryBuilder()
                        .where(MenstrualEntityDao.Properties.Id.ge(DateUtil.getTimeId(mCalendar)))
                        .count();

                if (lastCount == 0L) {
                    mBinding.tvNowState.setText(getString(R.string.public_pregnancy_state));
                    mBinding.tvPeriod.setText(getString(R.string.public_no_records));
                }

                // A gap of 0 to 4 days from the latest start shows the start button; 5 or more
                // hides both. A negative gap leaves the earlier choice in place.
                if (DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) < 5 &&
                        DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) >= 0) {
                    mBinding.tvPeriodStart.setVisibility(View.VISIBLE);
                    mBinding.tvPeriodEnd.setVisibility(View.GONE);
                } else if (DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) >= 5) {
                    mBinding.tvPeriodStart.setVisibility(View.GONE);
                    mBinding.tvPeriodEnd.setVisibility(View.GONE);
                }

            } else if (menstrualMode == 2) {
                // Pregnancy mode with no record for the day only shows the neutral texts; the
                // buttons stay as changeMenstrual left them.
                mBinding.tvNowState.setText(getString(R.string.public_pregnancy_status));
                mBinding.tvPeriod.setText(getString(R.string.public_no_records));
            } else {
                if (DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) < 5 &&
                        DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) >= 0) {
                    // Same 0 to 4 day rule as mode 1, but the start button is shown only when at
                    // least one record is stored.
                    if (DbManager.getDaoSession().getMenstrualEntityDao().loadAll() != null &&
                            DbManager.getDaoSession().getMenstrualEntityDao().loadAll().size() != 0) {
                        mBinding.tvPeriodStart.setVisibility(View.VISIBLE);
                        mBinding.tvPeriodEnd.setVisibility(View.GONE);
                    }
                } else if (DateUtil.getDaysInterval(mCalendar.getTimeInMillis(), SharedPreferencesUtil.getInstance().getMenstrualLatest()) >= 5) {
                    mBinding.tvPeriodStart.setVisibility(View.GONE);
                    mBinding.tvPeriodEnd.setVisibility(View.GONE);
                }
                mBinding.tvNowState.setText(getString(R.string.public_menstrual_state));
                // The presenter decides whether the day falls inside a stored group; that choice
                // sets the safety-period text or "no records".
                if (mRequestPresenter.inMenstrualGroup(calendar.getTimeInMillis())) {
                    mBinding.tvPeriod.setText(getString(R.string.public_in_the_safety_period));
                } else {
                    mBinding.tvPeriod.setText(getString(R.string.public_no_records));
                }
            }
        }


        // Runs last so it overrides every earlier branch: for days where this interval is
        // positive, no buttons, symptom card or remarks row are shown, only the record hint.
        if (DateUtil.getDaysInterval(DateUtil.getHourTime(System.currentTimeMillis(), 24),
                DateUtil.getHourTime(calendar.getTimeInMillis(), 24)) > 0) {
            mBinding.cvSymptom.setVisibility(View.GONE);
            mBinding.tvRecord.setVisibility(View.VISIBLE);
            mBinding.tvPeriodStart.setVisibility(View.GONE);
            mBinding.tvPeriodEnd.setVisibility(View.GONE);
            mBinding.llRoot.setVisibility(View.GONE);
        } else {
            mBinding.tvRecord.setVisibility(View.GONE);
            mBinding.llRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The calendar months are zero-based, hence month - 1; day 1 is used because only year and
        // month reach the header.
        mCalendar2.set(year, month - 1, 1);
        mBinding.tvCalendar.setText(DateUtil.format(mCalendar2.getTimeInMillis(), 12));
    }

    @Override
    public void renderMenstrualData(Map<String, com.haibin.calendarview.Calendar> mapCalendar) {
        mBinding.calendarView.setSchemeDate(mapCalendar);
        // Re-runs the selection logic, because initMenstruation compares the day's scheme text
        // with the legend labels and the schemes have just changed.
        recordState(mBinding.calendarView.getSelectedCalendar());
    }

    @Subscribe
    public void eventBus(MenstrualEvent event) {
        // Type 2 switches the legend to pregnancy stages and saves a pregnancy; any other type
        // restores the cycle legend and regenerates the period data.
        if (event.getType() == 2) {
            mBinding.tvRed.setText(R.string.public_pregnancy_early);
            mBinding.tvTransparentRed.setText(R.string.public_pregnancy_mid_period);
            mBinding.tvSkyBlue.setText(R.string.public_pregnancy_late);
            mBinding.vRed.setBackgroundResource(R.drawable.public_shape_light_yellow);
            mBinding.vTransparentRed.setBackgroundResource(R.drawable.public_shape_moderate_yellow);
            mBinding.vSkyBlue.setBackgroundResource(R.drawable.public_shape_severe_yellow);
            //保存怀孕信息
            long dueData;
            // A saved due date always wins. Otherwise, cycles over 27 days add interval + 252 days
            // to now (30 gives 282 days), and shorter cycles use a flat 280 days.
            if (event.getMenstrualInterval() > 27) {
                if (getDueDate() != 0) {
                    dueData = getDueDate();
                } else {
                    dueData = System.currentTimeMillis() + (24 * 60 * 60 * 1000 * (event.getMenstrualInterval() + 252L));
                }
            } else {
                if (getDueDate() != 0) {
                    dueData = getDueDate();
                } else {
                    dueData = System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 280L);
                }
            }
            mRequestPresenter.savePregnancy(this, event.getMenstrualLatest(), dueData);
        } else {
            mBinding.tvRed.setText(R.string.public_menstruation);
            mBinding.tvTransparentRed.setText(R.string.public_predicting_menstrual_period);
            mBinding.tvSkyBlue.setText(R.string.public_period_of_ovulation);
            mBinding.vRed.setBackgroundResource(R.drawable.public_shape_round_red);
            mBinding.vTransparentRed.setBackgroundResource(R.drawable.public_shape_transparent_red);
            mBinding.vSkyBlue.setBackgroundResource(R.drawable.public_shape_round_sky_blue);
            mRequestPresenter.saveMenstrualData(this);
        }
        // After saving, a sync event is posted with a one-element list holding 7, and then the
        // texts are refreshed for the current selection.
        List<Integer> list = new ArrayList<>();
        list.add(7);
        EventBus.getDefault().post(new SyncDataEvent(1, list));
        recordState(mBinding.calendarView.getSelectedCalendar());
    }

    private long getDueDate() {
        return SharedPreferencesUtil.getInstance().getDueDate();
    }

    /**
     * Sets the symptom card and the buttons from the day's scheme text, so it depends on the
     * scheme strings matching the legend labels exactly.
     */
    private void initMenstruation(com.haibin.calendarview.Calendar calendar) {
        // Days after today never show the card, whatever their scheme.
        if (DateUtil.getTimeId(mCalendar) > DateUtil.getTimeId(mNowCalendar)) {
            mBinding.cvSymptom.setVisibility(View.GONE);
        } else if (StringUtils.equals(calendar.getScheme(), getString(R.string.public_menstruation))) {
            mBinding.cvSymptom.setVisibility(View.VISIBLE);
            MenstrualEntity menstrualEntity = mMenstrualEntityDao.load(DateUtil.getTimeId(mCalendar));
            //生理期不足4天时，开始和结束按钮都隐藏
            if (menstrualEntity.getDays() < 4) {
                mBinding.tvPeriodStart.setVisibility(View.GONE);
                mBinding.tvPeriodEnd.setVisibility(View.GONE);
            } else if (menstrualEntity.getDays() > SharedPreferencesUtil.getInstance().getMenstrualInterval() + 5) {
                mBinding.tvPeriodStart.setVisibility(View.GONE);
                mBinding.tvPeriodEnd.setVisibility(View.GONE);
            } else if (calendar.getTimeInMillis() > SharedPreferencesUtil.getInstance().getMenstrualLatest()) {
                mBinding.tvPeriodStart.setVisibility(View.GONE);
                mBinding.tvPeriodEnd.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPeriodStart.setVisibility(View.GONE);
                mBinding.tvPeriodEnd.setVisibility(View.GONE);
            }

            // Each list gets five models tagged 1 (pain), 2 (flow) or 3 (colour); the stored grade
            // then marks the chosen one, with 0 meaning none when nothing has been picked.
            List<MenstrualModel> painMenstrualModels = new ArrayList<>();
            for (int i = 0; i < 5; i++)
                painMenstrualModels.add(new MenstrualModel(1, i));
            mPainMenstrualAdapter.setList(painMenstrualModels);
            mPainMenstrualAdapter.setGrade(menstrualEntity.getPainGrade());
            List<MenstrualModel> flowMenstrualModels = new ArrayList<>();
            for (int i = 0; i < 5; i++)
                flowMenstrualModels.add(new MenstrualModel(2, i));
            mFlowMenstrualAdapter.setList(flowMenstrualModels);
            mFlowMenstrualAdapter.setGrade(menstrualEntity.getFlowGrade());
            List<MenstrualModel> colorMenstrualModels = new ArrayList<>();
            for (int i = 0; i < 5; i++)
                colorMenstrualModels.add(new MenstrualModel(3, i));
            mColorMenstrualAdapter.setList(colorMenstrualModels);
            mColorMenstrualAdapter.setGrade(menstrualEntity.getColorGrade());
        } else if (StringUtils.equals(calendar.getScheme(), getString(R.string.public_period_of_ovulation))) {
            changeMenstrual();
        } else {
            mBinding.cvSymptom.setVisibility(View.GONE);
        }
    }

    /**
     * Remind type 0 shows the elapsed pregnancy in weeks and days since the latest start; any
     * other type shows the days left until a computed due date.
     */
    private void initPregnancy(MenstrualEntity menstrualEntity) {
        long menstrualLatest = SharedPreferencesUtil.getInstance().getMenstrualLatest();
        long time = menstrualEntity.getTime();
        if (SharedPreferencesUtil.getInstance().getPregnancyRemindType() == 0) {
            int days;
            // The two dates are ordered before measuring, so the day count is the same on either
            // side of the latest start; the + 1 counts the start day itself.
            if (time > menstrualLatest) {
                days = DateUtil.getDaysInterval(DateUtil.getHourTime(menstrualLatest, 24), DateUtil.getHourTime(time, 24)) + 1;
            } else {
                days = DateUtil.getDaysInterval(DateUtil.getHourTime(time, 24), DateUtil.getHourTime(menstrualLatest, 24)) + 1;
            }
            // For example, 45 days shows 6 weeks and 3 days.
            mBinding.tvPeriod.setText(getString(R.string.public_pregnant) + days / 7 + getString(R.string.public_week) + days % 7 + getString(R.string.public_days));
        } else {
            long dueTime;
            // SDK type 2 takes one millisecond off the due time and passes calType 1 to
            // getHourTime; all other types use 0.
            long calNumber = SharedPreferencesUtil.getInstance().getSdkType() == 2 ? 1L : 0L;
            if (SharedPreferencesUtil.getInstance().getMenstrualInterval() > 27) {
                dueTime = menstrualLatest + (24 * 60 * 60 * 1000 * (SharedPreferencesUtil.getInstance().getMenstrualInterval() + 252L)) - calNumber;
            } else {
                dueTime = menstrualLatest + (24 * 60 * 60 * 1000 * 280L) - calNumber;//经期间隔不大于27天时，默认为280天
            }
            int calType = SharedPreferencesUtil.getInstance().getSdkType() == 2 ? 1 : 0;
            long hourTimeStart = DateUtil.getHourTime(menstrualEntity.getTime(), 0, calType);
            int preproduction = (int) DateUtil.getDaysIntervalCycle(hourTimeStart, dueTime);
            // Negative or zero remainders are shown as 0, so dates past the due date never show a
            // negative count.
            mBinding.tvPeriod.setText(getString(R.string.public_pre_production, preproduction >= 1 ? preproduction : 0));
        }
    }

    /**
     * Hides the symptom card and sets the start/end buttons from the newest earlier record that is
     * not type 3; with no such record the buttons are left as they were.
     */
    private void changeMenstrual() {
        mBinding.cvSymptom.setVisibility(View.GONE);
        List<MenstrualEntity> menstrualEntities = mMenstrualEntityDao.queryBuilder()
                .where(
                        MenstrualEntityDao.Properties.Id.lt(DateUtil.getTimeId(mCalendar)),//当前日期
                        MenstrualEntityDao.Properties.Type.notEq(3)
                )
                .orderDesc(MenstrualEntityDao.Properties.Time)
                .list();
        if (menstrualEntities.size() > 0) {
            int daysLatest = menstrualEntities.get(0).getDays();
            int menstrualDays = SharedPreferencesUtil.getInstance().getMenstrualDays();
            // The click window widens as the last record falls short of the configured period
            // length: with 5 configured days and a last record of 3 days, daySetting is -2, so the
            // window is 7 days.
            int daySetting = daysLatest - menstrualDays;
            MenstrualEntity menstrualEntity = menstrualEntities.get(0);
            long time = menstrualEntity.getTime();
            int daysInterval = DateUtil.getDaysInterval(time, mCalendar.getTimeInMillis());
            //点击的天数与上一次的数据距离小于可点击的天数
            if (daysInterval <= 5 - daySetting) {
                // Inside the window, only days after the latest start offer the end button;
                // outside it, the start button is shown.
                if (mCalendar.getTimeInMillis() > SharedPreferencesUtil.getInstance().getMenstrualLatest()) {
                    mBinding.tvPeriodStart.setVisibility(View.GONE);
                    mBinding.tvPeriodEnd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPeriodStart.setVisibility(View.GONE);
                    mBinding.tvPeriodEnd.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvPeriodStart.setVisibility(View.VISIBLE);
                mBinding.tvPeriodEnd.setVisibility(View.GONE);
            }
        }
    }

}
