/*
 * Presenter reads body-composition records from the local database and hands results to the View.
 * It has three entry points: a month of records around a given time or around the newest record,
 * one record split into ten labeled metrics each with a unit and a level icon, and a soft delete
 * that sets isDelete to 1 and saves. Both queries in getBodyComponentData skip rows whose isDelete
 * is 1. getSingleBodyComponentData loads by primary key without that filter. Every result goes
 * back through mView.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.gen.BodyComponentEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.models.kt.BodyComponentModel
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil

interface BodyComponentContract {
    class Presenter : RequestContract.Presenter<BodyComponentContract.View>() {
        /**
         * A time of 0 means "show the month of the newest record". Any other value picks the month
         * containing that time.
         */
        fun getBodyComponentData(time: Long) {
            val dao = DbManager.getDaoSession().bodyComponentEntityDao
            // Sorting by Time descending with limit 1 gives the newest non-deleted record.
            // unique() yields null when there is none.
            val latestBodyComponentEntity: BodyComponentEntity? = dao.queryBuilder().where(BodyComponentEntityDao.Properties.IsDelete.notEq(1))
                .orderDesc(BodyComponentEntityDao.Properties.Time)
                .limit(1).build().unique()
            // When the table is empty or every row is soft-deleted, the view gets an empty list
            // and 0L, and no month query runs.
            if (latestBodyComponentEntity == null) {
                mView.renderListBodyComponentData(ArrayList(), 0L)
            } else {
                val startTime: Long
                val endTime: Long
                // Both month bounds come from the same reference time: the caller's time when
                // non-zero, otherwise the newest record's time.
                if (time != 0L) {
                    startTime = DateUtil.getMonthStartTime(time, DateUtil.getCurMonth(time) - 1)
                    endTime = DateUtil.getMonthEndTime2(time, DateUtil.getCurMonth(time) - 1)
                } else {
                    startTime = DateUtil.getMonthStartTime(latestBodyComponentEntity.time, DateUtil.getCurMonth(latestBodyComponentEntity.time) - 1)
                    endTime = DateUtil.getMonthEndTime2(latestBodyComponentEntity.time, DateUtil.getCurMonth(latestBodyComponentEntity.time) - 1)
                }
                LogUtils.d("当前月份：" + (DateUtil.getCurMonth(latestBodyComponentEntity.time) - 1) + "startTime:" + startTime + " endTime:" + endTime)
                // The filter is Time > startTime and Time <= endTime, so a record stamped exactly
                // at startTime is not returned. Rows come back newest first.
                val data: List<BodyComponentEntity> = dao.queryBuilder()
                    .where(
                        BodyComponentEntityDao.Properties.Time.gt(startTime),
                        BodyComponentEntityDao.Properties.Time.le(endTime),
                        BodyComponentEntityDao.Properties.IsDelete.notEq(1)
                    ).orderDesc(BodyComponentEntityDao.Properties.Time).list()
                // The second argument is always the newest record's time, even when the list shows
                // another month chosen by time.
                mView.renderListBodyComponentData(data, latestBodyComponentEntity.time)
            }
        }

        /**
         * The id must belong to an existing row because entity is declared non-null. A
         * soft-deleted id still loads here, since load does not check isDelete.
         */
        fun getSingleBodyComponentData(id: Long) {
            val dao = DbManager.getDaoSession().bodyComponentEntityDao
            val entity: BodyComponentEntity = dao.load(id)
            val models = java.util.ArrayList<BodyComponentModel>()

            // Positions in names, values and the unit/level branches must match: index 0 is BMI, 1
            // is lean weight, and so on through 9, protein.
            val names = listOf(
                StringUtils.getString(R.string.public_bmi),
                StringUtils.getString(R.string.public_lean_weight),
                StringUtils.getString(R.string.public_body_fat),
                StringUtils.getString(R.string.public_subcutaneous_fat),
                StringUtils.getString(R.string.public_muscle),
                StringUtils.getString(R.string.public_skeletal_muscle),
                StringUtils.getString(R.string.public_bone_mass),
                StringUtils.getString(R.string.public_body_water),
                StringUtils.getString(R.string.public_basal_metabolism),
                StringUtils.getString(R.string.public_protein),
            )
            // Weights are stored in kg and converted to lb when that unit is selected
            val values = listOf(
                "${entity.bmi}",
                if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().labelWeight))
                    "${entity.ffm}" else String.format("%.1f", entity.ffm * 2.20462),
                "${entity.bodyFatRate}",
                "${entity.subcutaneousFat}",
                if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().labelWeight))
                    "${entity.muscleMass}" else String.format("%.1f", entity.muscleMass * 2.20462),
                "${entity.skeletalMuscleRate}",
                if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().labelWeight))
                    "${entity.boneMass}" else String.format("%.1f", entity.boneMass * 2.20462),
                "${entity.bodyWater}",
                "${entity.basalMetabolicRate}",
                "${entity.proteinProportion}"
            )

            // The index picks the name, value, unit and level for each metric. It is also stored
            // in the model, so each model keeps its slot in the ten-item list.
            for (index in 0 until 10) {
                val unit = when (index) {
                    0 -> {
                        ""
                    }
                    // Indices 1, 4 and 6 are the same three mass values that are converted to lb
                    // above. Their unit is the stored weight label itself.
                    1,4, 6 -> {
                        SharedPreferencesUtil.getInstance().labelWeight
                    }
                    // Basal metabolism is shown in kcal, BMI has no unit, and every other metric
                    // is a percentage.
                    8 -> {
                        "kcal"
                    }
                    else -> {
                        "%"
                    }
                }
                // Levels are always judged on the raw stored kg values, not the displayed ones.
                // For example, ffm 50.0 shows as 110.2 when lb is selected but is still rated
                // standard by 45.8..55.9.
                val level = when (index) {
                    0 -> {
                        // BMI has four levels. For example, 22.0 falls in 18.5..23.9 and gets the
                        // standard icon, while 30.0 matches no range and gets the too-high icon.
                        when (entity.bmi) {
                            in 4.0..18.4 -> {
                                R.mipmap.ic_data_low
                            }
                            in 18.5..23.9 -> {
                                R.mipmap.ic_data_standard
                            }
                            in 24.0..27.9 -> {
                                R.mipmap.ic_data_high
                            }
                            else -> {
                                R.mipmap.ic_data_toohigh
                            }
                        }
                    }
                    // Lean weight has only three levels. For example, 40.0 is low, 50.0 is
                    // standard and 60.0 is high.
                    1 -> {
                        when (entity.ffm) {
                            in 1.0..45.7 -> {
                                R.mipmap.ic_data_low
                            }
                            in 45.8..55.9 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    2 -> {
                        // userSex equal to 1 uses the lower body-fat table, and any other value
                        // uses the higher one. The ranges share endpoints, so the first match
                        // wins: 17.0 in the first table counts as low, not standard.
                        if (SharedPreferencesUtil.getInstance().userSex == 1){
                            when (entity.bodyFatRate) {
                                in 2.0..17.0 -> {
                                    R.mipmap.ic_data_low
                                }
                                in 17.0..22.0 -> {
                                    R.mipmap.ic_data_standard
                                }
                                in 22.0..29.0 -> {
                                    R.mipmap.ic_data_high
                                }
                                else -> {
                                    R.mipmap.ic_data_toohigh
                                }
                            }
                        }else{
                            when (entity.bodyFatRate) {
                                in 2.0..25.0 -> {
                                    R.mipmap.ic_data_low
                                }
                                in 25.0..31.0 -> {
                                    R.mipmap.ic_data_standard
                                }
                                in 31.0..39.0 -> {
                                    R.mipmap.ic_data_high
                                }
                                else -> {
                                    R.mipmap.ic_data_toohigh
                                }
                            }
                        }
                    }
                    // Subcutaneous fat has three levels. For example, 10.0 lies in 8.6..16.6 and
                    // is standard.
                    3 -> {
                        when (entity.subcutaneousFat) {
                            in 1.0..8.5 -> {
                                R.mipmap.ic_data_low
                            }
                            in 8.6..16.6 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    // Muscle mass is compared in kg. For example, 45.0 is standard and 55.0 is
                    // high.
                    4 -> {
                        when (entity.muscleMass) {
                            in 9.0..40.7 -> {
                                R.mipmap.ic_data_low
                            }
                            in 40.8..50.7 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    // For example, a skeletal muscle rate of 30.0 is standard and 36.0 is high.
                    5 -> {
                        when (entity.skeletalMuscleRate) {
                            in 13.0..24.9 -> {
                                R.mipmap.ic_data_low
                            }
                            in 25.0..34.9 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    // Bone mass starts at 0.0. For example, 3.0 is standard and 4.0 is high.
                    6 -> {
                        when (entity.boneMass) {
                            in 0.0..2.8 -> {
                                R.mipmap.ic_data_low
                            }
                            in 2.9..3.6 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    // Body water: 60.0 falls in 53.4..66.5 and is standard.
                    7 -> {
                        when (entity.bodyWater) {
                            in 28.0..53.3 -> {
                                R.mipmap.ic_data_low
                            }
                            in 53.4..66.5 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    // Basal metabolism has only low and high levels. For example, 1500 is low and
                    // 1700 is high.
                    8 -> {
                        when (entity.basalMetabolicRate) {
                            in 25.0..1618.9 -> {
                                R.mipmap.ic_data_low
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                    else -> {
                        // The else branch covers index 9, protein. For example, 16.0 is standard.
                        when (entity.proteinProportion) {
                            in 4.0..14.0 -> {
                                R.mipmap.ic_data_low
                            }
                            in 14.1..17.7 -> {
                                R.mipmap.ic_data_standard
                            }
                            else -> {
                                R.mipmap.ic_data_high
                            }
                        }
                    }
                }
                // values[index] already carries the unit conversion: a kg figure as stored, or a
                // one-decimal lb figure.
                models.add(BodyComponentModel(index, level, names[index], values[index], unit))
            }
            mView.renderSingleBodyComponentData(entity, models)
        }

        /**
         * This is a soft delete. The row stays in the table with isDelete set to 1, so both
         * queries in getBodyComponentData no longer return it. save() writes the change to the
         * table.
         */
        fun deleteSingleBodyComponentData(bodyComponentEntity: BodyComponentEntity) {
            val dao = DbManager.getDaoSession().bodyComponentEntityDao
            bodyComponentEntity.isDelete = 1
            dao.save(bodyComponentEntity)
            // deleteSuccess is called right after save returns.
            mView.deleteSuccess()
        }
    }

    /**
     * Every callback has an empty default body, so a view overrides only the ones it uses.
     */
    interface View : RequestContract.View {
        fun renderListBodyComponentData(list: List<BodyComponentEntity>, time: Long) {}
        fun renderSingleBodyComponentData(entity: BodyComponentEntity, list: List<BodyComponentModel>) {}
        fun deleteSuccess() {}
    }
}
