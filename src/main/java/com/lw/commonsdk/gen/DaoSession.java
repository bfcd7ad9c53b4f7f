/*
 * Builds and holds one data-access object per stored entity type over a single database handle, so
 * callers can reach each table through one shared session. The constructor takes a map of per-DAO
 * configurations, clones each entry, gives the clone an identity scope of the requested type,
 * builds the DAO on that clone, and finally registers every DAO under its entity class with the
 * base session. The configurations and DAOs are fixed for the life of the session; the only later
 * change is clear(), which empties each configuration's identity scope. Getters hand out the same
 * DAO instances that were registered, so typed access through a getter and entity-class lookup
 * through the base session reach the same objects and share the same cache.
 */
package com.lw.commonsdk.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configuration for each entity's DAO, one field for each of the 44 DAO types.
     * Each holds the identity scope that clear() later empties, which is why the configs are kept
     * as fields rather than dropped once the DAOs are built.
     */
    private final DaoConfig advertisementDetailsEntityDaoConfig;
    private final DaoConfig advertisementEntityDaoConfig;
    private final DaoConfig aiChatEntityDaoConfig;
    private final DaoConfig aiDialEntityDaoConfig;
    private final DaoConfig alarmEntityDaoConfig;
    private final DaoConfig bloodComponentEntityDaoConfig;
    private final DaoConfig bloodOxygenEntityDaoConfig;
    private final DaoConfig bloodPressureEntityDaoConfig;
    private final DaoConfig bloodSugarEntityDaoConfig;
    private final DaoConfig bodyComponentEntityDaoConfig;
    private final DaoConfig commonConfigEntityDaoConfig;
    private final DaoConfig countryEntityDaoConfig;
    private final DaoConfig deviceEntityDaoConfig;
    private final DaoConfig ecgDetectResultEntityDaoConfig;
    private final DaoConfig heartDateEntityDaoConfig;
    private final DaoConfig latLngEntityDaoConfig;
    private final DaoConfig mainCardEntityDaoConfig;
    private final DaoConfig medalEntityDaoConfig;
    private final DaoConfig medalRecordEntityDaoConfig;
    private final DaoConfig meetingMinutesEntityDaoConfig;
    private final DaoConfig menstrualEntityDaoConfig;
    private final DaoConfig notificationEntityDaoConfig;
    private final DaoConfig orderRecordEntityDaoConfig;
    private final DaoConfig qrCodeEntityDaoConfig;
    private final DaoConfig scheduleEntityDaoConfig;
    private final DaoConfig sleepEntityDaoConfig;
    private final DaoConfig sleepStateEntityDaoConfig;
    private final DaoConfig sportDetailsEntityDaoConfig;
    private final DaoConfig sportEntityDaoConfig;
    private final DaoConfig sportHeartRateEntityDaoConfig;
    private final DaoConfig sportTargetEntityDaoConfig;
    private final DaoConfig stepEntityDaoConfig;
    private final DaoConfig stressEntityDaoConfig;
    private final DaoConfig temperatureEntityDaoConfig;
    private final DaoConfig voiceActionEntityDaoConfig;
    private final DaoConfig voiceAutoChaptersEntityDaoConfig;
    private final DaoConfig voiceKeywordEntityDaoConfig;
    private final DaoConfig voiceQuestionsAnsweringEntityDaoConfig;
    private final DaoConfig voiceSummaryEntityDaoConfig;
    private final DaoConfig voiceWordsEntityDaoConfig;
    private final DaoConfig watchFaceEntityDaoConfig;
    private final DaoConfig watchTotalEntityDaoConfig;
    private final DaoConfig weatherEntityDaoConfig;
    private final DaoConfig weightEntityDaoConfig;

    /**
     * One DAO per entity type, each built on its matching config field above and bound to this
     * session. Being final, they are set once in the constructor and never replaced, so every
     * getter returns the same instance for the session's whole lifetime.
     */
    private final AdvertisementDetailsEntityDao advertisementDetailsEntityDao;
    private final AdvertisementEntityDao advertisementEntityDao;
    private final AiChatEntityDao aiChatEntityDao;
    private final AiDialEntityDao aiDialEntityDao;
    private final AlarmEntityDao alarmEntityDao;
    private final BloodComponentEntityDao bloodComponentEntityDao;
    private final BloodOxygenEntityDao bloodOxygenEntityDao;
    private final BloodPressureEntityDao bloodPressureEntityDao;
    private final BloodSugarEntityDao bloodSugarEntityDao;
    private final BodyComponentEntityDao bodyComponentEntityDao;
    private final CommonConfigEntityDao commonConfigEntityDao;
    private final CountryEntityDao countryEntityDao;
    private final DeviceEntityDao deviceEntityDao;
    private final EcgDetectResultEntityDao ecgDetectResultEntityDao;
    private final HeartDateEntityDao heartDateEntityDao;
    private final LatLngEntityDao latLngEntityDao;
    private final MainCardEntityDao mainCardEntityDao;
    private final MedalEntityDao medalEntityDao;
    private final MedalRecordEntityDao medalRecordEntityDao;
    private final MeetingMinutesEntityDao meetingMinutesEntityDao;
    private final MenstrualEntityDao menstrualEntityDao;
    private final NotificationEntityDao notificationEntityDao;
    private final OrderRecordEntityDao orderRecordEntityDao;
    private final QrCodeEntityDao qrCodeEntityDao;
    private final ScheduleEntityDao scheduleEntityDao;
    private final SleepEntityDao sleepEntityDao;
    private final SleepStateEntityDao sleepStateEntityDao;
    private final SportDetailsEntityDao sportDetailsEntityDao;
    private final SportEntityDao sportEntityDao;
    private final SportHeartRateEntityDao sportHeartRateEntityDao;
    private final SportTargetEntityDao sportTargetEntityDao;
    private final StepEntityDao stepEntityDao;
    private final StressEntityDao stressEntityDao;
    private final TemperatureEntityDao temperatureEntityDao;
    private final VoiceActionEntityDao voiceActionEntityDao;
    private final VoiceAutoChaptersEntityDao voiceAutoChaptersEntityDao;
    private final VoiceKeywordEntityDao voiceKeywordEntityDao;
    private final VoiceQuestionsAnsweringEntityDao voiceQuestionsAnsweringEntityDao;
    private final VoiceSummaryEntityDao voiceSummaryEntityDao;
    private final VoiceWordsEntityDao voiceWordsEntityDao;
    private final WatchFaceEntityDao watchFaceEntityDao;
    private final WatchTotalEntityDao watchTotalEntityDao;
    private final WeatherEntityDao weatherEntityDao;
    private final WeightEntityDao weightEntityDao;

    /**
     * The map must hold an entry for every one of the 44 DAO classes named below; a missing key
     * makes get return null and the clone call throw NullPointerException, so no session is built.
     * The type argument decides caching for all entities at once: with IdentityScopeType.Session
     * each config gets a scope that maps keys to loaded objects, and with IdentityScopeType.None
     * no scope is created. The map itself is only read here, never written.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database handle and the entity-to-DAO map that registerDao
        // fills at the end of this constructor; Java requires this call first, before any DAO is
        // handed this session.
        super(db);

        // Cloning matters because initIdentityScope on the next line changes the object it is
        // called on. Working on a copy leaves the map's entry untouched, so another session built
        // from the same map gets its own separate scope instead of sharing and altering this one.
        advertisementDetailsEntityDaoConfig = daoConfigMap.get(AdvertisementDetailsEntityDao.class).clone();
        // In greenDAO this sets the config's scope from type: under Session a config whose primary
        // key is numeric, such as a Long, gets a long-keyed scope and any other key an
        // object-keyed one, while None leaves the scope null. The same clone-then-scope pair
        // repeats for every entity below.
        advertisementDetailsEntityDaoConfig.initIdentityScope(type);

        advertisementEntityDaoConfig = daoConfigMap.get(AdvertisementEntityDao.class).clone();
        advertisementEntityDaoConfig.initIdentityScope(type);

        aiChatEntityDaoConfig = daoConfigMap.get(AiChatEntityDao.class).clone();
        aiChatEntityDaoConfig.initIdentityScope(type);

        aiDialEntityDaoConfig = daoConfigMap.get(AiDialEntityDao.class).clone();
        aiDialEntityDaoConfig.initIdentityScope(type);

        alarmEntityDaoConfig = daoConfigMap.get(AlarmEntityDao.class).clone();
        alarmEntityDaoConfig.initIdentityScope(type);

        bloodComponentEntityDaoConfig = daoConfigMap.get(BloodComponentEntityDao.class).clone();
        bloodComponentEntityDaoConfig.initIdentityScope(type);

        bloodOxygenEntityDaoConfig = daoConfigMap.get(BloodOxygenEntityDao.class).clone();
        bloodOxygenEntityDaoConfig.initIdentityScope(type);

        bloodPressureEntityDaoConfig = daoConfigMap.get(BloodPressureEntityDao.class).clone();
        bloodPressureEntityDaoConfig.initIdentityScope(type);

        bloodSugarEntityDaoConfig = daoConfigMap.get(BloodSugarEntityDao.class).clone();
        bloodSugarEntityDaoConfig.initIdentityScope(type);

        bodyComponentEntityDaoConfig = daoConfigMap.get(BodyComponentEntityDao.class).clone();
        bodyComponentEntityDaoConfig.initIdentityScope(type);

        commonConfigEntityDaoConfig = daoConfigMap.get(CommonConfigEntityDao.class).clone();
        commonConfigEntityDaoConfig.initIdentityScope(type);

        countryEntityDaoConfig = daoConfigMap.get(CountryEntityDao.class).clone();
        countryEntityDaoConfig.initIdentityScope(type);

        deviceEntityDaoConfig = daoConfigMap.get(DeviceEntityDao.class).clone();
        deviceEntityDaoConfig.initIdentityScope(type);

        ecgDetectResultEntityDaoConfig = daoConfigMap.get(EcgDetectResultEntityDao.class).clone();
        ecgDetectResultEntityDaoConfig.initIdentityScope(type);

        heartDateEntityDaoConfig = daoConfigMap.get(HeartDateEntityDao.class).clone();
        heartDateEntityDaoConfig.initIdentityScope(type);

        latLngEntityDaoConfig = daoConfigMap.get(LatLngEntityDao.class).clone();
        latLngEntityDaoConfig.initIdentityScope(type);

        mainCardEntityDaoConfig = daoConfigMap.get(MainCardEntityDao.class).clone();
        mainCardEntityDaoConfig.initIdentityScope(type);

        medalEntityDaoConfig = daoConfigMap.get(MedalEntityDao.class).clone();
        medalEntityDaoConfig.initIdentityScope(type);

        medalRecordEntityDaoConfig = daoConfigMap.get(MedalRecordEntityDao.class).clone();
        medalRecordEntityDaoConfig.initIdentityScope(type);

        meetingMinutesEntityDaoConfig = daoConfigMap.get(MeetingMinutesEntityDao.class).clone();
        meetingMinutesEntityDaoConfig.initIdentityScope(type);

        menstrualEntityDaoConfig = daoConfigMap.get(MenstrualEntityDao.class).clone();
        menstrualEntityDaoConfig.initIdentityScope(type);

        notificationEntityDaoConfig = daoConfigMap.get(NotificationEntityDao.class).clone();
        notificationEntityDaoConfig.initIdentityScope(type);

        orderRecordEntityDaoConfig = daoConfigMap.get(OrderRecordEntityDao.class).clone();
        orderRecordEntityDaoConfig.initIdentityScope(type);

        qrCodeEntityDaoConfig = daoConfigMap.get(QrCodeEntityDao.class).clone();
        qrCodeEntityDaoConfig.initIdentityScope(type);

        scheduleEntityDaoConfig = daoConfigMap.get(ScheduleEntityDao.class).clone();
        scheduleEntityDaoConfig.initIdentityScope(type);

        sleepEntityDaoConfig = daoConfigMap.get(SleepEntityDao.class).clone();
        sleepEntityDaoConfig.initIdentityScope(type);

        sleepStateEntityDaoConfig = daoConfigMap.get(SleepStateEntityDao.class).clone();
        sleepStateEntityDaoConfig.initIdentityScope(type);

        sportDetailsEntityDaoConfig = daoConfigMap.get(SportDetailsEntityDao.class).clone();
        sportDetailsEntityDaoConfig.initIdentityScope(type);

        sportEntityDaoConfig = daoConfigMap.get(SportEntityDao.class).clone();
        sportEntityDaoConfig.initIdentityScope(type);

        sportHeartRateEntityDaoConfig = daoConfigMap.get(SportHeartRateEntityDao.class).clone();
        sportHeartRateEntityDaoConfig.initIdentityScope(type);

        sportTargetEntityDaoConfig = daoConfigMap.get(SportTargetEntityDao.class).clone();
        sportTargetEntityDaoConfig.initIdentityScope(type);

        stepEntityDaoConfig = daoConfigMap.get(StepEntityDao.class).clone();
        stepEntityDaoConfig.initIdentityScope(type);

        stressEntityDaoConfig = daoConfigMap.get(StressEntityDao.class).clone();
        stressEntityDaoConfig.initIdentityScope(type);

        temperatureEntityDaoConfig = daoConfigMap.get(TemperatureEntityDao.class).clone();
        temperatureEntityDaoConfig.initIdentityScope(type);

        voiceActionEntityDaoConfig = daoConfigMap.get(VoiceActionEntityDao.class).clone();
        voiceActionEntityDaoConfig.initIdentityScope(type);

        voiceAutoChaptersEntityDaoConfig = daoConfigMap.get(VoiceAutoChaptersEntityDao.class).clone();
        voiceAutoChaptersEntityDaoConfig.initIdentityScope(type);

        voiceKeywordEntityDaoConfig = daoConfigMap.get(VoiceKeywordEntityDao.class).clone();
        voiceKeywordEntityDaoConfig.initIdentityScope(type);

        voiceQuestionsAnsweringEntityDaoConfig = daoConfigMap.get(VoiceQuestionsAnsweringEntityDao.class).clone();
        voiceQuestionsAnsweringEntityDaoConfig.initIdentityScope(type);

        voiceSummaryEntityDaoConfig = daoConfigMap.get(VoiceSummaryEntityDao.class).clone();
        voiceSummaryEntityDaoConfig.initIdentityScope(type);

        voiceWordsEntityDaoConfig = daoConfigMap.get(VoiceWordsEntityDao.class).clone();
        voiceWordsEntityDaoConfig.initIdentityScope(type);

        watchFaceEntityDaoConfig = daoConfigMap.get(WatchFaceEntityDao.class).clone();
        watchFaceEntityDaoConfig.initIdentityScope(type);

        watchTotalEntityDaoConfig = daoConfigMap.get(WatchTotalEntityDao.class).clone();
        watchTotalEntityDaoConfig.initIdentityScope(type);

        weatherEntityDaoConfig = daoConfigMap.get(WeatherEntityDao.class).clone();
        weatherEntityDaoConfig.initIdentityScope(type);

        // The lookup keys in this block are DAO classes, while the registerDao calls further down
        // are keyed by entity classes; mixing the two up would make get return null here.
        weightEntityDaoConfig = daoConfigMap.get(WeightEntityDao.class).clone();
        weightEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because a greenDAO DAO keeps the
        // scope reference its config holds at construction time; a DAO built earlier would have no
        // cache, and a later initIdentityScope call would not reach it. Passing this ties each DAO
        // to the same session it is registered with below.
        advertisementDetailsEntityDao = new AdvertisementDetailsEntityDao(advertisementDetailsEntityDaoConfig, this);
        advertisementEntityDao = new AdvertisementEntityDao(advertisementEntityDaoConfig, this);
        aiChatEntityDao = new AiChatEntityDao(aiChatEntityDaoConfig, this);
        aiDialEntityDao = new AiDialEntityDao(aiDialEntityDaoConfig, this);
        alarmEntityDao = new AlarmEntityDao(alarmEntityDaoConfig, this);
        bloodComponentEntityDao = new BloodComponentEntityDao(bloodComponentEntityDaoConfig, this);
        bloodOxygenEntityDao = new BloodOxygenEntityDao(bloodOxygenEntityDaoConfig, this);
        bloodPressureEntityDao = new BloodPressureEntityDao(bloodPressureEntityDaoConfig, this);
        bloodSugarEntityDao = new BloodSugarEntityDao(bloodSugarEntityDaoConfig, this);
        bodyComponentEntityDao = new BodyComponentEntityDao(bodyComponentEntityDaoConfig, this);
        commonConfigEntityDao = new CommonConfigEntityDao(commonConfigEntityDaoConfig, this);
        countryEntityDao = new CountryEntityDao(countryEntityDaoConfig, this);
        deviceEntityDao = new DeviceEntityDao(deviceEntityDaoConfig, this);
        ecgDetectResultEntityDao = new EcgDetectResultEntityDao(ecgDetectResultEntityDaoConfig, this);
        heartDateEntityDao = new HeartDateEntityDao(heartDateEntityDaoConfig, this);
        latLngEntityDao = new LatLngEntityDao(latLngEntityDaoConfig, this);
        mainCardEntityDao = new MainCardEntityDao(mainCardEntityDaoConfig, this);
        medalEntityDao = new MedalEntityDao(medalEntityDaoConfig, this);
        medalRecordEntityDao = new MedalRecordEntityDao(medalRecordEntityDaoConfig, this);
        meetingMinutesEntityDao = new MeetingMinutesEntityDao(meetingMinutesEntityDaoConfig, this);
        menstrualEntityDao = new MenstrualEntityDao(menstrualEntityDaoConfig, this);
        notificationEntityDao = new NotificationEntityDao(notificationEntityDaoConfig, this);
        orderRecordEntityDao = new OrderRecordEntityDao(orderRecordEntityDaoConfig, this);
        qrCodeEntityDao = new QrCodeEntityDao(qrCodeEntityDaoConfig, this);
        scheduleEntityDao = new ScheduleEntityDao(scheduleEntityDaoConfig, this);
        sleepEntityDao = new SleepEntityDao(sleepEntityDaoConfig, this);
        sleepStateEntityDao = new SleepStateEntityDao(sleepStateEntityDaoConfig, this);
        sportDetailsEntityDao = new SportDetailsEntityDao(sportDetailsEntityDaoConfig, this);
        sportEntityDao = new SportEntityDao(sportEntityDaoConfig, this);
        sportHeartRateEntityDao = new SportHeartRateEntityDao(sportHeartRateEntityDaoConfig, this);
        sportTargetEntityDao = new SportTargetEntityDao(sportTargetEntityDaoConfig, this);
        stepEntityDao = new StepEntityDao(stepEntityDaoConfig, this);
        stressEntityDao = new StressEntityDao(stressEntityDaoConfig, this);
        temperatureEntityDao = new TemperatureEntityDao(temperatureEntityDaoConfig, this);
        voiceActionEntityDao = new VoiceActionEntityDao(voiceActionEntityDaoConfig, this);
        voiceAutoChaptersEntityDao = new VoiceAutoChaptersEntityDao(voiceAutoChaptersEntityDaoConfig, this);
        voiceKeywordEntityDao = new VoiceKeywordEntityDao(voiceKeywordEntityDaoConfig, this);
        voiceQuestionsAnsweringEntityDao = new VoiceQuestionsAnsweringEntityDao(voiceQuestionsAnsweringEntityDaoConfig, this);
        voiceSummaryEntityDao = new VoiceSummaryEntityDao(voiceSummaryEntityDaoConfig, this);
        voiceWordsEntityDao = new VoiceWordsEntityDao(voiceWordsEntityDaoConfig, this);
        watchFaceEntityDao = new WatchFaceEntityDao(watchFaceEntityDaoConfig, this);
        watchTotalEntityDao = new WatchTotalEntityDao(watchTotalEntityDaoConfig, this);
        weatherEntityDao = new WeatherEntityDao(weatherEntityDaoConfig, this);
        // At this point all 44 DAOs exist but the base session knows none of them, so its
        // entity-class lookups would fail if used before the registration block runs.
        weightEntityDao = new WeightEntityDao(weightEntityDaoConfig, this);

        // Registering maps each entity class to its DAO in the base session, which is how the base
        // class's generic calls such as insert, update, delete and load pick a DAO from an
        // entity's runtime class. An entity class left out here could still be handled through its
        // getter's DAO but not through those generic calls. Registration comes last so that every
        // DAO given to the base session is already fully built.
        registerDao(AdvertisementDetailsEntity.class, advertisementDetailsEntityDao);
        registerDao(AdvertisementEntity.class, advertisementEntityDao);
        registerDao(AiChatEntity.class, aiChatEntityDao);
        registerDao(AiDialEntity.class, aiDialEntityDao);
        registerDao(AlarmEntity.class, alarmEntityDao);
        registerDao(BloodComponentEntity.class, bloodComponentEntityDao);
        registerDao(BloodOxygenEntity.class, bloodOxygenEntityDao);
        registerDao(BloodPressureEntity.class, bloodPressureEntityDao);
        registerDao(BloodSugarEntity.class, bloodSugarEntityDao);
        registerDao(BodyComponentEntity.class, bodyComponentEntityDao);
        registerDao(CommonConfigEntity.class, commonConfigEntityDao);
        registerDao(CountryEntity.class, countryEntityDao);
        registerDao(DeviceEntity.class, deviceEntityDao);
        registerDao(EcgDetectResultEntity.class, ecgDetectResultEntityDao);
        registerDao(HeartDateEntity.class, heartDateEntityDao);
        registerDao(LatLngEntity.class, latLngEntityDao);
        registerDao(MainCardEntity.class, mainCardEntityDao);
        registerDao(MedalEntity.class, medalEntityDao);
        registerDao(MedalRecordEntity.class, medalRecordEntityDao);
        registerDao(MeetingMinutesEntity.class, meetingMinutesEntityDao);
        registerDao(MenstrualEntity.class, menstrualEntityDao);
        registerDao(NotificationEntity.class, notificationEntityDao);
        registerDao(OrderRecordEntity.class, orderRecordEntityDao);
        registerDao(QrCodeEntity.class, qrCodeEntityDao);
        registerDao(ScheduleEntity.class, scheduleEntityDao);
        registerDao(SleepEntity.class, sleepEntityDao);
        registerDao(SleepStateEntity.class, sleepStateEntityDao);
        registerDao(SportDetailsEntity.class, sportDetailsEntityDao);
        registerDao(SportEntity.class, sportEntityDao);
        registerDao(SportHeartRateEntity.class, sportHeartRateEntityDao);
        registerDao(SportTargetEntity.class, sportTargetEntityDao);
        registerDao(StepEntity.class, stepEntityDao);
        registerDao(StressEntity.class, stressEntityDao);
        registerDao(TemperatureEntity.class, temperatureEntityDao);
        registerDao(VoiceActionEntity.class, voiceActionEntityDao);
        registerDao(VoiceAutoChaptersEntity.class, voiceAutoChaptersEntityDao);
        registerDao(VoiceKeywordEntity.class, voiceKeywordEntityDao);
        registerDao(VoiceQuestionsAnsweringEntity.class, voiceQuestionsAnsweringEntityDao);
        registerDao(VoiceSummaryEntity.class, voiceSummaryEntityDao);
        registerDao(VoiceWordsEntity.class, voiceWordsEntityDao);
        registerDao(WatchFaceEntity.class, watchFaceEntityDao);
        registerDao(WatchTotalEntity.class, watchTotalEntityDao);
        registerDao(WeatherEntity.class, weatherEntityDao);
        registerDao(WeightEntity.class, weightEntityDao);
    }
    
    /**
     * Drops every object cached in each identity scope, so the next load or query for a key reads
     * the row again from the database instead of returning the instance held in memory. Objects
     * that callers already hold are not changed; they simply stop being the ones returned for
     * their keys. When the session was built with IdentityScopeType.None each scope is null and
     * greenDAO's clearIdentityScope skips it, so the call does nothing. The DAOs and configs stay
     * in place and remain usable afterwards.
     */
    public void clear() {
        // Each scope is independent, so the order of these calls has no effect. Example: after a
        // step entity with key 5 is loaded, the scope returns that same object for key 5 on the
        // next load; once this block has run, the next load of key 5 builds a fresh object from
        // the stored row.
        advertisementDetailsEntityDaoConfig.clearIdentityScope();
        advertisementEntityDaoConfig.clearIdentityScope();
        aiChatEntityDaoConfig.clearIdentityScope();
        aiDialEntityDaoConfig.clearIdentityScope();
        alarmEntityDaoConfig.clearIdentityScope();
        bloodComponentEntityDaoConfig.clearIdentityScope();
        bloodOxygenEntityDaoConfig.clearIdentityScope();
        bloodPressureEntityDaoConfig.clearIdentityScope();
        bloodSugarEntityDaoConfig.clearIdentityScope();
        bodyComponentEntityDaoConfig.clearIdentityScope();
        commonConfigEntityDaoConfig.clearIdentityScope();
        countryEntityDaoConfig.clearIdentityScope();
        deviceEntityDaoConfig.clearIdentityScope();
        ecgDetectResultEntityDaoConfig.clearIdentityScope();
        heartDateEntityDaoConfig.clearIdentityScope();
        latLngEntityDaoConfig.clearIdentityScope();
        mainCardEntityDaoConfig.clearIdentityScope();
        medalEntityDaoConfig.clearIdentityScope();
        medalRecordEntityDaoConfig.clearIdentityScope();
        meetingMinutesEntityDaoConfig.clearIdentityScope();
        menstrualEntityDaoConfig.clearIdentityScope();
        notificationEntityDaoConfig.clearIdentityScope();
        orderRecordEntityDaoConfig.clearIdentityScope();
        qrCodeEntityDaoConfig.clearIdentityScope();
        scheduleEntityDaoConfig.clearIdentityScope();
        sleepEntityDaoConfig.clearIdentityScope();
        sleepStateEntityDaoConfig.clearIdentityScope();
        sportDetailsEntityDaoConfig.clearIdentityScope();
        sportEntityDaoConfig.clearIdentityScope();
        sportHeartRateEntityDaoConfig.clearIdentityScope();
        sportTargetEntityDaoConfig.clearIdentityScope();
        stepEntityDaoConfig.clearIdentityScope();
        stressEntityDaoConfig.clearIdentityScope();
        temperatureEntityDaoConfig.clearIdentityScope();
        voiceActionEntityDaoConfig.clearIdentityScope();
        voiceAutoChaptersEntityDaoConfig.clearIdentityScope();
        voiceKeywordEntityDaoConfig.clearIdentityScope();
        voiceQuestionsAnsweringEntityDaoConfig.clearIdentityScope();
        voiceSummaryEntityDaoConfig.clearIdentityScope();
        voiceWordsEntityDaoConfig.clearIdentityScope();
        watchFaceEntityDaoConfig.clearIdentityScope();
        watchTotalEntityDaoConfig.clearIdentityScope();
        weatherEntityDaoConfig.clearIdentityScope();
        weightEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, never null once construction has finished;
     * the same holds for every getter below, each returning the DAO bound to this session and
     * sharing its identity scope.
     */
    public AdvertisementDetailsEntityDao getAdvertisementDetailsEntityDao() {
        return advertisementDetailsEntityDao;
    }

    public AdvertisementEntityDao getAdvertisementEntityDao() {
        return advertisementEntityDao;
    }

    public AiChatEntityDao getAiChatEntityDao() {
        return aiChatEntityDao;
    }

    public AiDialEntityDao getAiDialEntityDao() {
        return aiDialEntityDao;
    }

    public AlarmEntityDao getAlarmEntityDao() {
        return alarmEntityDao;
    }

    public BloodComponentEntityDao getBloodComponentEntityDao() {
        return bloodComponentEntityDao;
    }

    public BloodOxygenEntityDao getBloodOxygenEntityDao() {
        return bloodOxygenEntityDao;
    }

    public BloodPressureEntityDao getBloodPressureEntityDao() {
        return bloodPressureEntityDao;
    }

    public BloodSugarEntityDao getBloodSugarEntityDao() {
        return bloodSugarEntityDao;
    }

    public BodyComponentEntityDao getBodyComponentEntityDao() {
        return bodyComponentEntityDao;
    }

    public CommonConfigEntityDao getCommonConfigEntityDao() {
        return commonConfigEntityDao;
    }

    public CountryEntityDao getCountryEntityDao() {
        return countryEntityDao;
    }

    /**
     * Device entities loaded through this DAO go through the session's cache, so under
     * IdentityScopeType.Session two loads of one key give back the same object until clear() runs.
     */
    public DeviceEntityDao getDeviceEntityDao() {
        return deviceEntityDao;
    }

    public EcgDetectResultEntityDao getEcgDetectResultEntityDao() {
        return ecgDetectResultEntityDao;
    }

    public HeartDateEntityDao getHeartDateEntityDao() {
        return heartDateEntityDao;
    }

    public LatLngEntityDao getLatLngEntityDao() {
        return latLngEntityDao;
    }

    public MainCardEntityDao getMainCardEntityDao() {
        return mainCardEntityDao;
    }

    public MedalEntityDao getMedalEntityDao() {
        return medalEntityDao;
    }

    public MedalRecordEntityDao getMedalRecordEntityDao() {
        return medalRecordEntityDao;
    }

    public MeetingMinutesEntityDao getMeetingMinutesEntityDao() {
        return meetingMinutesEntityDao;
    }

    public MenstrualEntityDao getMenstrualEntityDao() {
        return menstrualEntityDao;
    }

    public NotificationEntityDao getNotificationEntityDao() {
        return notificationEntityDao;
    }

    public OrderRecordEntityDao getOrderRecordEntityDao() {
        return orderRecordEntityDao;
    }

    public QrCodeEntityDao getQrCodeEntityDao() {
        return qrCodeEntityDao;
    }

    public ScheduleEntityDao getScheduleEntityDao() {
        return scheduleEntityDao;
    }

    /**
     * A getter costs only a field read, and callers may keep the result, since the field is final
     * and the DAO stays tied to this session for as long as the session is used.
     */
    public SleepEntityDao getSleepEntityDao() {
        return sleepEntityDao;
    }

    public SleepStateEntityDao getSleepStateEntityDao() {
        return sleepStateEntityDao;
    }

    public SportDetailsEntityDao getSportDetailsEntityDao() {
        return sportDetailsEntityDao;
    }

    public SportEntityDao getSportEntityDao() {
        return sportEntityDao;
    }

    public SportHeartRateEntityDao getSportHeartRateEntityDao() {
        return sportHeartRateEntityDao;
    }

    public SportTargetEntityDao getSportTargetEntityDao() {
        return sportTargetEntityDao;
    }

    public StepEntityDao getStepEntityDao() {
        return stepEntityDao;
    }

    public StressEntityDao getStressEntityDao() {
        return stressEntityDao;
    }

    public TemperatureEntityDao getTemperatureEntityDao() {
        return temperatureEntityDao;
    }

    public VoiceActionEntityDao getVoiceActionEntityDao() {
        return voiceActionEntityDao;
    }

    public VoiceAutoChaptersEntityDao getVoiceAutoChaptersEntityDao() {
        return voiceAutoChaptersEntityDao;
    }

    public VoiceKeywordEntityDao getVoiceKeywordEntityDao() {
        return voiceKeywordEntityDao;
    }

    public VoiceQuestionsAnsweringEntityDao getVoiceQuestionsAnsweringEntityDao() {
        return voiceQuestionsAnsweringEntityDao;
    }

    public VoiceSummaryEntityDao getVoiceSummaryEntityDao() {
        return voiceSummaryEntityDao;
    }

    public VoiceWordsEntityDao getVoiceWordsEntityDao() {
        return voiceWordsEntityDao;
    }

    public WatchFaceEntityDao getWatchFaceEntityDao() {
        return watchFaceEntityDao;
    }

    public WatchTotalEntityDao getWatchTotalEntityDao() {
        return watchTotalEntityDao;
    }

    public WeatherEntityDao getWeatherEntityDao() {
        return weatherEntityDao;
    }

    /**
     * Last of the typed accessors. Each list in this class names every entity one by one, so
     * adding an entity means adding a config field, a DAO field, the clone-and-scope pair, the DAO
     * construction, the registerDao call, the clearIdentityScope call and a getter like this one;
     * leaving out the clear line, for example, would leave that entity's cache untouched by
     * clear().
     */
    public WeightEntityDao getWeightEntityDao() {
        return weightEntityDao;
    }

}
