package com.lw.commonsdk.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows written through DbManager the way the screens write them are read back from the database
 * file after it has been closed and opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    @Before
    public void openForThisApp() throws Exception {
        // As the application does at start; the session of an earlier test belongs to another app.
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        forgetSession();
    }

    @Test
    public void countryCopiedAtSplashIsReadBackAfterReopen() throws Exception {
        // As SplashActivity copies the cached country under key 1.
        CountryEntity copied = new CountryEntity(1L, 86, "中国", "zhongguo", "China", "zh", "+86", "CN", 1, true);
        DbManager.getDaoSession().getCountryEntityDao().insert(copied);

        CountryEntity loaded = reopen().getCountryEntityDao().load(1L);
        assertNotNull(loaded);
        assertEquals(86, loaded.getCountryId());
        assertEquals("+86", loaded.getAreaCode());
        assertEquals("China", loaded.getNameEn());
        assertEquals(1, loaded.getRequestProxy());
        assertTrue(loaded.getIsCheck());
    }

    @Test
    public void savedWeightIsListedAfterReopen() throws Exception {
        // As the profile screens store the entered weight: a new row with a null id.
        WeightEntity weightEntity = new WeightEntity();
        weightEntity.setId(null);
        weightEntity.setTime(1_700_000_000_000L);
        weightEntity.setWeight("65.5kg");
        weightEntity.setWeightValue(65.5f);
        weightEntity.setIsSync(1);
        weightEntity.setWeightValueStr("65.5");
        DbManager.getDaoSession().getWeightEntityDao().deleteAll();
        DbManager.getDaoSession().getWeightEntityDao().save(weightEntity);
        Long id = weightEntity.getId();
        assertNotNull(id);

        List<WeightEntity> list = reopen().getWeightEntityDao().queryBuilder()
                .orderDesc(WeightEntityDao.Properties.Time).list();
        assertEquals(1, list.size());
        assertEquals(id, list.get(0).getId());
        assertEquals(65.5f, list.get(0).getWeightValue(), 0f);
        assertEquals("65.5kg", list.get(0).getWeight());
        assertEquals(1_700_000_000_000L, list.get(0).getTime());
    }

    @Test
    public void meetingWithItsWordsAndKeywordsIsReadBackAfterReopen() throws Exception {
        DaoSession session = DbManager.getDaoSession();
        MeetingMinutesEntity meeting = new MeetingMinutesEntity();
        meeting.setMeetingTitle("Weekly");
        meeting.setKeyWords(Arrays.asList("budget", "plan"));
        session.getMeetingMinutesEntityDao().insert(meeting);
        long id = meeting.getId();
        // As MeetingMinutesContract stores the parsed transcript and key sentences.
        session.getVoiceWordsEntityDao().insertOrReplaceInTx(Arrays.asList(
                new VoiceWordsEntity(null, id, "1", 0, 0, 900, "Speaker 1", "Hello"),
                new VoiceWordsEntity(null, id, "2", 1, 900, 2000, "Speaker 2", "Hi")));
        session.getVoiceKeywordEntityDao().insertOrReplaceInTx(Arrays.asList(
                new VoiceKeywordEntity(null, id, "", 0, 0, 900, "", "Budget is fixed")));

        MeetingMinutesEntity loaded = reopen().getMeetingMinutesEntityDao().load(id);
        assertEquals("Weekly", loaded.getMeetingTitle());
        assertEquals(Arrays.asList("budget", "plan"), loaded.getKeyWords());
        assertEquals(2, loaded.getWords().size());
        assertEquals("Hi", loaded.getWords().get(1).getText());
        assertEquals("Budget is fixed", loaded.getKeySentences().get(0).getText());
    }

    /** Closes the database file and lets DbManager open it again. */
    private static DaoSession reopen() throws Exception {
        SQLiteDatabase db = (SQLiteDatabase) DbManager.getDaoSession().getDatabase().getRawDatabase();
        String path = db.getPath();
        db.close();
        forgetSession();
        DaoSession session = DbManager.getDaoSession();
        assertEquals(path, ((SQLiteDatabase) session.getDatabase().getRawDatabase()).getPath());
        return session;
    }

    private static void forgetSession() throws Exception {
        Field field = DbManager.class.getDeclaredField("sDaoSession");
        field.setAccessible(true);
        field.set(null, null);
    }
}
