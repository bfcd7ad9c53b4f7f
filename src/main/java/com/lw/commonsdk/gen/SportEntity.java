package com.lw.commonsdk.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 类说明＊＊共同的实体类
 */
@Entity
public class SportEntity implements Parcelable {

    @Id
    private Long id;


    /** 日期 */
    private Long time;

    /** 结束时间 */
    private Long endTime;

    /** 运动类型 */
    private int type;

    /** 持续时间 */
    private int duration;

    /** 公里数 */
    private float distance;

    /** 卡路里 */
    private float calories;

    /** 步数 */
    private int Steps;

    /** 平均心率 */
    private int avgHeartRate;

    /** 平均步频 */
    private int avgCadence;
    /** 最大步频 */
    private int maxCadence;

    /** 设备厂商 */
    private int deviceFirm;

    /** 设备名称 */
    private String deviceName;

    /** 设备mac */
    private String deviceMac;

    /** 设备序列号 */
    private String deviceNum;

    /** 热身时间 */
    private int warmUpEsTime;

    /** 燃脂时间 */
    private int fatBurningTime;

    /** 有氧时间 */
    private int aerobicEnduranceTime;

    /** 无氧时间 */
    private int anaerobicTime;

    /** 极限时间 */
    private int highAerobicEnduranceTime;

    @ToMany(referencedJoinProperty = "parentId")
    private List<SportDetailsEntity> sportDetails;

    private boolean gone;

    /** 运动状态 */
    private int sportState;

    /** 数据来源 */
    private int sportSource;

    /** 公里数千倍 */
    private int smallDistance;

    /** 卡路里千倍 */
    private int smallCalories;

    /** 是否删除 */
    private int isDelete;

    /** 是否同步 */
    private int isSync;

    /** 退出时间 */
    private Long exitTime;

    /** 公制配速 */
    private String metricPace;

    /** 英制配速 */
    private String imperialPace;

    /** 公制短配速 */
    private int shortMetricPace;
    /** 英制短配速 */
    private int shortImperialPace;
    /** 定位类型 */
    private int gpsType;

    /**  最大心率*/
    private int maxHeartRate;

    /**  最小心率*/
    private int minHeartRate;

    /** 是否同步到strava */
    private int isSyncStrava;

    private int repeatSportWeek;


    /** 挥击数 */
    private int swingNumber;
    /** 泳姿类型 */
    private int swimStyle;

    /**  SWOLF*/
    private int swolf;
    /** 泳池长度类型 */
    private int poolLength;

    /** 游泳平均划频 */
    private int avgStrokeRate;

 
    @ToMany(referencedJoinProperty = "parentId")
    private List<LatLngEntity> mLatLngEntities;


    @Generated(hash = 804356838)
    public SportEntity() {
    }

