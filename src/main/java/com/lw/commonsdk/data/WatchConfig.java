/*
 * Holds a fixed table of watch models as parallel lists: each public getter builds and returns a
 * fresh ArrayList whose element at position i belongs to the same model, from the numeric id and
 * Bluetooth name through adapter number and SDK type to a long run of feature codes. No state is
 * kept between calls, so the getters may be called in any order and any number of times, but a
 * caller that joins rows must use the same index in every list. Every list holds 21 elements,
 * indices 0 to 20, so adding a model means appending one element to every getter at the same
 * position.
 */
package com.lw.commonsdk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 不同手表平台支持情况
 */
public class WatchConfig {


    /**
     * 0: LW22
     * 1: PW1
     * 2: LW41
     * 3: LA21
     * 4: LW61
     * 5: HOAIYO V61
     * 6: LW45
     * 7: LW11Pro
     * 8: LW51
     * 9: LW46
     * 10: HOAIYO V46
     * 11: LW46
     * 12: LA23Pro
     * 13: LA23
     * 14: LW71
     * 15: EG-T10S
     * 16: LA24
     * 17: Klatre K Series
     * 18: LW41
     * 19: LA23
     * 20: LW72
     */
    public List<Integer> getId() {
        // Builds the id column; the ids are distinct and strictly ascending, from 108 at index 0
        // to 369 at index 20, so unlike the names an id picks out exactly one row. For example, id
        // 288 sits at index 3, which gives adapter number 301D, sdk type 1 and resolving power 7
        // in the other lists.
        List<Integer> adp = new ArrayList<>();
        adp.add(108);   //0
        adp.add(264);   //1
        adp.add(287);   //2
        adp.add(288);   //3
        adp.add(303);   //4
        adp.add(332);   //5
        adp.add(340);   //6
        adp.add(343);   //7
        adp.add(344);   //8
        adp.add(345);   //9
        adp.add(347);   //10
        adp.add(348);   //11
        adp.add(349);   //12
        adp.add(350);   //13
        adp.add(353);   //14
        adp.add(356);   //15
        adp.add(357);   //16
        adp.add(358);   //17
        adp.add(361);   //18
        adp.add(366);   //19
        adp.add(369);   //20
        // The caller gets its own mutable ArrayList; adding or removing entries changes only that
        // list, and the next call rebuilds all 21 entries from scratch.
        return adp;
    }

