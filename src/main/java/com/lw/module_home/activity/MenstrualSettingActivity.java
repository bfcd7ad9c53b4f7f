/*
 * Shows a settings list of ten rows backed by SharedPreferencesUtil: three mutually exclusive mode
 * rows (ids 0–2), last period date, period length, cycle length, due date, a reminder summary, a
 * reminder switch and a reminder time. addListData builds the rows once and hides some of them by
 * sdkType and mode. onItemClick opens a picker through mRequestPresenter with a request code, and
 * the answer comes back through renderMenstrualDays, renderDate or renderRemindTime, which update
 * preferences and the matching row. Rows are found by id, since hiding rows shifts adapter
 * positions. Any edit sets isSave, and leaving through the title arrow or the back key then writes
 * the reminder settings and posts a MenstrualEvent.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.MenstrualEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_home.databinding.HomeLayoutMenstrualSettingBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 女性健康设置
 * </pre>
 */
public class MenstrualSettingActivity extends BaseRequestActivity<HomeLayoutMenstrualSettingBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View, OnItemClickListener {

    /**
     * Reused as the starting value handed to the date pickers for requests 26 and 28.
     */
    private Calendar mCalendar;
    /**
     * One day in milliseconds (86,400,000). It is a long, so products such as time * 280
     * (24,192,000,000) use long arithmetic instead of overflowing int.
     */
    private long time;
    /**
     * Option strings handed to menstrualSetting; cleared and refilled on each click that opens
     * such a picker.
     */
    private List<String> mMenstrualSettingContent;
    private PublicAdapter mPublicAdapter;
    private List<PublicEntity> mPublicEntities;
    /**
     * Local state of the reminder switch; written to preferences only on exit and only when isSave
     * is true.
     */
    private boolean isOpen;
    private Calendar mRemindTime;
    private int mAdvance;
    /**
     * 0 shows elapsed days since the last period as weeks and days, 1 shows days left until the
     * due date.
     */
    private int mPregnancyType;
    private int mPregnancyDays;
    private int mDueDays;
    /**
     * Set by any row click or switch toggle; while false, leaving the screen writes nothing and
     * posts no event.
     */
    private boolean isSave;
    /**
     * Picker bounds: the minimum is the first option and the maximum is excluded by the loops in
     * onItemClick.
     */
    private int mMenstruationMinDays;
    private int mMenstruationMaxDays;
    private int sdkType;
    private int mMenstruationMinPeriod;
    private int mMenstruationMaxPeriod;

    @Override
    protected HomeLayoutMenstrualSettingBinding getViewBinding() {
        return HomeLayoutMenstrualSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        SharedPreferencesUtil util = SharedPreferencesUtil.getInstance();
        // The arrow calls onBackPressed directly, which does not pass through onKeyDown, so the
        // save block of onKeyDown is repeated here.
        mBinding.title.ivBack.setOnClickListener(v -> {
            if (isSave) {
                mCalendar.setTimeInMillis(getMenstrualLatest());
                int menstrualMode = util.getMenstrualMode();
                // In mode 2 every stored MenstrualEntity row is deleted before the event is
                // posted.
                if (menstrualMode == 2) {
                    DbManager.getDaoSession().getMenstrualEntityDao().deleteAll();
                }
                util.setMenstrualRemind(isOpen, mAdvance, mPregnancyType, mRemindTime.getTimeInMillis());
                EventBus.getDefault().post(new MenstrualEvent(getMenstrualDays(), getInterval(), getMenstrualLatest(), menstrualMode));
            }
            onBackPressed();

        });
        mBinding.title.tvTitle.setText(R.string.public_female_health_setting);
        mMenstrualSettingContent = new ArrayList<>();
        mCalendar = Calendar.getInstance();
        mPublicEntities = new ArrayList<>();
        sdkType = util.getSdkType();
        mMenstruationMinDays = 3;
        // With sdkType 5 the length picker offers 3–8 and the cycle picker 24–40; otherwise 3–14
        // and 17–59.
        mMenstruationMaxDays = sdkType == 5 ? 9 : 15;
        mMenstruationMinPeriod = sdkType == 5 ? 24 : 17;
        mMenstruationMaxPeriod = sdkType == 5 ? 41 : 60;
        isOpen = util.isMenstrualRemind();
        time = 24 * 60 * 60 * 1000;
        mPublicAdapter = new PublicAdapter();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mAdvance = util.getMenstrualAdvance();
        mPregnancyType = util.getPregnancyRemindType();
        mRemindTime = Calendar.getInstance();
        // A stored time of 0 means none was saved; default to 08:00 today, matching the "08:00"
        // that row 9 shows.
        if (util.getMenstrualRemindTime() == 0) {
            mRemindTime.set(mRemindTime.get(Calendar.YEAR), mRemindTime.get(Calendar.MONTH), mRemindTime.get(Calendar.DATE), 8, 0);
        } else {
            mRemindTime.setTimeInMillis(util.getMenstrualRemindTime());
        }
        addListData();
        mPublicAdapter.setOnItemClickListener(this);
        // Only row 8 is given a switch (isSwitch 1); toggling it changes isOpen alone, and
        // preferences are written on exit.
        mPublicAdapter.setOnSwitchCheckedChangeListener((position, v) -> {
            isSave = true;
            isOpen = ((SwitchButton) v).isChecked();
        });
    }

