/*
 * Fetches the finished summary for one meeting, parses the JSON reply and stores it in the local
 * database. The meeting row is updated with the title, summary, mind map, keywords and status 2.
 * Each nested JSON list then becomes rows in its own table, linked by the meeting id. A
 * RefreshEvent is posted after that, and one Unit is emitted unless an exception ends the run
 * first. Setting status 2 removes the meeting from the rows emitUnsyncedMeetings selects.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.entities.kt.AFlashMeetingEntity
import com.lw.commonsdk.entities.kt.ChapterNode
import com.lw.commonsdk.entities.kt.IndividualSummaryNode
import com.lw.commonsdk.entities.kt.OriginalNode
import com.lw.commonsdk.entities.kt.QuestionAnswerNode
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.gen.VoiceActionEntity
import com.lw.commonsdk.gen.VoiceAutoChaptersEntity
import com.lw.commonsdk.gen.VoiceKeywordEntity
import com.lw.commonsdk.gen.VoiceQuestionsAnsweringEntity
import com.lw.commonsdk.gen.VoiceSummaryEntity
import com.lw.commonsdk.gen.VoiceWordsEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.kt.AFlashRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import org.greenrobot.eventbus.EventBus

/**
 * 顶层扩展，专门处理 Unit 类型的 Flow 收集器
 */