    /**
     * Every entry is 1, so this column does not yet tell any row from another. A new model still
     * needs an element here: without it, get(21) on this list throws IndexOutOfBoundsException
     * while the other lists have a 22nd element.
     */
    public List<Integer> getOp() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);    //0
        adp.add(1);    //1
        adp.add(1);    //2
        adp.add(1);    //3
        adp.add(1);    //4
        adp.add(1);    //5
        adp.add(1);    //6
        adp.add(1);    //7
        adp.add(1);    //8
        adp.add(1);    //9
        adp.add(1);    //10
        adp.add(1);    //11
        adp.add(1);    //12
        adp.add(1);    //13
        adp.add(1);    //14
        adp.add(1);    //15
        adp.add(1);    //16
        adp.add(1);    //17
        adp.add(1);    //18
        adp.add(1);    //19
        adp.add(1);    //20
        return adp;
    }

    /**
     * Names are not unique: indices 2 and 18 share one name, as do 9 and 11, and 13 and 19, so
     * matching a device by name alone can land on more than one row. Those pairs still differ in
     * id (287 and 361 for indices 2 and 18) and in adapter number (410 and 413).
     */
    public List<String> getBleName() {
        List<String> adp = new ArrayList<>();
        adp.add("LW22");              //0
        adp.add("PW1");               //1
        adp.add("LW41");              //2
        adp.add("LA21");              //3
        adp.add("LW61");              //4
        adp.add("HOAIYO V61");        //5
        adp.add("LW45");              //6
        adp.add("LW11Pro");           //7
        adp.add("LW51");              //8
        adp.add("LW46");              //9
        adp.add("HOAIYO V46");        //10
        adp.add("LW46");              //11
        adp.add("LA23Pro");           //12
        adp.add("LA23");              //13
        adp.add("LW71");              //14
        adp.add("EG-T10S");           //15
        adp.add("LA24");              //16
        adp.add("Klatre K Series");   //17
        adp.add("LW41");              //18
        adp.add("LA23");              //19
        adp.add("LW72");              //20
        return adp;
    }

    /**
     * Adapter numbers are kept as strings because some, such as 301D at index 3 and 300C at index
     * 9, contain letters; Integer.parseInt would throw NumberFormatException on them. All 21 are
     * distinct, so, like the id, an adapter number picks a single row where the name may not.
     */
    public List<String> getAdapterNum() {
        List<String> adp = new ArrayList<>();
        adp.add("220");   //0
        adp.add("453");   //1
        adp.add("410");   //2
        adp.add("301D");  //3
        adp.add("610");   //4
        adp.add("611");   //5
        adp.add("454");   //6
        adp.add("110");   //7
        adp.add("3017");  //8
        adp.add("300C");  //9
        adp.add("3031");  //10
        adp.add("3034");  //11
        adp.add("3000");  //12
        adp.add("300B");  //13
        adp.add("710");   //14
        adp.add("3035");  //15
        adp.add("3023");  //16
        adp.add("414");   //17
        adp.add("413");   //18
        adp.add("3041");  //19
        adp.add("720");   //20
        return adp;
    }

    /**
     * Holds only the codes 1 and 2. In these rows code 1 always pairs with a four-character
     * adapter number starting with 30 (index 8: 3017), and code 2 with a three-digit one (index 0:
     * 220), so a new row should keep both columns in step.
     */
    public List<Integer> getSdkType() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //0
        adp.add(2);   //1
        adp.add(2);   //2
        // Index 3 is the first row with code 1.
        adp.add(1);   //3
        adp.add(2);   //4
        adp.add(2);   //5
        adp.add(2);   //6
        adp.add(2);   //7
        adp.add(1);   //8
        adp.add(1);   //9
        adp.add(1);   //10
        adp.add(1);   //11
        adp.add(1);   //12
        adp.add(1);   //13
        adp.add(2);   //14
        adp.add(1);   //15
        adp.add(1);   //16
        adp.add(2);   //17
        adp.add(2);   //18
        adp.add(1);   //19
        adp.add(2);   //20
        return adp;
    }


    /**
     * Image addresses are added in the same index order as the other lists. The blank lines
     * between groups do not skip an index, so the groups of 3, 4, 7, 6 and 1 entries make up
     * indices 0 to 20.
     */
    public List<String> getUrl() {
        List<String> adp = new ArrayList<>();
        adp.add("https://file.backend.example/1651826247c2b93cec-cd17-11ec-9bc4-00163e120069.png");
        adp.add("https://file.backend.example/164940337692d7b643-b70e-11ec-a57c-00163e120069.png");
        adp.add("https://file.backend.example/16494032865d3fc3fe-b70e-11ec-a57c-00163e120069.png");

        // Index 3 starts here; the gap above is only layout.
        adp.add("https://file.backend.example/16545169789b50865c-e590-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/1653125142fc975764-d8e7-11ec-96a0-00163e120069.png");
        adp.add("https://file.backend.example/16524450377e5d19c1-d2b8-11ec-b145-00163e120069.png");
        adp.add("https://file.backend.example/16530333825762e3cf-d812-11ec-96a0-00163e120069.png");


        // Index 7 starts here.
        adp.add("https://file.backend.example/1653705777e205c99a-de2f-11ec-b30d-00163e120069.png");
        adp.add("https://file.backend.example/16545169307ee9dbf2-e590-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/1654516946883619ae-e590-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/1655780223d3c28a2d-f10d-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/16552143233d3600aa-ebe8-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/16555245518bb06cdf-eeba-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/16555245578ef5a580-eeba-11ec-9469-00163e120069.png");

        // Index 14 starts here.
        adp.add("https://file.backend.example/1655462823d3219e7a-ee2a-11ec-9469-00163e120069.png");
        adp.add("https://file.backend.example/1656129746a01b4939-f43b-11ec-9d70-00163e120069.png");
        adp.add("https://file.backend.example/16563983620bcf7a1c-f6ad-11ec-9815-00163e120069.png");
        adp.add("https://file.backend.example/1657087993b769479d-fcf2-11ec-aea5-00163e120069.png");
        adp.add("https://file.backend.example/165830155844c46fce-07fc-11ed-9966-00163e120069.png");
        adp.add("https://file.backend.example/1659601437c8c4a510-13ce-11ed-b698-00163e120069.png");
        // This last add is index 20, keeping the list at 21 entries like the others.
        adp.add("");
        return adp;
    }


    /**
     * Holds one Integer per row with no ordering: index 1 is larger than index 2, so a caller
     * cannot search this column by order and must read it by row index.
     */
    public List<Integer> getLastTime() {
        List<Integer> adp = new ArrayList<>();
        // Only this first element is labelled; each later add is the next index, ending at index
        // 20 with the last add.
        adp.add(1656125312);   //  0
        adp.add(1657939118);
        adp.add(1656125047);
        adp.add(1659518790);
        adp.add(1658973273);
        adp.add(1655965526);
        adp.add(1656412339);
        adp.add(1658400241);
        adp.add(1659494527);
        adp.add(1656986162);
        adp.add(1656986349);
        adp.add(1656986339);
        adp.add(1659494517);
        adp.add(1659494522);
        adp.add(1660189771);
        adp.add(1656129786);
        adp.add(1658740698);
        adp.add(1658227388);
        adp.add(1658302101);
        adp.add(1659601487);
        adp.add(1660184133);
        return adp;
    }

    /**
     * Holds only codes 1 and 2, counted by position from the first add. For example, the fourth
     * add gives index 3 the code 2, and the last add gives index 20 the code 2.
     */
    public List<Integer> getWatchType() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        return adp;
    }

    /**
     * Values are numeric strings, not Integers, so comparing them needs equals rather than ==, and
     * any numeric comparison needs parsing first. The values in use are 1, 2, 6, 7, 13, 14 and 15,
     * with index 3 holding 7 and index 20 holding 15.
     */
    public List<String> getResolvingPower() {
        List<String> adp = new ArrayList<>();
        adp.add("1");   //  0
        adp.add("2");
        adp.add("2");
        adp.add("7");
        adp.add("13");
        adp.add("13");
        adp.add("2");
        adp.add("1");
        adp.add("1");
        adp.add("2");
        adp.add("2");
        adp.add("2");
        adp.add("6");
        adp.add("6");
        adp.add("14");
        adp.add("6");
        adp.add("6");
        adp.add("2");
        adp.add("2");
        adp.add("6");
        adp.add("15");
        return adp;
    }

    /**
     * Every row holds 1 here, as it does in the menstrual, water, water-time, custom-dial,
     * sedentary-time, weather and bind-watch lists, so none of these lists separates one model
     * from another yet.
     */
    public List<Integer> getIsSupportSpo() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }


    /**
     * Rows 3, 8, 9, 11, 13 and 16 hold 2 and the rest hold 1. This list differs from
     * getIsSupportHealthy only at index 10, where that list has 2 and this one has 1.
     */
    public List<Integer> getIsSupportBp() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportMenstrual() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Unlike the flag lists, this holds a count rather than a 1/2 code: index 0 gets 1 and every
     * other row gets 5. It is independent of getIsSupportAlarmClock, so rows with 2 there, such as
     * 2, 5 and 6, still get 5 here.
     */
    public List<Integer> getAlarmCount() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        adp.add(5);
        return adp;
    }

    /**
     * Rows 1, 7, 14 and 16 to 20 hold 1 and the rest hold 2. The list matches
     * getIsSupportTakeMedicine except at index 17, where this list has 1 and that one has 2.
     */
    public List<Integer> getIsSupportWashHands() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Entry for entry identical to getIsSupportDndTime, but the two lists are built separately, so
     * changing one model's code in one list leaves the other list unchanged.
     */
    public List<Integer> getIsSupportDnd() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportWater() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportWaterTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Rows 0, 1, 7, 8, 12, 14, 17, 19 and 20 hold 1 and the others hold 2. The codes are listed by
     * position only, so when editing, count adds from 0 at the first one.
     */
    public List<Integer> getIsSupportScreenTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportTakeMedicine() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Identical at every index to getIsSupportTakeMedicine; only indices 1, 7, 14, 16, 18, 19 and
     * 20 hold 1, and the rest hold 2.
     */
    public List<Integer> getIsSupportMeeting() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportCustomDial() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * All rows hold 1, whereas getIsSupportSedentary holds 2 at index 0, so index 0 is the one row
     * where the two lists carry different codes.
     */
    public List<Integer> getIsSupportSedentaryTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportDndTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Differs from getIsSupportHealthyTime only at index 9, where this list has 2 and that one has
     * 1. Its other rows with 2 are 3, 8, 10, 11, 13 and 16.
     */
    public List<Integer> getIsSupportHealthy() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Identical at every index to getIsSupportSportHrWarning, and both are built independently, so
     * a row edited in one keeps its old code in the other.
     */
    public List<Integer> getIsSupportHealthyTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Differs from getIsSupportWristLighting only at index 15, where this list has 1 and that one
     * has 2; every other index holds the same code in both.
     */
    public List<Integer> getIsSupportWristLightingTime() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Only index 0 holds 2 here; every later row holds 1.
     */
    public List<Integer> getIsSupportSedentary() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportWeather() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportSportHrWarning() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Rows 3, 6, 8 to 13, 15 and 16 hold 2, and index 14 holds 1 between them. The final four
     * rows, 17 to 20, all hold 1.
     */
    public List<Integer> getIsSupportGps() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Rows 2, 5, 6, 17 and 18 hold 2 and the rest hold 1. This list is separate from
     * getAlarmCount, which still gives 5 for each of those rows.
     */
    public List<Integer> getIsSupportAlarmClock() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportWristLighting() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Matches getIsSupportSportHrWarning except at index 0, where this list has 2, and at index 3,
     * where this list has 1.
     */
    public List<Integer> getIsSupportSportPush() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    public List<Integer> getIsSupportBindWatch() {
        List<Integer> adp = new ArrayList<>();
        adp.add(1);   //  0
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        return adp;
    }

    /**
     * Rows 3, 8, 12, 13, 14 and 19 hold 1 and the rest hold 2. The list does not follow
     * getSdkType: for example, index 9 has sdk type 1 but holds 2 here, and index 14 has sdk type
     * 2 but holds 1.
     */
    public List<Integer> getIsSupportBtConnect() {
        List<Integer> adp = new ArrayList<>();
        adp.add(2);   //  0
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(1);
        adp.add(1);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(2);
        adp.add(1);
        adp.add(2);
        return adp;
    }


}