    private void addListData() {
        // Index i becomes both the entity id and its position in mPublicEntities;
        // initMenstruationType relies on this through mPublicEntities.get(id).
        String[] titles = new String[10];
        titles[0] = getString(R.string.public_menstruation);
        titles[1] = getString(R.string.public_preparation_period);
        titles[2] = getString(R.string.public_pregnancy);
        titles[3] = getString(R.string.public_menstrual_latest);
        titles[4] = getString(R.string.public_menstrual_days);
        titles[5] = getString(R.string.public_menstrual_cycle_days);
        titles[6] = getString(R.string.public_set_due_date);
        titles[7] = getString(getMenstrualMode() == 2 ? R.string.public_pregnancy_reminder : R.string.public_menstrual_reminder);
        titles[8] = getString(R.string.public_watch_reminder);
        titles[9] = getString(R.string.public_reminder_time);
        // Without a stored due date (0): getHourTime(now, 24) plus 252 + cycle days for cycles
        // over 27 days, else plus 280 days; e.g. a 30-day cycle gives 282 days. A nonzero stored
        // due date is used as is.
        long dueDate = getInterval() > 27 ? getDueDate() == 0 ? DateUtil.getHourTime(System.currentTimeMillis(), 24) + time * (252 + getInterval()) : getDueDate() :
            getDueDate() == 0 ? DateUtil.getHourTime(System.currentTimeMillis(), 24) + time * 280 : getDueDate();
        int menstrualMode = SharedPreferencesUtil.getInstance().getMenstrualMode();
        for (int i=0;i< titles.length;i++) {
            String notes = "";
            int id = i;
            int isSwitch = 0;
            boolean switchChecked = false;
            // isSwitch marks the row kind here: 2 for the mode row equal to the stored mode, 3 for
            // the other two mode rows, 1 for switch row 8 and 0 for the rest.
            switch (i) {
                case 0:
                    if (menstrualMode==0) {
                        isSwitch = 2;
                    } else {
                        isSwitch = 3;
                    }
                    break;
                case 1:
                    if (menstrualMode==1) {
                        isSwitch = 2;
                    } else {
                        isSwitch = 3;
                    }
                    break;
                case 2:
                    if (menstrualMode==2) {
                        isSwitch = 2;
                    } else {
                        isSwitch = 3;
                    }
                    break;
                case 3:
                    // A zero last period date leaves this note empty.
                    if (getMenstrualLatest() != 0) {
                        notes = DateUtil.format(getMenstrualLatest(), 5);
                    }
                    break;
                case 4:
                    notes = getMenstrualDays() + getString(R.string.public_days);
                    break;
                case 5:
                    notes = getInterval() + getString(R.string.public_days);
                    break;
                case 6:
                    notes = DateUtil.format(dueDate, 5);
                    break;
                case 7:
                    if (getMenstrualMode() == 2) {
                        if (SharedPreferencesUtil.getInstance().getPregnancyRemindType()==0) {
                            // Days elapsed counts from the last period to now, both passed through
                            // getHourTime(..., 24), plus one, so the first day is day 1.
                            mPregnancyDays = DateUtil.getDaysInterval(DateUtil.getHourTime(getMenstrualLatest(),24),DateUtil.getHourTime(System.currentTimeMillis(),24))+1;
                            // Shown as weeks and remaining days, e.g. 45 days gives 6 and 3; above
                            // 280 days both numbers show as 1.
                            notes = String.format(getString(R.string.public_pregnancy_due_days),mPregnancyDays>280?1:mPregnancyDays/7,mPregnancyDays>280?1:mPregnancyDays%7);
                        } else {
                            // Days left until the due date; the third argument for the current
                            // time is 1 only when sdkType is 2. Results below 1 show as 0.
                            mDueDays = (int)DateUtil.getDaysIntervalCycle(DateUtil.getHourTime(System.currentTimeMillis(),0,SharedPreferencesUtil.getInstance().getSdkType()==2?1:0),DateUtil.getHourTime(dueDate,0,0));
                            notes = String.format(getString(R.string.public_pre_production),mDueDays<1?0:mDueDays);
                        }
                    } else {
                        notes = getString(R.string.public_menstrual_reminder_days, mAdvance);
                    }
                    break;
                case 8:
                    isSwitch = 1;
                    switchChecked = SharedPreferencesUtil.getInstance().isMenstrualRemind();
                    break;
                case 9:
                    if (SharedPreferencesUtil.getInstance().getMenstrualRemindTime() == 0) {
                        notes = "08:00";
                    } else {
                        notes = DateUtil.format(SharedPreferencesUtil.getInstance().getMenstrualRemindTime(), 6);
                    }
                    break;
            }
            PublicEntity publicEntity = new PublicEntity(id, 0, titles[i], notes, isSwitch, switchChecked, false, 0);
            mPublicEntities.add(publicEntity);
        }
        // Hiding below goes through the adapter; later lookups walk mPublicEntities and use
        // getItemPosition == -1 to skip rows the adapter does not show.
        mPublicAdapter.setList(mPublicEntities);
        // sdkType 5 hides rows 1, 2, 6, 7 and 9, sdkType 14 hides rows 1 and 2, and any mode other
        // than 2 hides due date row 6.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
            for (PublicEntity publicEntity : mPublicEntities) {
                if (publicEntity.getId() == 1 || publicEntity.getId() == 2 || publicEntity.getId() == 6 || publicEntity.getId() == 7 || publicEntity.getId() == 9) {
                    mPublicAdapter.remove(publicEntity);
                }
            }
        }
        if (SharedPreferencesUtil.getInstance().getSdkType() == 14) {
            for (PublicEntity publicEntity : mPublicEntities) {
                if (publicEntity.getId() == 1 || publicEntity.getId() == 2) {
                    mPublicAdapter.remove(publicEntity);
                }
            }
        }
        if (menstrualMode != 2) {
            for (PublicEntity publicEntity : mPublicEntities) {
                if (publicEntity.getId() == 6) {
                    mPublicAdapter.remove(publicEntity);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Set before any picker opens, so a click alone marks the screen as changed.
        isSave = true;
        PublicEntity publicEntity = (PublicEntity) adapter.getItem(position);
        switch (publicEntity.getId()) {
            case 0:
                SharedPreferencesUtil.getInstance().setMenstrualLatest(SharedPreferencesUtil.getInstance().getMenstrualLatest());
                initMenstruationType(getString(R.string.public_menstruation), publicEntity.getId());
                break;
            case 1:
                SharedPreferencesUtil.getInstance().setMenstrualLatest(SharedPreferencesUtil.getInstance().getMenstrualLatest());
                initMenstruationType(getString(R.string.public_preparation_period), publicEntity.getId());
                break;
            case 2:
                initMenstruationType(getString(R.string.public_pregnancy), publicEntity.getId());
                break;
            case 3:
                mCalendar.setTimeInMillis(getMenstrualLatest());
                // Request code 26 returns through renderDate as a new last period date.
                mRequestPresenter.menstrualLatest(this,mCalendar, 26);
                break;
            case 4:
                mMenstrualSettingContent.clear();
                int selected = 0;
                // Options run from the minimum to the maximum minus one. selected is the index of
                // the stored length, or 0 if that value is outside the range; e.g. stored 5 with
                // minimum 3 gives index 2.
                for (int i = mMenstruationMinDays; i < mMenstruationMaxDays; i++) {
                    mMenstrualSettingContent.add(String.valueOf(i));
                    if (i == SharedPreferencesUtil.getInstance().getMenstrualDays()) {
                        selected = i - mMenstruationMinDays;
                    }
                }
                // Request code 24 returns through renderMenstrualDays and updates row 4.
                mRequestPresenter.menstrualSetting(this,mMenstrualSettingContent, getString(R.string.public_menstrual_days), "", selected, 24);
                break;
            case 5:
                mMenstrualSettingContent.clear();
                int selected1 = 0;
                for (int i = mMenstruationMinPeriod; i < mMenstruationMaxPeriod; i++) {
                    mMenstrualSettingContent.add(String.valueOf(i));
                    if (i == SharedPreferencesUtil.getInstance().getMenstrualInterval()) {
                        selected1 = i - mMenstruationMinPeriod;
                    }
                }
                // Request code 25 updates row 5 and, in mode 2, the stored due date.
                mRequestPresenter.menstrualSetting(this,mMenstrualSettingContent, getString(R.string.public_menstrual_cycle_days), getString(R.string.public_days), selected1, 25);
                break;
            case 6:
                long data;
                // Same default as addListData: 252 + cycle days for cycles over 27 days, else 280
                // days, unless a due date is stored. Code 28 returns through renderDate.
                if (getInterval() > 27) {
                    data = getDueDate() == 0 ? DateUtil.getHourTime(System.currentTimeMillis(), 24) + time * (252 + getInterval()) : getDueDate();
                } else {
                    data = getDueDate() == 0 ? DateUtil.getHourTime(System.currentTimeMillis(), 24) + time * 280 : getDueDate();
                }
                mCalendar.setTimeInMillis(data);
                mRequestPresenter.menstrualLatest(this,mCalendar, 28);
                break;
            case 7:
                mMenstrualSettingContent.clear();
                String title;
                int pregnancyNumber;
                String percentage;
                int requestCode;
                // In mode 2 the picker offers two display types, preselected by mPregnancyType and
                // answered with code 32. Otherwise it offers 1–3 advance days, only 1 when sdkType
                // is 14, preselected at mAdvance - 1 and answered with code 33.
                if (SharedPreferencesUtil.getInstance().getMenstrualMode() == 2) {
                    mMenstrualSettingContent.add(getString(R.string.public_already_pregnancy_days));
                    mMenstrualSettingContent.add(getString(R.string.public_days_to_due_date));
                    pregnancyNumber = mPregnancyType;
                    title = getString(R.string.public_remind_type);
                    percentage = "";
                    requestCode = 32;
                } else {
                    mMenstrualSettingContent.add("1");
                    if (SharedPreferencesUtil.getInstance().getSdkType() != 14) {
                        mMenstrualSettingContent.add("2");
                        mMenstrualSettingContent.add("3");
                    }
                    pregnancyNumber = mAdvance - 1;
                    percentage = getString(R.string.public_days);
                    title = getString(R.string.public_menstrual_reminder);
                    requestCode = 33;
                }
                mRequestPresenter.menstrualSetting(this,mMenstrualSettingContent, title, percentage, pregnancyNumber, requestCode);
                break;
            // Row 8 has no case; its switch is handled by the listener set in initialize. Code 34
            // returns through renderRemindTime.
            case 9:
                mMenstrualSettingContent.clear();
                mRequestPresenter.setRemindTime(this,getString(R.string.public_reminder_time), mRemindTime, 34, false, false);
                break;
        }
    }

    /**
     * 经期类型关联
     */
    private void initMenstruationType(String notes, int id) {
        // Clears the selected mode row (isSwitch 2) among rows the adapter shows. Clicking the row
        // that is already selected returns at once, leaving mode and preferences unchanged.
        for (PublicEntity publicEntity : mPublicEntities) {
            if (publicEntity.getIsSwitch() == 2) {
                if (mPublicAdapter.getItemPosition(publicEntity) == -1) {
                    continue;
                }
                if (publicEntity.getId() == id) {
                    return;
                }
                publicEntity.setIsSwitch(3);
                mPublicAdapter.setData(mPublicAdapter.getItemPosition(publicEntity), publicEntity);
            }
        }
        // Looks up the clicked row by index, which matches its id because addListData adds
        // entities in id order.
        PublicEntity publicEntity = mPublicEntities.get(id);
        publicEntity.setIsSwitch(2);
        mPublicAdapter.setData(mPublicAdapter.getItemPosition(publicEntity), publicEntity);
        // The stored mode is the row id, so rows 0, 1 and 2 give modes 0, 1 and 2.
        SharedPreferencesUtil.getInstance().setMenstrualMode(id);
        // Code 27 reshows or hides the due date row and refreshes the reminder row for the new
        // mode; notes is not read for this code.
        renderMenstrualDays(notes, 27);
    }

    @Override
    public void renderMenstrualDays(String number, int menstrualType) {
        // number is the chosen option text; codes 24, 25, 27, 32 and 33 are handled, others do
        // nothing.
        switch (menstrualType) {
            case 24:
                refreshData(number, 4);
                break;
            case 25:
                refreshData(number, 5);
                if (getMenstrualMode() == 2) {
                    // Due date from the last period: plus 280 days when the cycle is over 27 days,
                    // else plus 252 + cycle days; e.g. a 25-day cycle gives 277 days.
                    long dueDate = getInterval() > 27 ? getMenstrualLatest() + time * 280 : getMenstrualLatest() + time * (252 + getInterval());
                    SharedPreferencesUtil.getInstance().setDueDate(dueDate);
                    refreshData(DateUtil.format(dueDate, 5), 6);
                }
                addRemindType();
                break;
            case 27:
                // Row 6 is inserted at adapter position 6 when the mode is 2 and it is hidden; in
                // every other case it is removed.
                for (PublicEntity publicEntity : mPublicEntities) {
                    if (publicEntity.getId() == 6) {
                        if (SharedPreferencesUtil.getInstance().getMenstrualMode() == 2 && mPublicAdapter.getItemPosition(publicEntity) == -1) {
                            mPublicAdapter.addData(6, publicEntity);
                        } else {
                            mPublicAdapter.remove(publicEntity);
                        }
                    }
                }
                addRemindType();
                if (getMenstrualMode() == 2) {
                    refreshData(DateUtil.format(getDueDate(), 5), 6);
                }
                break;
            case 32:
                // The chosen text decides the type: the "days to due date" string gives 1, any
                // other text gives 0.
                if (StringUtils.equals(number, getString(R.string.public_days_to_due_date))) {
                    mPregnancyType = 1;
                } else {
                    mPregnancyType = 0;
                }
                addRemindType();
                break;
            case 33:
                try {
                    // The days suffix is stripped before parsing, e.g. "2" followed by the days
                    // string gives 2. Text that still fails to parse leaves mAdvance and row 7
                    // unchanged.
                    mAdvance = Integer.parseInt(number.replaceAll(getString(R.string.public_days), ""));
                    addRemindType();
                } catch (Exception e) {

                }

                break;

        }
    }

    /** 刷新指定数据
     */
    private void refreshData(String notes, int id) {
        // Only rows the adapter shows are updated; hidden rows keep their old notes.
        for (PublicEntity publicEntity : mPublicEntities) {
            if (publicEntity.getId() == id) {
                if (mPublicAdapter.getItemPosition(publicEntity) == -1) {
                    continue;
                }
                publicEntity.setNotes(notes);
                mPublicAdapter.setData(mPublicAdapter.getItemPosition(publicEntity), publicEntity);
            }
        }
    }

    @Override
    public void renderRemindTime(long times) {
        // Held locally and saved on exit; row 9 shows the new time formatted with pattern 6.
        mRemindTime.setTimeInMillis(times);
        for (PublicEntity publicEntity : mPublicEntities) {
            if (publicEntity.getId() == 9) {
                if (mPublicAdapter.getItemPosition(publicEntity) == -1) {
                    continue;
                }
                publicEntity.setNotes(DateUtil.format(times, 6));
                mPublicAdapter.setData(mPublicAdapter.getItemPosition(publicEntity), publicEntity);
            }
        }
    }

    @Override
    public void renderDate(long time, int requestCode) {
        // Code 26 is a new last period date. In mode 2 the due date is recomputed from it by the
        // 280 or 252 + cycle rule and stored. Any other code is taken as a new due date.
        if (requestCode == 26) {
            refreshData(DateUtil.format(time, 5), 3);
            if (getMenstrualMode() == 2) {
                long dueDate = getInterval() > 27 ? time + this.time * 280 : time + this.time * (252 + getInterval());
                SharedPreferencesUtil.getInstance().setDueDate(dueDate);
                refreshData(DateUtil.format(dueDate, 5), 6);
            }
        } else {
            refreshData(DateUtil.format(time, 5), 6);
            // Reverse of the due date rule: due date minus 280 days for cycles over 27 days, else
            // minus 252 + cycle days. The result is stored as the last period date and shown in
            // row 3.
            long menstrualLatest = getInterval() > 27 ? time - this.time * 280 : time - this.time * (252 + getInterval());
            SharedPreferencesUtil.getInstance().setMenstrualLatest(menstrualLatest);
            refreshData(DateUtil.format(menstrualLatest, 5), 3);
        }
        // addRemindType reads the stored last period date, recomputes and stores the due date
        // again, then refreshes row 7.
        addRemindType();
    }

    /** 更新提醒项的标题和内容
     *
     */
    private void addRemindType() {
        String title;
        String content;
        // In mode 2 the title and text depend on mPregnancyType, and the due date is written to
        // preferences on every call; other modes show the advance days.
        if (getMenstrualMode() == 2) {
            title = getString(R.string.public_pregnancy_reminder);
            // Same rule as renderDate, e.g. the last period plus 280 days for a 28-day cycle.
            long dueDate = getInterval() > 27 ? getMenstrualLatest() + time * 280 : getMenstrualLatest() + time * (252 + getInterval());
            SharedPreferencesUtil.getInstance().setDueDate(dueDate);
            if (mPregnancyType == 0) {
                mPregnancyDays = DateUtil.getDaysInterval(DateUtil.getHourTime(getMenstrualLatest(),24),DateUtil.getHourTime(System.currentTimeMillis(),24))+1;
                content = String.format(getString(R.string.public_pregnancy_due_days),mPregnancyDays>280?1:mPregnancyDays/7,mPregnancyDays>280?1:mPregnancyDays%7);
            } else {
                // Here the freshly computed due date is passed as is, while addListData passes the
                // due date through getHourTime(dueDate, 0, 0) first.
                mDueDays = (int)DateUtil.getDaysIntervalCycle(DateUtil.getHourTime(System.currentTimeMillis(),0,SharedPreferencesUtil.getInstance().getSdkType()==2?1:0),dueDate);
                content = String.format(getString(R.string.public_pre_production),mDueDays<1?0:mDueDays);
            }
        } else {
            title = getString(R.string.public_menstrual_reminder);
            // mAdvance is the local value, which may differ from preferences until the screen is
            // left with isSave set.
            content = StringUtils.getString(R.string.public_menstrual_reminder_days,mAdvance);
        }
        // Only row 7 changes, and only when the adapter shows it.
        for (PublicEntity publicEntity : mPublicEntities) {
            if (publicEntity.getId() == 7) {
                if (mPublicAdapter.getItemPosition(publicEntity) == -1) {
                    continue;
                }
                publicEntity.setTitle(title);
                publicEntity.setNotes(content);
                mPublicAdapter.setData(mPublicAdapter.getItemPosition(publicEntity), publicEntity);
            }
        }

    }

    /**
     * 经期表距离
     */
    private int getInterval() {
        // Each getter reads preferences on every call, so a value written by one step (setDueDate,
        // setMenstrualLatest, setMenstrualMode) is seen at once by the next.
        return SharedPreferencesUtil.getInstance().getMenstrualInterval();
    }

    /**
     * 经期日长
     */
    private int getMenstrualDays() {
        return SharedPreferencesUtil.getInstance().getMenstrualDays();
    }

    /**
     * 上一次月经日期
     */
    private long getMenstrualLatest() {
        return SharedPreferencesUtil.getInstance().getMenstrualLatest();
    }

    /**
     * 预产期
     */
    private long getDueDate() {
        return SharedPreferencesUtil.getInstance().getDueDate();
    }

    /**
     * 女性健康模式
     */
    private int getMenstrualMode() {
        return SharedPreferencesUtil.getInstance().getMenstrualMode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same save block as the title arrow, run when the back key goes down. The event carries
        // the period length, cycle length, last period date and mode read from preferences at that
        // moment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                mCalendar.setTimeInMillis(getMenstrualLatest());
                int menstrualMode = SharedPreferencesUtil.getInstance().getMenstrualMode();
                if (menstrualMode == 2) {
                    DbManager.getDaoSession().getMenstrualEntityDao().deleteAll();
                }
                SharedPreferencesUtil.getInstance().setMenstrualRemind(isOpen, mAdvance, mPregnancyType, mRemindTime.getTimeInMillis());
                EventBus.getDefault().post(new MenstrualEvent(getMenstrualDays(), getInterval(), getMenstrualLatest(), menstrualMode));
            }

        }
        // The key always continues to the superclass, so normal back handling follows the save.
        return super.onKeyDown(keyCode, event);
    }
}
