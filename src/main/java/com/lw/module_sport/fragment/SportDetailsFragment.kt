/*
 * Shows one finished workout in summary rows, charts and split lists. initialize reads the sport
 * id and the distance-unit preference, sets up the number formatters and asks the presenter for
 * details. The presenter answers through renderSportDetailsData, which stores the model in
 * mSportModel and then fills the sections: the summary first, then heart rate, then the swim
 * panels for types 145/144 with a nonzero swimStyle, and last either pace and cadence or, for
 * types 2 and 17, speed. Every chart goes through setChartData, which reads mSportModel, so the
 * model must be stored before any chart is built.
 */
package com.lw.module_sport.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.SportContract
import com.lw.commonsdk.models.SportDetailsModel
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.share.IShareProvider
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.module_sport.adapter.SportDataAdapter
import com.lw.module_sport.adapter.SportHeartZoneAdapter
import com.lw.module_sport.adapter.kt.SportPaceAdapter
import com.lw.module_sport.adapter.kt.SwimDataAdapter
import com.lw.module_sport.databinding.SportFragmentDetailsBinding
import com.lw.module_sport.entity.HeartZoneEntity
import com.lw.module_sport.entity.PaceModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale
import kotlin.math.ceil

class SportDetailsFragment :
    BaseRequestFragment<SportFragmentDetailsBinding, SportContract.Presenter>(),
    SportContract.View {
    /**
     * Workout distance in kilometres, copied from the model in initSportData. The code multiplies
     * it by 1000 for metres and by 0.62137 for miles, and initSpeedData reuses it for the last
     * partial split.
     */
    var distance = 0.0

    /**
     * True only when the saved distance label equals "km". Every unit label and conversion below
     * branches on it, and false selects miles, yards or inches.
     */
    private var isKm = false

    /**
     * US-locale formatter with at most two decimals that rounds toward negative infinity, so 3.456
     * shows as "3.45". It is used for distances and speeds.
     */
    private var mDecimalFormat: DecimalFormat? = null
    /**
     * Whole-number counterpart with the same FLOOR rounding, used for calories and step rates:
     * 245.9 shows as "245".
     */
    private var mDecimalFormat1: DecimalFormat? = null

    private lateinit var mSportDataAdapter: SportDataAdapter
    private lateinit var mSwimDataAdapter: SwimDataAdapter

    /**
     * Overwritten from the "sport_id" argument in initialize, and that read also falls back to 1
     * when the argument is absent.
     */
    private var sportId: Long = 1// 运动id
    /**
     * Set only in renderSportDetailsData. setChartData reads it, so building a chart before the
     * model arrives would throw UninitializedPropertyAccessException.
     */
    private lateinit var mSportModel: SportModel

    /**
     * Assigned by the ARouter injector from the /share/ShareProvider route. It stays uninitialized
     * when that lookup returns null.
     */
    lateinit var shareProvider: IShareProvider

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SportFragmentDetailsBinding = SportFragmentDetailsBinding.inflate(layoutInflater)

    /**
     * isKm and both formatters must be ready before the presenter request below, because the
     * rendering it leads to dereferences them with !! and branches on isKm.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusColor(requireActivity(), Color.WHITE)
        sportId = requireArguments().getLong("sport_id", 1)
        isKm = StringUtils.equals("km", SharedPreferencesUtil.getInstance().labelDistance)
        mSportDataAdapter = SportDataAdapter()
        mBinding.rclSportData.adapter = mSportDataAdapter

        // The fixed US locale keeps a dot as the decimal separator whatever the device locale is.
        mDecimalFormat = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat?.maximumFractionDigits = 2
        mDecimalFormat?.groupingSize = 0
        mDecimalFormat?.roundingMode = RoundingMode.FLOOR

        mDecimalFormat1 = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat1?.maximumFractionDigits = 0
        mDecimalFormat1?.groupingSize = 0
        mDecimalFormat1?.roundingMode = RoundingMode.FLOOR


        mBinding.included.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_white))
        // The back arrow closes the hosting activity rather than popping a fragment.
        mBinding.included.ivBack.setOnClickListener { requireActivity().finish() }

        mRequestPresenter.getSportDetailsData(sportId)

    }

    /**
     * Presenter callback. The model is stored first because setChartData, which several of the
     * init methods below reach, reads mSportModel instead of its own parameter for the x-axis
     * settings.
     */
    override fun renderSportDetailsData(model: SportModel) {
        mSportModel = model
        initSportData(model)
        initHeartData(model)
        if (model.sportType == 145 || model.sportType == 144) {
            if (model.swimStyle != 0) {
                initSwimShow(model)
                initSwolfData(model)
                initSplitsData(model)
            }
        }
        // Swim types also reach initPaceData and initCadenceData, and both of those have their own
        // swim branch.
        if (model.sportType != 2 && model.sportType != 17) {
            initPaceData(model)
            initCadenceData(model)
        }else{// 速度代替配速
            initSpeedData(model)
        }

    }

    /**
     * 数据展示
     */
    @SuppressLint("SetTextI18n")
    private fun initSportData(model: SportModel) {
        // Builds the summary grid as SportDetailsModel items and sets the headline value. The
        // first constructor argument tells the items apart: 0 is duration, 1 calories, 2 pace or
        // speed, 3 steps, 4 cadence, 5 stride, 6 heart rate, and 7 to 10 hold swimStyle,
        // swingNumber, poolLength and repeatSportWeek.
        mBinding.included.tvTitle.text = model.sportName
        //距离 kcal
        distance = BigDecimal(java.lang.String.valueOf(model.distance)).toDouble()
        //运动时间
        mBinding.tvSportTime.text = DateUtil.format(model.time, 1)

        val list = ArrayList<SportDetailsModel>()
        val timeStr =
            DateUtil.getHourMinuteSecond3(model.duration)
        list.add(SportDetailsModel(0, timeStr))

        // A nonzero swimStyle selects the swim layout, with the distance in metres (km × 1000) or
        // yards (× 1.09361). For example, 1.5 km shows as 1500 m or 1640.41 yd.
        if (model.swimStyle != 0) {
            if (isKm) {
                mBinding.tvSportDistance.text =
                    mDecimalFormat!!.format(distance * 1000)
                mBinding.tvSportDistanceLabel.text = "m"
            } else {
                mBinding.tvSportDistance.text =
                    mDecimalFormat!!.format(distance * 1000 * 1.09361)
                mBinding.tvSportDistanceLabel.text = "yd"
            }

            val calories = mDecimalFormat1!!.format(model.calories)
            list.add(SportDetailsModel(1, calories, "kcal"))

            // The list gets swimStyle minus one, so a style of 1 appears as "0".
            list.add(SportDetailsModel(7, (model.swimStyle - 1).toString(), ""))

            val totalSwing = model.swingNumber
            list.add(SportDetailsModel(8, totalSwing.toString(), StringUtils.getString(R.string.public_bout)))

            if (model.sportType == 145){// 泳池
                // The pool length takes its unit from tvSportDistanceLabel, which the branch above
                // has just set to "m" or "yd", so this line must run after it.
                list.add(SportDetailsModel(9, model.poolLength.toString(), mBinding.tvSportDistanceLabel.text.toString()))
                list.add(SportDetailsModel(10, model.repeatSportWeek.toString(), ""))
            }

        } else if (model.distance == 0f) {
            // With zero distance the headline shows calories instead. In this branch no calorie
            // item is added to the list, so calories are not shown twice.
            mBinding.tvSportDistance.text = mDecimalFormat1!!.format(model.calories)
            mBinding.tvSportDistanceLabel.text = "kcal"
        } else {
            // Otherwise the distance is shown in kilometres or in miles (× 0.62137). For example,
            // 10.0 km shows as "10" km or "6.21" mi.
            if (isKm) {
                mBinding.tvSportDistance.text = mDecimalFormat!!.format(distance)
                mBinding.tvSportDistanceLabel.text = "km"
            } else {
                mBinding.tvSportDistance.text =
                    mDecimalFormat!!.format(distance * 0.62137)
                mBinding.tvSportDistanceLabel.text = "mi"
            }

            val calories = mDecimalFormat1!!.format(model.calories)
            list.add(SportDetailsModel(1, calories, "kcal"))

            if (model.sportType == 2 || model.sportType == 17) {// 显示速度
                mSportDataAdapter.changeItemContent(2,R.mipmap.ic_details_speed,R.string.public_speed)
                val speed = mDecimalFormat!!.format(model.speed)
                list.add(SportDetailsModel(2, speed, if (isKm) "km/h" else "mi/h"))
            }else{
                val pace = StringBuilder()
                // For pace workouts, avgPace is turned into a minute:second string by DateUtil.
                pace.append(DateUtil.getMinuteSecond(model.avgPace.toLong()))
                list.add(
                    SportDetailsModel(
                        2,
                        pace.toString(),
                        if (isKm) "/km" else "/mi"
                    )
                )
                list.add(SportDetailsModel(3, model.steps.toString(), getString(R.string.public_step).lowercase(
                    Locale.ROOT
                )))

                // 平均步频
                val avgStrideStr = if (model.avgCadence == 0)// 返回0时，计算平均步频
                    getAvgStepsRate(
                        model.steps,
                        model.duration
                    ) else model.avgCadence.toString()
                // When avgCadence is 0, avgStrideStr comes from getAvgStepsRate. For example, 6000
                // steps over a duration of 3600 gives "100".
                list.add(
                    SportDetailsModel(
                        4,
                        avgStrideStr,
                        getString(R.string.public_avg_steps_rate_label)
                    )
                )

                // 平均步幅
                val avgStep =
                    if (model.steps <= 0) 0.0 else (model.distance * 1000 / model.steps * 100).toDouble()
                // Stride in cm is km × 1000 / steps × 100; for example, 5 km over 6250 steps gives
                // 80 cm. Inches use the factor 0.394, giving 31, and toInt truncates. Zero or
                // negative steps give 0.
                val avgStepStr = (if (isKm) avgStep else 0.394 * avgStep).toInt().toString()
                list.add(SportDetailsModel(5, avgStepStr, if (isKm) "cm" else "in"))
            }
        }
        // The heart-rate item is added only when the model's average or the mean of the samples is
        // nonzero, and the model's own average takes precedence.
        if (model.avgHeartRate != 0 || getAvgHeartRate(model.heartRate) != 0) {
            val strId = if (model.avgHeartRate == 0) {
                if (getAvgHeartRate(model.heartRate) == 0) "--" else getAvgHeartRate(
                    model.heartRate
                ).toString()
            } else {
                model.avgHeartRate.toString()
            }
            list.add(SportDetailsModel(6, strId, " bpm"))
        }
        // The adapter receives the whole list at once, after every branch has finished adding
        // items.
        mSportDataAdapter.setList(list)
    }

    /**
     * 泳池展示数据
     */
    private fun initSwimShow(model: SportModel) {
        // Reveals the swim summary group. The question icon opens an introduction screen through
        // ARouter, passing type 28 and a localized title.
        mBinding.groupSwimData.visibility = View.VISIBLE
        mBinding.ivQuestion.setOnClickListener {
            ARouter.getInstance().build("/app/IntroduceActivity")
                .withString("ac_title", getString(R.string.public_swimming_performance))
                .withInt("ext_introduce_type", 28).navigation()
        }
        val time = DateUtil.getMinuteSecond(model.avgPace.toLong())
        // avgPace is labelled per 100 m or per 100 yd according to isKm.
        mBinding.tvAvgPace.text = time + if (isKm) "/100m" else "/100yd"
        mBinding.tvAvgStrokeRate.text = "${model.avgStrokeRate}/min"
        mBinding.tvAvgSwolf.text = model.swolf.toString()
    }

    /**
     * swolf展示数据
     */
    private fun initSwolfData(model: SportModel) {
        // The group stays hidden unless swolfList has entries. The average shown is the model's
        // swolf value, not one computed from the list.
        if (!model.swolfList.isNullOrEmpty()) {
            mBinding.groupSwolf.visibility = View.VISIBLE

            // Collections.max and min expect a non-empty list, which the check above ensures.
            val swolfHigh = Collections.max(model.swolfList)
            val swolfLow = Collections.min(model.swolfList)
            mBinding.tvSwolfHigh.text = swolfHigh.toString()
            mBinding.tvSwolfAverage.text = model.swolf.toString()
            mBinding.tvSwolfLow.text = swolfLow.toString()

            setChartData(model.swolfList, mBinding.chartSwolf, model)
        }
    }

    /**
     * 分组配速展示数据
     */
    private fun initSplitsData(model: SportModel) {
        // Keeps only the split entries whose swim style for the current unit is nonzero.
        mBinding.groupSplits.visibility = View.VISIBLE
        mBinding.tvSplitsPace.text = StringUtils.getString(R.string.public_pace2, if (isKm) "m" else "yd")

        val sportDetailsEntities = model.sportDetailsEntities
        val swimTemp = sportDetailsEntities.filter {
            if (isKm) it.kmSwimStyle != 0 else it.miSwimStyle != 0
        }.toMutableList()

        // A list of up to five rows is shown as it is. With six or more, the "see more" control
        // appears.
        val isExpand = swimTemp.size <= 5
        mSwimDataAdapter = SwimDataAdapter(swimTemp)
        if (!isExpand) {
            mBinding.tvSeeMore.visibility = View.VISIBLE
        }
        // The click listener is attached even when the control stays hidden. A click hides the
        // control and calls toggleExpand on the adapter.
        mBinding.tvSeeMore.setOnClickListener {
            mBinding.tvSeeMore.visibility = View.GONE
            mSwimDataAdapter.toggleExpand()
        }
        mBinding.splitsRecyclerView.adapter = mSwimDataAdapter
    }

    /**
     * 配速展示数据
     */
    private fun initPaceData(model: SportModel) {
        // A lower pace value means faster swimming. That is why the minimum goes into tvPaceHigh
        // and the maximum into tvPaceLow, and the same inversion applies in the branch below.
        if ((model.sportType == 145 || model.sportType == 144) && model.swimStyle != 0) {// 泳池的配速展示在单独的图
            if (model.pace.size>0){
                mBinding.groupPace.visibility = View.VISIBLE
                mBinding.chartPace.visibility = View.VISIBLE
                mBinding.rclPace.visibility = View.GONE

                val paceLow = Collections.min(model.pace)
                val paceHigh = Collections.max(model.pace)
                mBinding.tvPaceHigh.text = DateUtil.getMinuteSecond(paceLow.toLong())
                mBinding.tvPaceLow.text = DateUtil.getMinuteSecond(paceHigh.toLong())
                val avgPace = DateUtil.getMinuteSecond(model.avgPace.toLong())
                mBinding.tvPaceAverage.text = avgPace // 平均配速
                mBinding.tvSportPaceLabel.text = if (isKm) "(/100m)" else "(/100yd)"

                setChartData(model.pace, mBinding.chartPace, model)
            }else{
                mBinding.groupPace.visibility = View.GONE
            }
        } else {

            // Non-swim pace needs at least 1 in the display unit (1.5 km is 0.93 mi, so it is
            // hidden in miles) and a non-empty paceDetailsList. Types 2 and 17 are routed to
            // initSpeedData before this point.
            if ((if (isKm) model.distance else model.distance * 0.62137f) >= 1//大于等于1公里展示
                && model.paceDetailsList !=null && model.paceDetailsList.size>0
                && (model.sportType != 2 && model.sportType != 17)) {
                mBinding.groupPace.visibility = View.VISIBLE
                //显示配速最快与最高
                val paceLow = Collections.min(model.paceDetailsList)
                val paceHigh = Collections.max(model.paceDetailsList)
                mBinding.tvPaceHigh.text = DateUtil.getMinuteSecond(paceLow.toLong())
                mBinding.tvPaceLow.text =
                    if (model.paceDetailsList.size == 0) "--" else DateUtil.getMinuteSecond(
                        paceHigh.toLong()
                    )
                mBinding.tvSportPaceLabel.text = if (isKm) "(/km)" else "(/mi)"

                // Only initSpeedData attaches an adapter to rclPace, so the list is hidden here.
                mBinding.rclPace.visibility = View.GONE
                //平均配速
                val time = DateUtil.getMinuteSecond(model.avgPace.toLong())
                mBinding.tvPaceAverage.text = time
            } else {
                mBinding.groupPace.visibility = View.GONE// 没有配速
            }
        }
    }

    /**
     * 速度基于配速
     *
     * 速度代替配速
     */
    private fun initSpeedData(model: SportModel) {

        // Shows speed in place of pace. Each pace value p becomes 1 / (p / 3600), so a pace of 300
        // gives 12.
        if (model.distance <=0 ||model.pace== null || model.pace.size<=0){
            mBinding.groupPace.visibility = View.GONE
            return
        }
        mBinding.tvSportPaceTitle.text = getString(R.string.public_speed)
        mBinding.tvSportPaceLabel.text = if (isKm) "（km/h）" else "（mi/h）"
        mBinding.groupPace.visibility = View.VISIBLE
        val paceLow = Collections.min(model.pace)
        val paceHigh = Collections.max(model.pace)
        // The smallest pace gives the highest speed. With a single split, the low value shows
        // "--".
        mBinding.tvPaceHigh.text =   mDecimalFormat!!.format(1 /( paceLow / 3600f))
        mBinding.tvPaceLow.text =  if (model.pace.size == 1) "--" else  mDecimalFormat!!.format(1 /( paceHigh / 3600f))

        val list = mutableListOf<PaceModel>()
        // title
        list.add(PaceModel(if (isKm) "km" else "mi", 0.0f, StringUtils.getString(R.string.public_speed),0))
        // Colors rows by rank: 0 for the fastest, 1 for the slowest, 2 for all others. A value
        // equal to both extremes matches paceLow first. Bar length is the pace as a percentage of
        // the slowest pace, so paces of 300 and 400 give 75 and 100.
        model.pace.forEachIndexed { index, speed ->
            var color:Int
            when(speed){
                paceLow->{
                    color = 0
                }
                paceHigh->{
                    color = 1
                }
                else->{
                    color = 2
                }
            }
            val value = 1 /( speed / 3600f)
            list.add(PaceModel((index + 1).toString(), (speed / paceHigh.toFloat() * 100), mDecimalFormat!!.format(value) , color))
        }
        val adapter = SportPaceAdapter(list)
        // 未满足最后一格，不足1km，单独处理
        mBinding.rclPace.adapter = adapter
        if (model.lastPaceTime > 0){
            // The leftover distance beyond the whole splits is divided by lastPaceTime in hours.
            // For example, 5.4 km with 5 splits and lastPaceTime 180 gives 0.4 / 0.05 = 8 km/h.
            val lastPace = ((if (isKm) distance else distance * 0.62137) - model.pace.size) / (model.lastPaceTime / 3600f)
            adapter.setFooterView(renderFooter((model.pace.size + 1).toString(), (if (isKm) "<1km，" else "<1mi,") + StringUtils.getString(R.string.public_speed) + " " + mDecimalFormat!!.format(lastPace)+ if (isKm) " km/h" else " mi/h"))
        }
        // The average uses the same conversion: avgPace 360 shows as 10.
        mBinding.tvPaceAverage.text = mDecimalFormat!!.format(1 /( model.avgPace / 3600f))
    }

    /**
     * Inflates the last-split footer against rclPace without attaching it, because the adapter
     * adds it as a footer. It then fills the rank text and the speed text.
     */
    private fun renderFooter(titleStr: String, timeStr: String): View {
        val view = LayoutInflater.from(activity).inflate(com.lw.module_sport.R.layout.sport_last_pace, mBinding.rclPace, false)

        val title = view.findViewById<TextView>(com.lw.module_sport.R.id.tv_rank)
        val time = view.findViewById<TextView>(com.lw.module_sport.R.id.tv_time)
        title.setText(titleStr)
        time.setText(timeStr)
        return view
    }

    /**
     * 步频
     */
    private fun initCadenceData(model: SportModel) {

        // Swim workouts reuse the cadence group for stroke rate. Every other case falls to the
        // else branch, where non-swim types other than 2 and 17 need a non-empty cadence list.
        if ((model.sportType == 145 || model.sportType == 144) && model.swimStyle != 0 && !model.cadence.isNullOrEmpty()) {
            mBinding.groupCadence.visibility = View.VISIBLE
            mBinding.tvSportCadenceTitle.text = StringUtils.getString(R.string.public_stroke_rate)
            mBinding.tvSportCadenceLabel.text = StringUtils.getString(R.string.public_swim_cadence_label)
            // The swim branch needs a non-empty cadence list; an empty one goes to the branch
            // below, which hides the section.
            val cadenceHigh = Collections.max(model.cadence)
            mBinding.tvCadenceHigh.text = cadenceHigh.toString()
            // Strokes per whole minute, counting at least one minute. For example, 600 strokes
            // over 1500 s gives 24.
            mBinding.tvCadenceAverage.text =
                (model.swingNumber / (model.duration / 60f).toInt().coerceAtLeast(1)).toString()
            val cadenceLow = Collections.min(model.cadence)
            mBinding.tvCadenceLow.text = cadenceLow.toString()

            setChartData(model.cadence, mBinding.chartCadence, model)
        } else {
            if (model.cadence != null && model.cadence.size > 0
                && (model.sportType != 2 && model.sportType != 17)) {
                // Zero samples are dropped before the maximum is taken, so a list of only zeros
                // hides the group. A nonzero maxCadence from the model overrides the computed
                // maximum.
                val cadences = mutableListOf<Int>()
                for (stride in model.cadence) {
                    if (stride != 0 || stride == null) {//没有步频数据的时候会报错
                        cadences.add(stride)
                    }
                }
                if (cadences.size > 0) {
                    mBinding.groupCadence.visibility = View.VISIBLE
                    val cadenceHigh =
                        if (model.maxCadence == 0) Collections.max(cadences) else model.maxCadence
                    mBinding.tvCadenceHigh.text = cadenceHigh.toString()
                }else{
                    mBinding.groupCadence.visibility = View.GONE
                }

                // The average follows the same fallback as the summary row: getAvgStepsRate is
                // used when avgCadence is 0.
                val cadenceAverage =
                    if (model.avgCadence == 0) getAvgStepsRate(
                        model.steps,
                        model.duration
                    ) else model.avgCadence.toString()
                mBinding.tvCadenceAverage.text = cadenceAverage

                // The third field, tvCadenceLow, gets the stride length in cm or inches by the
                // initSportData formula. It does not get a minimum cadence.
                val stepLength = if (model.steps <= 0) 0f else model.distance * 1000 / model.steps * 100
                mBinding.tvCadenceLow.text =
                    (if (isKm) stepLength else 0.394 * stepLength).toInt().toString()

                // The chart gets the unfiltered list, zeros included.
                setChartData(model.cadence, mBinding.chartCadence, model)
            } else {
                mBinding.groupCadence.visibility = View.GONE
                LogUtils.d("没有步频数据")
            }
        }
    }

    /**
     * 心率
     */
    private fun initHeartData(model: SportModel) {
        // Runs only when at least one sample is positive. The loop gathers the sum, maximum and
        // minimum, and nonzero model values for average, max and min override them. For example,
        // samples 90, 120 and 150 give 150, 90 and an integer average of 120.
        if (model.heartRate != null && model.heartRate.isNotEmpty()
            && Collections.max(model.heartRate) > 0
        ) {
            mBinding.groupHeart.visibility = View.VISIBLE
            var heartSum = 0
            var heartHigh = 0
            var heartLow = model.heartRate[0]
            for (heart in model.heartRate) {
                heartSum += heart
                if (heartHigh < heart) heartHigh = heart
                if (heartLow > heart) heartLow = heart
            }
            val heartAvg = heartSum / model.heartRate.size
            mBinding.tvHeartAverage.text =
                if (model.avgHeartRate != 0) model.avgHeartRate.toString() else heartAvg.toString()
            mBinding.tvHeartHigh.text =
                if (model.maxHeartRate == 0) heartHigh.toString() else model.maxHeartRate.toString()
            mBinding.tvHeartLow.text =
                if (model.minHeartRate == 0) heartLow.toString() else model.minHeartRate.toString()

            setChartData(model.heartRate, mBinding.chartHeart, model)

            //显示心率区间
            val zoneList = mutableListOf<Int>()
            val mHeartZoneAdapter = SportHeartZoneAdapter()
            mBinding.rclHeartRange.adapter = mHeartZoneAdapter

            // Each of the five zone times is multiplied by 60. Their total, sportTimeHeart, is the
            // denominator for the zone shares below.
            zoneList.add(model.warmUpEsTime * 60)
            zoneList.add(model.fatBurningTime * 60)
            zoneList.add(model.aerobicEnduranceTime * 60)
            zoneList.add(model.anaerobicTime * 60)
            zoneList.add(model.highAerobicEnduranceTime * 60)

            val sportTimeHeart =
                model.warmUpEsTime * 60 + model.fatBurningTime * 60 + model.aerobicEnduranceTime * 60 + model.anaerobicTime * 60 + model.highAerobicEnduranceTime * 60
            val sportTimeMax = Collections.max(zoneList)

            // When every zone is zero, both the zone list and its heading are hidden.
            if (sportTimeMax == 0) {
                if (model.deviceFirm != 14) {
                    mBinding.tvHeartRange.visibility = View.GONE
                }
                mBinding.rclHeartRange.visibility = View.GONE
                mBinding.tvHeartRange.visibility = View.GONE

            } else {
                val list = mutableListOf<HeartZoneEntity>()
                var totalZonePg = 0
                for (i in 0..4) {
                    val entity = HeartZoneEntity()
                    // Only the first five entries of title are used, in the order warm-up, fat
                    // burning, aerobic, anaerobic, limit.
                    entity.zoneLabel = getString(title[i])
                    entity.zoneTime = zoneList[i]

                    // Each share is rounded to two decimals (HALF_UP) and then scaled to parts per
                    // thousand. For example, 7 out of 30 gives 0.2333, then 0.23, then 230.
                    var zoning = BigDecimal((1f * zoneList[i] / sportTimeHeart).toDouble())
                    zoning = zoning.setScale(2, BigDecimal.ROUND_HALF_UP)

                    entity.zonePg = zoning.toFloat().times(1000).toInt()
                    totalZonePg += entity.zonePg
                    list.add(entity)
                }

                // Rounding can leave the total away from 1000. The first entry above 100 absorbs
                // the difference, and totalZonePg is then set to 1000 so later entries keep their
                // values. For example, 330+330+330+0+0 = 990, so the first entry becomes 340.
                try {
                    list.forEach {
                        if (it.zonePg > 100) {
                            if (totalZonePg < 1000) {
                                it.zonePg += (1000 - totalZonePg)
                            } else if (totalZonePg > 1000) {
                                it.zonePg -= (totalZonePg - 1000)
                            }
                            totalZonePg = 1000
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.d("运动心率区间异常：$e")
                }
                mHeartZoneAdapter.setList(list)
            }
        } else {
            mBinding.tvHeartRange.visibility = View.GONE
        }

    }

    /**
     * Integer mean with truncation, so 70 and 71 give 70. Null or empty input returns 0.
     */
    private fun getAvgHeartRate(heartRate: List<Int>?): Int {
        var avgRate = 0
        if (heartRate.isNullOrEmpty()) return 0

        heartRate.forEach {
            avgRate += it
        }
        avgRate /= heartRate.size
        return avgRate
    }

    /**
     * 设置chart的数据
     */
    @Suppress("DEPRECATION")
    private fun setChartData(sportDataset: List<Int>, mChart: LineChart, model: SportModel) {
        //是否需要滑动
        mChart.setTouchEnabled(true)
        // Shared setup for the heart, pace, swolf and cadence charts. Dragging is allowed but zoom
        // and double-tap are not. The left axis is forced to five labels with a dashed grid. One
        // filled line is drawn, its color chosen by which chart was passed in.
        mChart.legend.isEnabled = false//不显示Legend
        //拖动
        mChart.isDragEnabled = true
        mChart.description.isEnabled = false // 描述label设为false
        // 是否可以双击
        mChart.setDoubleTapToZoomEnabled(false)
        //缩放
        mChart.setPinchZoom(false)
        //禁止缩放
        mChart.setScaleEnabled(false)

        val axisRight = mChart.axisRight
        axisRight.isEnabled = false
        axisRight.setDrawTopYLabelEntry(false)//在顶部绘制最高轴是否应该绘制标签
        val left = mChart.axisLeft
        left.setTextSize(12f)
        left.setTextColor(resources.getColor(R.color.public_text_gray))
        left.setLabelCount(5, true)//强制显示5个标签
        left.gridColor = 0//去除条纹
        left.setDrawAxisLine(false)//去除轴线
        // Charts are told apart by comparing references with the binding's views, so only the
        // cadence axis is pinned to start at 0.
        if (mChart == mBinding.chartCadence) {
            left.axisMinimum = 0f// 步频轴最小值
        }
        left.gridColor = Color.parseColor("#EBEBEBFF")// 虚线颜色
        left.gridLineWidth = 0.5f// 虚线宽度
        left.axisLineColor = Color.parseColor("#EBEBEBFF")// 轴线颜色
        left.axisLineWidth = 1f// 轴线宽度
        left.enableGridDashedLine(5f, 10f, 20f)
        left.setDrawGridLines(true)

        val xAxis = mChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = resources.getColor(R.color.public_text_gray)
        xAxis.textSize = 12F
        xAxis.axisMinimum = 0f
        xAxis.setEnabled(true)
        xAxis.setDrawGridLines(false)//是否显示XY轴的垂直分割线
        xAxis.setDrawAxisLine(false)// 是否显示X轴横线

        mChart.setExtraTopOffset(10f)
        mChart.setExtraBottomOffset(15f)
        val values: ArrayList<Entry> = ArrayList<Entry>() //数据集合,里面的每一个entry相当于一个点

        // Each sample becomes a point whose x is its index, so the x range runs from 0 to size -
        // 1.
        if (sportDataset.isNotEmpty()) {
            if (mChart == mBinding.chartHeart) {
                for (i in sportDataset.indices) {
                    values.add(Entry(i.toFloat(), sportDataset[i].toFloat()))
                }
            } else {
                for (i in sportDataset.indices) {
                    values.add(Entry(i.toFloat(), sportDataset[i].toFloat()))
                }
            }
        }

        // Unless the model is flagged isOldHeartRate, x values are labelled as minute numbers. The
        // index is value / 6, or value / 60 when deviceFirm is 14, and index i shows as "i+1". For
        // example, value 18 gives index 3 and the label "4". Values past the last minute get an
        // empty label.
        if (!mSportModel.isOldHeartRate) {
            // x轴标签以分钟为单位
            val sportTimes: MutableList<String> = ArrayList() // x轴
            // One label per started minute of duration; for example, 125 gives 3.
            val count = ceil((mSportModel.duration / 60f).toDouble()).toInt()
            for (i in 1..count) {
                sportTimes.add(i.toString())
            }

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index =
                        ((if (mSportModel.deviceFirm == 14) value / 60f else value / 6f)).toInt()
                    return if (index in 0 until sportTimes.size) {
                        sportTimes[index]
                    } else {
                        ""
                    }
                }
            }
            // The label step is 6, or 60 for deviceFirm 14. When there are more than 150 minute
            // labels it grows tenfold, to 60 or 600.
            var granularity = 6f
            if (mSportModel.deviceFirm == 14) {
                granularity = if (sportTimes.size > 150) 600f else 60f
            } else {
                granularity = if (sportTimes.size > 150) 60f else 6f
            }
            xAxis.granularity = granularity// 强制设置间隔
            xAxis.axisMinimum = 0f
            // The axis ends one position past the last point's index.
            xAxis.axisMaximum = 1f * sportDataset.size
        }

        /*
        1.在LineDataSet里面进行初始化(当然也可以在外面进行改变）
        2.数据集合里面可以有多个线条，因此可以在这里创建
        */
        val set = LineDataSet(values, null) // an Entry list ,a label
        //模式
        set.mode = if (model.sportType == 145 || model.sportType == 144)
            LineDataSet.Mode.LINEAR
        else LineDataSet.Mode.CUBIC_BEZIER

        set.setDrawHighlightIndicators(false)
        //不显示圆点的值
        set.setDrawValues(false)
        //点的半径
        set.circleRadius = 0f
        set.setFormSize(0f)
        set.form = Legend.LegendForm.CIRCLE
        set.setDrawCircles(false)
        set.setDrawFilled(true)
        // The else branch covers the heart chart, which also draws in the public_forget_tips color
        // fading to transparent.
        when (mChart) {
            mBinding.chartCadence -> {
                set.color = resources.getColor(R.color.public_chart_step)
                set.fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        resources.getColor(R.color.public_chart_step),
                        resources.getColor(R.color.public_color_transparent)
                    )
                )
            }

            mBinding.chartPace -> {
                set.color = resources.getColor(R.color.public_sport_speed)
                set.fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        resources.getColor(R.color.public_sport_speed),
                        resources.getColor(R.color.public_sport_speed_end)
                    )
                )
            }

            mBinding.chartSwolf -> {
                set.color = resources.getColor(R.color.public_pressure_relax)
                set.fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        resources.getColor(R.color.public_pressure_relax),
                        resources.getColor(R.color.public_sport_speed_end)
                    )
                )
            }

            else -> {
                set.color = resources.getColor(R.color.public_forget_tips)
                set.fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        resources.getColor(R.color.public_forget_tips),
                        resources.getColor(R.color.public_color_transparent)
                    )
                )
            }
        }
        /*
        这件代码生成的数据集合LineData，加入了集合LineDataSet，LineDataSet中添加了数据
        这个地方可以接收不同的数据集合LIneDataSet，多个LIneDataSet才组合成一个完美的LineData
         */
        val realLineData =
            LineData(set)
        // Setting the data does not redraw by itself, which is why invalidate follows.
        mChart.data = realLineData
        mChart.invalidate() //更新onDraw函数
    }

    /**
     * Steps per minute, rounded down to a whole-number string. A zero duration or non-positive
     * steps give "0". For example, 4500 steps over 2700 gives "100".
     */
    private fun getAvgStepsRate(steps: Int, duration: Int): String {
        var cadenceAverage = "0"
        if (duration != 0 && steps > 0) { //防止0分除
            cadenceAverage = mDecimalFormat1!!.format(steps / (duration.toFloat() / 60))
        }
        return cadenceAverage
    }

    // 心率区间标题
    private val title = intArrayOf(
        R.string.public_warm_up,
        R.string.public_fat_burning,
        R.string.public_aerobic_endurance,
        R.string.public_anaerobic_endurance,
        R.string.public_limit,
        R.string.public_swim,
        R.string.public_elliptical_trainer,
        R.string.public_yoga,
        R.string.public_jump_rope,
        R.string.public_football,
        R.string.public_ping_pong,
        R.string.public_cricket,
        R.string.public_badminton,
        R.string.public_treadmill,
        R.string.public_treadmill,
        R.string.public_motor_bike,
        R.string.public_motor_bike,
        R.string.public_free,
        R.string.public_rowing_machine,
        R.string.public_baseball,
        R.string.public_baseball,
        R.string.public_baseball
    )
}
