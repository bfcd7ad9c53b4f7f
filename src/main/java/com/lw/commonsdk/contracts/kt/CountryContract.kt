/*
 * Builds the grouped, alphabetical country list that the view shows, and finds single entries in
 * it. getCountry reads the bundled country JSON and sorts it by English name or pinyin, depending
 * on DateUtil.isChinese(). It then counts how many names start with each letter and uses those
 * counts to insert one header entry (item type 0) in front of each letter group. getLetterPosition
 * finds a header's index in that list, and getDefaultCountry looks up one entry by its lang code.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.gen.CountryEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import java.util.Locale

interface CountryContract {
    class Presenter : RequestContract.Presenter<View>() {
        /**
         * Holds one counter per letter in letterStr, filled by getCountry, which rebuilds it on
         * each call. Reading it before the first getCountry call throws, because it is lateinit.
         */
        private lateinit var letterIndex: MutableList<Int>
        /**
         * Gives the header letters in order; position i here matches position i in letterIndex.
         */
        val letterStr: List<String> = listOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )

        /**
         * Marks the entry whose countryId equals countryId as checked. If no entry has that id,
         * nothing is checked. The result is passed to the view rather than returned.
         */
        fun getCountry(countryId: Int) {
            val countryStr = TorreVikUtil.getJson("country_config/default_config.json")

            val countryEntities: MutableList<CountryEntity> = GsonUtils.fromJson(
                countryStr,
                object : TypeToken<ArrayList<CountryEntity>>() {}.type
            )

            // Resets all 26 counters to zero so counts from an earlier call never carry over.
            letterIndex = ArrayList()
            for (i in 0 until 26) {
                letterIndex.add(0)
            }
            val newCountryEntity: MutableList<CountryEntity>
            // Sorting must happen before counting and inserting headers, because the offsets below
            // assume each letter's countries sit next to each other in A to Z order.
            newCountryEntity = if (!DateUtil.isChinese()) {
                getEnSort(countryEntities)
            } else {
                getCnSort(countryEntities)
            }
            for (c in newCountryEntity) {
                // Countries use item type 1; the letter headers added below use 0.
                c.setItemType(1)
                if (c.countryId == countryId) {
                    c.isCheck = true
                }
                // Only the pinyin initial is uppercased, so an English name is counted only if it
                // already starts with a capital A to Z. Names starting with any other character
                // add to no counter and get no header of their own.
                val localFirst: String = if (!DateUtil.isChinese()) {
                    c.nameEn[0].toString()
                } else {
                    c.namePingyin[0].uppercase(Locale.ROOT)
                }
                // Adds one to the counter whose letter equals the first character; at most one
                // branch matches.
                if (localFirst == letterStr[0]) {
                    letterIndex[0] = letterIndex[0] + 1
                } else if (localFirst == letterStr[1]) {
                    letterIndex[1] = letterIndex[1] + 1
                } else if (localFirst == letterStr[2]) {
                    letterIndex[2] = letterIndex[2] + 1
                } else if (localFirst == letterStr[3]) {
                    letterIndex[3] = letterIndex[3] + 1
                } else if (localFirst == letterStr[4]) {
                    letterIndex[4] = letterIndex[4] + 1
                } else if (localFirst == letterStr[5]) {
                    letterIndex[5] = letterIndex[5] + 1
                } else if (localFirst == letterStr[6]) {
                    letterIndex[6] = letterIndex[6] + 1
                } else if (localFirst == letterStr[7]) {
                    letterIndex[7] = letterIndex[7] + 1
                } else if (localFirst == letterStr[8]) {
                    letterIndex[8] = letterIndex[8] + 1
                } else if (localFirst == letterStr[9]) {
                    letterIndex[9] = letterIndex[9] + 1
                } else if (localFirst == letterStr[10]) {
                    letterIndex[10] = letterIndex[10] + 1
                } else if (localFirst == letterStr[11]) {
                    letterIndex[11] = letterIndex[11] + 1
                } else if (localFirst == letterStr[12]) {
                    letterIndex[12] = letterIndex[12] + 1
                } else if (localFirst == letterStr[13]) {
                    letterIndex[13] = letterIndex[13] + 1
                } else if (localFirst == letterStr[14]) {
                    letterIndex[14] = letterIndex[14] + 1
                } else if (localFirst == letterStr[15]) {
                    letterIndex[15] = letterIndex[15] + 1
                } else if (localFirst == letterStr[16]) {
                    letterIndex[16] = letterIndex[16] + 1
                } else if (localFirst == letterStr[17]) {
                    letterIndex[17] = letterIndex[17] + 1
                } else if (localFirst == letterStr[18]) {
                    letterIndex[18] = letterIndex[18] + 1
                } else if (localFirst == letterStr[19]) {
                    letterIndex[19] = letterIndex[19] + 1
                } else if (localFirst == letterStr[20]) {
                    letterIndex[20] = letterIndex[20] + 1
                } else if (localFirst == letterStr[21]) {
                    letterIndex[21] = letterIndex[21] + 1
                } else if (localFirst == letterStr[22]) {
                    letterIndex[22] = letterIndex[22] + 1
                } else if (localFirst == letterStr[23]) {
                    letterIndex[23] = letterIndex[23] + 1
                } else if (localFirst == letterStr[24]) {
                    letterIndex[24] = letterIndex[24] + 1
                } else if (localFirst == letterStr[25]) {
                    letterIndex[25] = letterIndex[25] + 1
                }
            }
            // Insert a letter header entry in front of each group of countries
            var emojiA = 0
            // Counts the empty letters skipped since the last inserted header, so that i - 1 -
            // inputFiltered points back to the last letter that got one.
            var inputFiltered = 0
            for (i in 0 until 26) {
                // Skips every letter with no countries, except A, which always gets a header.
                if (letterIndex[i] == 0) {
                    if (!StringUtils.equals("A", letterStr[i])) {
                        inputFiltered++
                        continue
                    }
                }
                // A's header goes to index 0 even when no name starts with A. This is why a later
                // letter can always step back to index 0 at worst.
                if (StringUtils.equals("A", letterStr[i])) {
                    val aCountryEntity = CountryEntity(
                        1,
                        0,
                        letterStr[i],
                        "",
                        letterStr[i],
                        "",
                        "",
                        "",
                        0,
                        false
                    )
                    aCountryEntity.setItemType(0)
                    newCountryEntity.add(0, aCountryEntity)
                    continue
                }
                // Moves past the previous group and its header. For example, A=3, B=0, C=2: A's
                // header sits at 0, B is skipped, and C gives 0 + letterIndex[0] + 1 = 4, so C's
                // header lands right after a1..a3.
                emojiA += letterIndex[i - 1 - inputFiltered] + 1
                val aCountryEntity = CountryEntity(
                    1,
                    0,
                    letterStr[i],
                    "",
                    letterStr[i],
                    "",
                    "",
                    "",
                    0,
                    false
                )
                aCountryEntity.setItemType(0)
                // Each insert shifts the later countries right, but the running offset already
                // counts every header added so far.
                newCountryEntity.add(emojiA, aCountryEntity)
                inputFiltered = 0
            }
            // Passes the list with its headers to the view; mView must already be set when this is
            // called.
            mView.renderCountryList(newCountryEntity)
        }

        private fun getEnSort(list: MutableList<CountryEntity>): MutableList<CountryEntity> {
            list.sortWith(compareBy { it.nameEn })
            return list
        }

        private fun getCnSort(list: MutableList<CountryEntity>): MutableList<CountryEntity> {
            list.sortWith(compareBy { it.namePingyin })
            return list
        }

        /**
         * Returns the index of the last type-0 entry whose nameEn equals letter, or lastIndex when
         * none matches, so a letter with no group keeps the previous position. A null letter
         * matches only a null nameEn.
         */
        fun getLetterPosition(
            lastIndex: Int,
            letter: String?,
            entities: List<CountryEntity>
        ): Int {
            var position = lastIndex
            for (i in entities) {
                if (StringUtils.equals(letter, i.nameEn)
                    && i.itemType == 0
                ) {
                    // indexOf finds the first element equal to i, which is the same slot when all
                    // entries are distinct.
                    position = entities.indexOf(i)
                }
            }
            return position
        }

        /**
         * Starts from a placeholder that carries the localized select-region text, so callers
         * always get an entry back.
         */
        fun getDefaultCountry(country: String): CountryEntity {
            val selectRegionStr = StringUtils.getString(R.string.public_select_region)
            var countryBean =
                CountryEntity(
                    1,
                    0,
                    selectRegionStr,
                    selectRegionStr,
                    selectRegionStr,
                    "",
                    "",
                    "",
                    0,
                    false
                )
            countryBean.setItemType(1)
            val countryStr = TorreVikUtil.getJson("country_config/default_config.json")
            val countryEntities =
                GsonUtils.fromJson<List<CountryEntity>>(
                    countryStr,
                    object : TypeToken<ArrayList<CountryEntity>>() {
                    }.type
                )
            // Compares lang codes without regard to case; when several entries match, the last one
            // wins, and with no match the placeholder is returned.
            for (LC in countryEntities) {
                if (StringUtils.equals(
                        country.uppercase(Locale.ROOT),
                        LC.lang.uppercase(Locale.ROOT)
                    )
                ) {
                    countryBean = LC
                }
            }
            return countryBean
        }
    }

    interface View : RequestContract.View {
        /**
         * The default body does nothing, so views that don't override it ignore the list.
         */
        fun renderCountryList(entities: List<CountryEntity>) {}
    }
}