internal suspend fun FlowCollector<Unit>.syncMeetingSummary(entity: MeetingMinutesEntity, userId: String?) {
    // Any exception other than cancellation is logged and swallowed. This covers a null userId,
    // malformed JSON or a database error, and in those cases no Unit is emitted for
    // this meeting.
    try {
        val context: Context = TorreVikApplication.getInstance()

        // A null result skips all storage.
        val getData = AFlashRepository.meetingSummarySuspend(
            context,
            entity.taskId,
            entity.deviceId,
            userId!!
        )

        if (getData != null) {
            // Several fields of the response are themselves JSON strings, and each one is parsed
            // again with its own TypeToken below.
            val responseBean = Gson().fromJson(getData, AFlashMeetingEntity::class.java)

            val keywordsOnes: List<String> = Gson().fromJson(
                responseBean.keywords,
                object : TypeToken<List<String>>() {}.type
            )

            // The meeting row and its tables are written in one transaction, so a failure midway
            // writes none of them and the meeting is asked for again on the next pass.
            DbManager.getDaoSession().runInTx {
                // 入库 MeetingMinutesEntity
                val meetingMinutesEntity = MeetingMinutesEntity()
                // The new object reuses the input's id, so the update below rewrites that same row and
                // does not create a new one.
                meetingMinutesEntity.id = entity.id
                meetingMinutesEntity.createTime = entity.createTime
                meetingMinutesEntity.recordTime = entity.recordTime
                meetingMinutesEntity.completeTime = (System.currentTimeMillis() / 1000).toInt()
                meetingMinutesEntity.taskId = entity.taskId
                meetingMinutesEntity.recordDuration = entity.recordDuration
                // Status 2 marks the meeting as summarized, so later polls no longer pick it up.
                meetingMinutesEntity.taskStatus = 2
                meetingMinutesEntity.deviceId = entity.deviceId
                // The title, summary and mind map image come from the server reply, while the file
                // path and device fields are copied from the input.
                meetingMinutesEntity.meetingTitle = responseBean.meetingName
                meetingMinutesEntity.meetingSummary = responseBean.summary
                meetingMinutesEntity.meetingFilePath = entity.meetingFilePath
                meetingMinutesEntity.mindMapImg = responseBean.mindMapImg
                meetingMinutesEntity.deviceName = entity.deviceName
                meetingMinutesEntity.deviceModel = entity.deviceModel
                meetingMinutesEntity.userId = entity.userId
                meetingMinutesEntity.keyWords = keywordsOnes
                DbManager.getDaoSession().meetingMinutesEntityDao.update(meetingMinutesEntity)

                // 入库语音分析部分
                val originals: List<OriginalNode> = Gson().fromJson(
                    responseBean.original,
                    object : TypeToken<List<OriginalNode>>() {}.type
                )
                // Each transcript segment becomes one VoiceWordsEntity linked by meeting id, with a
                // null key and start and end strings converted by DateUtil.timeStringToMillis and
                // narrowed to Int.
                val voiceWordsEntityOnes: MutableList<VoiceWordsEntity> = ArrayList()
                for (ones in originals) {
                    val voiceWordsEntity = VoiceWordsEntity(
                        null,
                        meetingMinutesEntity.id,
                        ones.speaker,
                        0,
                        DateUtil.timeStringToMillis(ones.startTime).toInt(),
                        DateUtil.timeStringToMillis(ones.endTime).toInt(),
                        "",
                        ones.text
                    )
                    voiceWordsEntityOnes.add(voiceWordsEntity)
                }
                // The whole list is written in one transaction, and an empty list writes no rows.
                DbManager.getDaoSession().voiceWordsEntityDao.insertOrReplaceInTx(voiceWordsEntityOnes)

                // The content field is a JSON array of strings, and each string is stored as a keyword
                // row with zero times and empty text fields.
                val contentListOnes: List<String> = Gson().fromJson(
                    responseBean.content,
                    object : TypeToken<List<String>>() {}.type
                )
                val voiceKeywordEntitiesOnes: MutableList<VoiceKeywordEntity> = ArrayList()
                for (keyword in contentListOnes) {
                    val voiceKeywordEntity = VoiceKeywordEntity(
                        null,
                        meetingMinutesEntity.id,
                        "",
                        0,
                        0,
                        0,
                        "",
                        keyword
                    )
                    voiceKeywordEntitiesOnes.add(voiceKeywordEntity)
                }
                DbManager.getDaoSession().voiceKeywordEntityDao.insertOrReplaceInTx(voiceKeywordEntitiesOnes)

                // Chapter nodes carry a start time, end time, title and text, and the times are
                // converted the same way as the transcript times.
                val chapterNodes: List<ChapterNode> = Gson().fromJson(
                    responseBean.chapterSummary,
                    object : TypeToken<List<ChapterNode>>() {}.type
                )
                val voiceAutoChaptersEntitys: MutableList<VoiceAutoChaptersEntity> = ArrayList()
                for (ones in chapterNodes) {
                    val voiceAutoChaptersEntity = VoiceAutoChaptersEntity(
                        null,
                        meetingMinutesEntity.id,
                        "",
                        0,
                        DateUtil.timeStringToMillis(ones.startTime).toInt(),
                        DateUtil.timeStringToMillis(ones.endTime).toInt(),
                        "",
                        "",
                        ones.title,
                        ones.text
                    )
                    voiceAutoChaptersEntitys.add(voiceAutoChaptersEntity)
                }
                DbManager.getDaoSession().voiceAutoChaptersEntityDao.insertOrReplaceInTx(voiceAutoChaptersEntitys)

                // The meetingToDo field is a JSON array of strings, and each entry becomes one
                // VoiceActionEntity row.
                val toDoOnes: List<String> = Gson().fromJson(
                    responseBean.meetingToDo,
                    object : TypeToken<List<String>>() {}.type
                )
                val voiceActionEntities: MutableList<VoiceActionEntity> = ArrayList()
                for (todo in toDoOnes) {
                    val voiceActionEntity = VoiceActionEntity(
                        null,
                        meetingMinutesEntity.id,
                        "",
                        0,
                        0,
                        0,
                        "",
                        todo
                    )
                    voiceActionEntities.add(voiceActionEntity)
                }
                DbManager.getDaoSession().voiceActionEntityDao.insertOrReplaceInTx(voiceActionEntities)

                // Each question and answer pair maps directly to one VoiceQuestionsAnsweringEntity
                // tied to the meeting id.
                val mettinhQAList: List<QuestionAnswerNode> = Gson().fromJson(
                    responseBean.meetingQA,
                    object : TypeToken<List<QuestionAnswerNode>>() {}.type
                )
                val voiceQuestionsAnsweringEntitys: MutableList<VoiceQuestionsAnsweringEntity> = ArrayList()
                for (ones in mettinhQAList) {
                    val voiceQuestionsAnsweringEntity = VoiceQuestionsAnsweringEntity(
                        null,
                        meetingMinutesEntity.id,
                        ones.question,
                        ones.answer
                    )
                    voiceQuestionsAnsweringEntitys.add(voiceQuestionsAnsweringEntity)
                }
                DbManager.getDaoSession().voiceQuestionsAnsweringEntityDao.insertOrReplaceInTx(voiceQuestionsAnsweringEntitys)

                // The per-speaker summaries keep only the speaker and text, and the numeric fields are
                // 0 and the string fields empty.
                val individualSummary: List<IndividualSummaryNode> = Gson().fromJson(
                    responseBean.individualSummary,
                    object : TypeToken<List<IndividualSummaryNode>>() {}.type
                )
                val ones: MutableList<VoiceSummaryEntity> = ArrayList()
                for (ones2 in individualSummary) {
                    val voiceSummaryEntity =
                        VoiceSummaryEntity(null, meetingMinutesEntity.id, ones2.speaker, 0, 0, 0, "", "", ones2.text)
                    ones.add(voiceSummaryEntity)
                }
                DbManager.getDaoSession().voiceSummaryEntityDao.insertOrReplaceInTx(ones)
            }

            // The event is posted only when data was returned, after every table has been written,
            // so subscribers reload data that is already stored.
            EventBus.getDefault().post(
                RefreshEvent(
                    64,
                    true
                )
            )
        }

        // This is reached whether or not the reply was null, so the collector gets one signal per
        // meeting processed without an exception.
        emit(Unit)

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // The message only contains e.message, and apart from cancellation the exception is not
        // rethrown, so the caller continues normally.
        LogUtils.e("startSummaryPollingList 失败: ${e.message}")
    }
}