    protected SportEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        type = in.readInt();
        duration = in.readInt();
        distance = in.readFloat();
        calories = in.readFloat();
        Steps = in.readInt();
        avgHeartRate = in.readInt();
        avgCadence = in.readInt();
        maxCadence = in.readInt();
        deviceFirm = in.readInt();
        deviceName = in.readString();
        deviceMac = in.readString();
        deviceNum = in.readString();
        warmUpEsTime = in.readInt();
        fatBurningTime = in.readInt();
        aerobicEnduranceTime = in.readInt();
        anaerobicTime = in.readInt();
        highAerobicEnduranceTime = in.readInt();
        sportDetails = in.createTypedArrayList(SportDetailsEntity.CREATOR);
        gone = in.readByte() != 0;
        sportState = in.readInt();
        sportSource = in.readInt();
        smallDistance = in.readInt();
        smallCalories = in.readInt();
        isDelete = in.readInt();
        isSync = in.readInt();
        if (in.readByte() == 0) {
            exitTime = null;
        } else {
            exitTime = in.readLong();
        }
        metricPace = in.readString();
        imperialPace = in.readString();
        shortMetricPace = in.readInt();
        shortImperialPace = in.readInt();
        gpsType = in.readInt();
        maxHeartRate = in.readInt();
        minHeartRate = in.readInt();
        isSyncStrava = in.readInt();
        repeatSportWeek = in.readInt();
        swingNumber = in.readInt();
        swimStyle = in.readInt();
        swolf = in.readInt();
        poolLength = in.readInt();
        avgStrokeRate = in.readInt();
    }

    public static final Creator<SportEntity> CREATOR = new Creator<SportEntity>() {
        @Override
        public SportEntity createFromParcel(Parcel in) {
            return new SportEntity(in);
        }

        @Override
        public SportEntity[] newArray(int size) {
            return new SportEntity[size];
        }
    };

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getDistance() {
        if (getSmallDistance() != 0) {
            return getSmallDistance() / 1000f;
        } else {
            return distance;
        }
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        if (getSmallCalories() != 0) {
            return getSmallCalories() * 1f / 1000;
        } else {
            return calories;
        }
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getSteps() {
        return Steps;
    }

    public void setSteps(int steps) {
        Steps = steps;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getDeviceFirm() {
        return deviceFirm;
    }

    public void setDeviceFirm(int deviceFirm) {
        this.deviceFirm = deviceFirm;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getWarmUpEsTime() {
        return warmUpEsTime;
    }

    public void setWarmUpEsTime(int warmUpEsTime) {
        this.warmUpEsTime = warmUpEsTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public int getAerobicEnduranceTime() {
        return aerobicEnduranceTime;
    }

    public void setAerobicEnduranceTime(int aerobicEnduranceTime) {
        this.aerobicEnduranceTime = aerobicEnduranceTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public int getHighAerobicEnduranceTime() {
        return highAerobicEnduranceTime;
    }

    public void setHighAerobicEnduranceTime(int highAerobicEnduranceTime) {
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
    }
    
    public boolean getGone() {
        return this.gone;
    }
    public void setGone(boolean gone) {
        this.gone = gone;
    }
   
    public int getSportState() {
        return sportState;
    }

    public void setSportState(int sportState) {
        this.sportState = sportState;
    }

    public int getSportSource() {
        return sportSource;
    }

    public void setSportSource(int sportSource) {
        this.sportSource = sportSource;
    }

    public int getSmallDistance() {
        return smallDistance;
    }

    public void setSmallDistance(int smallDistance) {
        this.smallDistance = smallDistance;
    }

    public int getSmallCalories() {
        return smallCalories;
    }

    public void setSmallCalories(int smallCalories) {
        this.smallCalories = smallCalories;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public String getMetricPace() {
        return metricPace;
    }

    public void setMetricPace(String metricPace) {
        this.metricPace = metricPace;
    }

    public String getImperialPace() {
        return imperialPace;
    }

    public void setImperialPace(String imperialPace) {
        this.imperialPace = imperialPace;
    }

    public int getShortMetricPace() {
        return shortMetricPace;
    }

    public void setShortMetricPace(int shortMetricPace) {
        this.shortMetricPace = shortMetricPace;
    }

    public int getShortImperialPace() {
        return shortImperialPace;
    }

    public void setShortImperialPace(int shortImperialPace) {
        this.shortImperialPace = shortImperialPace;
    }

    public void setLatLngEntities(List<LatLngEntity> latLngEntities) {
        this.mLatLngEntities = latLngEntities;
    }

    public List<LatLngEntity> getLatLngEntities() {
        return mLatLngEntities;
    }

    public Long getExitTime() {
        return exitTime;
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setSportDetails(List<SportDetailsEntity> sportDetails) {
        this.sportDetails = sportDetails;
    }

    public List<SportDetailsEntity> getSportDetails2() {
        return sportDetails;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    @Generated(hash = 2122297633)
    public List<SportDetailsEntity> getSportDetails() {
        if (sportDetails == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SportDetailsEntityDao targetDao = daoSession.getSportDetailsEntityDao();
            List<SportDetailsEntity> sportDetailsNew = targetDao._querySportEntity_SportDetails(id);
            synchronized (this) {
                if (sportDetails == null) {
                    sportDetails = sportDetailsNew;
                }
            }
        }
        return sportDetails;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 631775093)
    public synchronized void resetSportDetails() {
        sportDetails = null;
    }

  /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    @Generated(hash = 1972387170)
    public List<LatLngEntity> getMLatLngEntities() {
        if (mLatLngEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LatLngEntityDao targetDao = daoSession.getLatLngEntityDao();
            List<LatLngEntity> mLatLngEntitiesNew = targetDao._querySportEntity_MLatLngEntities(id);
            synchronized (this) {
                if (mLatLngEntities == null) {
                    mLatLngEntities = mLatLngEntitiesNew;
                }
            }
        }
        return mLatLngEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 624014895)
    public synchronized void resetMLatLngEntities() {
        mLatLngEntities = null;
    }

     @Override
    public int describeContents() {
      return 0; 
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(time);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeInt(type);
        dest.writeInt(duration);
        dest.writeFloat(distance);
        dest.writeFloat(calories);
        dest.writeInt(Steps);
        dest.writeInt(avgHeartRate);
        dest.writeInt(avgCadence);
        dest.writeInt(maxCadence);
        dest.writeInt(deviceFirm);
        dest.writeString(deviceName);
        dest.writeString(deviceMac);
        dest.writeString(deviceNum);
        dest.writeInt(warmUpEsTime);
        dest.writeInt(fatBurningTime);
        dest.writeInt(aerobicEnduranceTime);
        dest.writeInt(anaerobicTime);
        dest.writeInt(highAerobicEnduranceTime);
        dest.writeTypedList(sportDetails);
        dest.writeByte((byte) (gone ? 1 : 0));
        dest.writeInt(sportState);
        dest.writeInt(sportSource);
        dest.writeInt(smallDistance);
        dest.writeInt(smallCalories);
        dest.writeInt(isDelete);
        dest.writeInt(isSync);
        if (exitTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(exitTime);
        }
        dest.writeString(metricPace);
        dest.writeString(imperialPace);
        dest.writeInt(shortMetricPace);
        dest.writeInt(shortImperialPace);
        dest.writeInt(gpsType);
        dest.writeInt(maxHeartRate);
        dest.writeInt(minHeartRate);
        dest.writeInt(isSyncStrava);
        dest.writeInt(repeatSportWeek);
        dest.writeInt(swingNumber);
        dest.writeInt(swimStyle);
        dest.writeInt(swolf);
        dest.writeInt(poolLength);
        dest.writeInt(avgStrokeRate);
    }

     /**
      * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
      * Entity must attached to an entity context.
      */
     @Generated(hash = 128553479)
     public void delete() {
         if (myDao == null) {
             throw new DaoException("Entity is detached from DAO context");
         }
         myDao.delete(this);
     }

     /**
      * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
      * Entity must attached to an entity context.
      */
     @Generated(hash = 1942392019)
     public void refresh() {
         if (myDao == null) {
             throw new DaoException("Entity is detached from DAO context");
         }
         myDao.refresh(this);
     }

     /**
      * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
      * Entity must attached to an entity context.
      */
     @Generated(hash = 713229351)
     public void update() {
         if (myDao == null) {
             throw new DaoException("Entity is detached from DAO context");
         }
         myDao.update(this);
     }

  @Generated(hash = 1734911161)
    public SportEntity(Long id, Long time, Long endTime, int type, int duration, float distance, float calories, int Steps, int avgHeartRate, int avgCadence, int maxCadence, int deviceFirm,
            String deviceName, String deviceMac, String deviceNum, int warmUpEsTime, int fatBurningTime, int aerobicEnduranceTime, int anaerobicTime, int highAerobicEnduranceTime,
            boolean gone, int sportState, int sportSource, int smallDistance, int smallCalories, int isDelete, int isSync, String metricPace, String imperialPace, int shortMetricPace,
            int shortImperialPace, int gpsType, int maxHeartRate, int minHeartRate, int isSyncStrava, int repeatSportWeek, int swingNumber, int swimStyle, int swolf, int poolLength,
            int avgStrokeRate) {
        this.id = id;
        this.time = time;
        this.endTime = endTime;
        this.type = type;
        this.duration = duration;
        this.distance = distance;
        this.calories = calories;
        this.Steps = Steps;
        this.avgHeartRate = avgHeartRate;
        this.avgCadence = avgCadence;
        this.maxCadence = maxCadence;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.warmUpEsTime = warmUpEsTime;
        this.fatBurningTime = fatBurningTime;
        this.aerobicEnduranceTime = aerobicEnduranceTime;
        this.anaerobicTime = anaerobicTime;
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
        this.gone = gone;
        this.sportState = sportState;
        this.sportSource = sportSource;
        this.smallDistance = smallDistance;
        this.smallCalories = smallCalories;
        this.isDelete = isDelete;
        this.isSync = isSync;
        this.metricPace = metricPace;
        this.imperialPace = imperialPace;
        this.shortMetricPace = shortMetricPace;
        this.shortImperialPace = shortImperialPace;
        this.gpsType = gpsType;
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        this.isSyncStrava = isSyncStrava;
        this.repeatSportWeek = repeatSportWeek;
        this.swingNumber = swingNumber;
        this.swimStyle = swimStyle;
        this.swolf = swolf;
        this.poolLength = poolLength;
        this.avgStrokeRate = avgStrokeRate;
    }

    /** used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** used for active entity operations */
    @Generated(hash = 1075877456)
    private transient SportEntityDao myDao;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSportEntityDao() : null;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getIsSyncStrava() {
        return this.isSyncStrava;
    }

    public void setIsSyncStrava(int isSyncStrava) {
        this.isSyncStrava = isSyncStrava;
    }

    public int getRepeatSportWeek() {
        return this.repeatSportWeek;
    }

    public void setRepeatSportWeek(int repeatSportWeek) {
        this.repeatSportWeek = repeatSportWeek;
    }

    public int getSwingNumber() {
        return this.swingNumber;
    }

    public void setSwingNumber(int swingNumber) {
        this.swingNumber = swingNumber;
    }

    public int getSwimStyle() {
        return this.swimStyle;
    }

    public void setSwimStyle(int swimStyle) {
        this.swimStyle = swimStyle;
    }

    public int getSwolf() {
        return this.swolf;
    }

    public void setSwolf(int swolf) {
        this.swolf = swolf;
    }

    public int getPoolLength() {
        return this.poolLength;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    public int getAvgStrokeRate() {
        return this.avgStrokeRate;
    }

    public void setAvgStrokeRate(int avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }


}
