/*
 * Converts chat text between bracketed Chinese emoticon names such as "[微笑]" and single characters
 * from the Unicode Private Use Area, and looks up metadata for each emoticon. A static initializer
 * fills three parallel maps once, when the class is first used: name to character, character to
 * name, and character to an EmojiMeta record. The 109 entries take consecutive code points from
 * 0xe000 to 0xe06c. decode walks text by code point and replaces each known character with its
 * name. encode scans for '[' ... ']' spans and replaces each known name with its character, and
 * getMetaByCn chains name to character to record.
 */
package com.sysadex.wear.sdk.v2.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods, and nothing in this class creates an instance.
 */
public class WechatEmojiMapper {
    /**
     * Keys are the full bracketed names, brackets included, so encode must look up the whole
     * '[...]' span; a bare name without brackets never matches. Only the static block writes this
     * map.
     */
    private static final Map<String, String> cnToUnicode = new HashMap<>();
    /**
     * Inverse of cnToUnicode, keyed by one-char strings. decode builds each lookup key the same
     * way, with Character.toChars, so equal code points give equal keys.
     */
    private static final Map<String, String> unicodeToCn = new HashMap<>();
    /**
     * Shares its keys with unicodeToCn. getMetaByCn reaches this map only through cnToUnicode, so
     * a record missing here gives null even when the name itself still encodes.
     */
    private static final Map<String, EmojiMeta> emojiMetaMap = new HashMap<>();

    static {
        // 初始化映射数据
        
        // 1. 微笑
        cnToUnicode.put("[微笑]", new String(Character.toChars(0xe000)));
        // Every entry repeats this pattern of three puts on one code point. If a code point or
        // name changes in only some of the three, encode and decode stop being inverses, and
        // getMetaByCn returns null or another emoticon's record. HashMap.put replaces the value on
        // a duplicate key, so reusing a code point or name silently overwrites the earlier entry
        // in that map.
        unicodeToCn.put(new String(Character.toChars(0xe000)), "[微笑]");
        // The argument order is cn, hk, us, code, webCode. Here cn repeats the map key, and
        // webCode is the name with a leading slash in place of the brackets.
        emojiMetaMap.put(new String(Character.toChars(0xe000)), new EmojiMeta("[微笑]", "[微笑]", "[Smile]", "/::)", "/微笑"));

        // 2. 撇嘴
        cnToUnicode.put("[撇嘴]", new String(Character.toChars(0xe001)));
        unicodeToCn.put(new String(Character.toChars(0xe001)), "[撇嘴]");
        emojiMetaMap.put(new String(Character.toChars(0xe001)), new EmojiMeta("[撇嘴]", "[撇嘴]", "[Grimace]", "/::~", "/撇嘴"));

        // 3. 色
        cnToUnicode.put("[色]", new String(Character.toChars(0xe002)));
        unicodeToCn.put(new String(Character.toChars(0xe002)), "[色]");
        emojiMetaMap.put(new String(Character.toChars(0xe002)), new EmojiMeta("[色]", "[色]", "[Drool]", "/::B", "/色"));

        // 4. 发呆
        cnToUnicode.put("[发呆]", new String(Character.toChars(0xe003)));
        unicodeToCn.put(new String(Character.toChars(0xe003)), "[发呆]");
        // hk can differ from cn, as here, so code that needs the spelling that encode accepts
        // should read cn and not hk.
        emojiMetaMap.put(new String(Character.toChars(0xe003)), new EmojiMeta("[发呆]", "[發呆]", "[Scowl]", "/::|", "/发呆"));

        // 5. 得意
        cnToUnicode.put("[得意]", new String(Character.toChars(0xe004)));
        unicodeToCn.put(new String(Character.toChars(0xe004)), "[得意]");
        emojiMetaMap.put(new String(Character.toChars(0xe004)), new EmojiMeta("[得意]", "[得意]", "[CoolGuy]", "/:8-)", "/得意"));

        // 6. 流泪
        cnToUnicode.put("[流泪]", new String(Character.toChars(0xe005)));
        unicodeToCn.put(new String(Character.toChars(0xe005)), "[流泪]");
        emojiMetaMap.put(new String(Character.toChars(0xe005)), new EmojiMeta("[流泪]", "[流淚]", "[Sob]", "/::<", "/流泪"));

        // 7. 害羞
        cnToUnicode.put("[害羞]", new String(Character.toChars(0xe006)));
        unicodeToCn.put(new String(Character.toChars(0xe006)), "[害羞]");
        emojiMetaMap.put(new String(Character.toChars(0xe006)), new EmojiMeta("[害羞]", "[害羞]", "[Shy]", "/::$", "/害羞"));

        // 8. 闭嘴
        cnToUnicode.put("[闭嘴]", new String(Character.toChars(0xe007)));
        unicodeToCn.put(new String(Character.toChars(0xe007)), "[闭嘴]");
        emojiMetaMap.put(new String(Character.toChars(0xe007)), new EmojiMeta("[闭嘴]", "[閉嘴]", "[Silent]", "/::X", "/闭嘴"));

        // 9. 睡
        cnToUnicode.put("[睡]", new String(Character.toChars(0xe008)));
        unicodeToCn.put(new String(Character.toChars(0xe008)), "[睡]");
        emojiMetaMap.put(new String(Character.toChars(0xe008)), new EmojiMeta("[睡]", "[睡]", "[Sleep]", "/::Z", "/睡"));

        // 10. 大哭
        cnToUnicode.put("[大哭]", new String(Character.toChars(0xe009)));
        unicodeToCn.put(new String(Character.toChars(0xe009)), "[大哭]");
        emojiMetaMap.put(new String(Character.toChars(0xe009)), new EmojiMeta("[大哭]", "[大哭]", "[Cry]", "/::'(", "/大哭"));

        // 11. 尴尬
        cnToUnicode.put("[尴尬]", new String(Character.toChars(0xe00a)));
        unicodeToCn.put(new String(Character.toChars(0xe00a)), "[尴尬]");
        emojiMetaMap.put(new String(Character.toChars(0xe00a)), new EmojiMeta("[尴尬]", "[尷尬]", "[Awkward]", "/::-|", "/尴尬"));

        // 12. 发怒
        cnToUnicode.put("[发怒]", new String(Character.toChars(0xe00b)));
        unicodeToCn.put(new String(Character.toChars(0xe00b)), "[发怒]");
        emojiMetaMap.put(new String(Character.toChars(0xe00b)), new EmojiMeta("[发怒]", "[發怒]", "[Angry]", "/::@", "/发怒"));

        // 13. 调皮
        cnToUnicode.put("[调皮]", new String(Character.toChars(0xe00c)));
        unicodeToCn.put(new String(Character.toChars(0xe00c)), "[调皮]");
        emojiMetaMap.put(new String(Character.toChars(0xe00c)), new EmojiMeta("[调皮]", "[調皮]", "[Tongue]", "/::P", "/调皮"));

        // 14. 呲牙
        cnToUnicode.put("[呲牙]", new String(Character.toChars(0xe00d)));
        unicodeToCn.put(new String(Character.toChars(0xe00d)), "[呲牙]");
        emojiMetaMap.put(new String(Character.toChars(0xe00d)), new EmojiMeta("[呲牙]", "[呲牙]", "[Grin]", "/::D", "/呲牙"));

        // 15. 惊讶
        cnToUnicode.put("[惊讶]", new String(Character.toChars(0xe00e)));
        unicodeToCn.put(new String(Character.toChars(0xe00e)), "[惊讶]");
        emojiMetaMap.put(new String(Character.toChars(0xe00e)), new EmojiMeta("[惊讶]", "[驚訝]", "[Surprise]", "/::O", "/惊讶"));

        // 16. 难过
        cnToUnicode.put("[难过]", new String(Character.toChars(0xe00f)));
        unicodeToCn.put(new String(Character.toChars(0xe00f)), "[难过]");
        emojiMetaMap.put(new String(Character.toChars(0xe00f)), new EmojiMeta("[难过]", "[難過]", "[Frown]", "/::(", "/难过"));

        // 17. 囧
        cnToUnicode.put("[囧]", new String(Character.toChars(0xe010)));
        unicodeToCn.put(new String(Character.toChars(0xe010)), "[囧]");
        // webCode is not always derived from the name: here it holds a different word than cn, and
        // entries 21, 27 and 76 do the same. It cannot be rebuilt from cn by swapping the brackets
        // for a slash.
        emojiMetaMap.put(new String(Character.toChars(0xe010)), new EmojiMeta("[囧]", "[囧]", "[Blush]", "/:--b", "/冷汗"));
        
        // 18. 抓狂
        cnToUnicode.put("[抓狂]", new String(Character.toChars(0xe011)));
        unicodeToCn.put(new String(Character.toChars(0xe011)), "[抓狂]");
        emojiMetaMap.put(new String(Character.toChars(0xe011)), new EmojiMeta("[抓狂]", "[抓狂]", "[Scream]", "/::Q", "/抓狂"));

        // 19. 吐
        cnToUnicode.put("[吐]", new String(Character.toChars(0xe012)));
        unicodeToCn.put(new String(Character.toChars(0xe012)), "[吐]");
        emojiMetaMap.put(new String(Character.toChars(0xe012)), new EmojiMeta("[吐]", "[吐]", "[Puke]", "/::T", "/吐"));

        // 20. 偷笑
        cnToUnicode.put("[偷笑]", new String(Character.toChars(0xe013)));
        unicodeToCn.put(new String(Character.toChars(0xe013)), "[偷笑]");
        emojiMetaMap.put(new String(Character.toChars(0xe013)), new EmojiMeta("[偷笑]", "[偷笑]", "[Chuckle]", "/:,@P", "/偷笑"));

        // 21. 愉快
        cnToUnicode.put("[愉快]", new String(Character.toChars(0xe014)));
        unicodeToCn.put(new String(Character.toChars(0xe014)), "[愉快]");
        emojiMetaMap.put(new String(Character.toChars(0xe014)), new EmojiMeta("[愉快]", "[愉快]", "[Joyful]", "/:,@-D", "/可爱"));

        // 22. 白眼
        cnToUnicode.put("[白眼]", new String(Character.toChars(0xe015)));
        unicodeToCn.put(new String(Character.toChars(0xe015)), "[白眼]");
        emojiMetaMap.put(new String(Character.toChars(0xe015)), new EmojiMeta("[白眼]", "[白眼]", "[Slight]", "/::d", "/白眼"));

        // 23. 傲慢
        cnToUnicode.put("[傲慢]", new String(Character.toChars(0xe016)));
        unicodeToCn.put(new String(Character.toChars(0xe016)), "[傲慢]");
        emojiMetaMap.put(new String(Character.toChars(0xe016)), new EmojiMeta("[傲慢]", "[傲慢]", "[Smug]", "/:,@o", "/傲慢"));

        // 24. 困
        cnToUnicode.put("[困]", new String(Character.toChars(0xe017)));
        unicodeToCn.put(new String(Character.toChars(0xe017)), "[困]");
        emojiMetaMap.put(new String(Character.toChars(0xe017)), new EmojiMeta("[困]", "[累]", "[Drowsy]", "/:|-)", "/困"));

        // 25. 惊恐
        cnToUnicode.put("[惊恐]", new String(Character.toChars(0xe018)));
        unicodeToCn.put(new String(Character.toChars(0xe018)), "[惊恐]");
        emojiMetaMap.put(new String(Character.toChars(0xe018)), new EmojiMeta("[惊恐]", "[驚恐]", "[Panic]", "/::!", "/惊恐"));

        // 26. 憨笑
        cnToUnicode.put("[憨笑]", new String(Character.toChars(0xe019)));
        unicodeToCn.put(new String(Character.toChars(0xe019)), "[憨笑]");
        emojiMetaMap.put(new String(Character.toChars(0xe019)), new EmojiMeta("[憨笑]", "[大笑]", "[Laugh]", "/::>", "/憨笑"));

        // 27. 悠闲
        cnToUnicode.put("[悠闲]", new String(Character.toChars(0xe01a)));
        unicodeToCn.put(new String(Character.toChars(0xe01a)), "[悠闲]");
        emojiMetaMap.put(new String(Character.toChars(0xe01a)), new EmojiMeta("[悠闲]", "[悠\u9591]", "[Commando]", "/::,@", "/大兵"));

        // 28. 咒骂
        cnToUnicode.put("[咒骂]", new String(Character.toChars(0xe01b)));
        unicodeToCn.put(new String(Character.toChars(0xe01b)), "[咒骂]");
        emojiMetaMap.put(new String(Character.toChars(0xe01b)), new EmojiMeta("[咒骂]", "[咒罵]", "[Scold]", "/::-S", "/咒骂"));

        // 29. 疑问
        cnToUnicode.put("[疑问]", new String(Character.toChars(0xe01c)));
        unicodeToCn.put(new String(Character.toChars(0xe01c)), "[疑问]");
        emojiMetaMap.put(new String(Character.toChars(0xe01c)), new EmojiMeta("[疑问]", "[疑問]", "[Shocked]", "/:?", "/疑问"));

        // 30. 嘘
        cnToUnicode.put("[嘘]", new String(Character.toChars(0xe01d)));
        unicodeToCn.put(new String(Character.toChars(0xe01d)), "[嘘]");
        emojiMetaMap.put(new String(Character.toChars(0xe01d)), new EmojiMeta("[嘘]", "[噓]", "[Shhh]", "/:,@x", "/嘘"));

        // 31. 晕
        cnToUnicode.put("[晕]", new String(Character.toChars(0xe01e)));
        unicodeToCn.put(new String(Character.toChars(0xe01e)), "[晕]");
        emojiMetaMap.put(new String(Character.toChars(0xe01e)), new EmojiMeta("[晕]", "[暈]", "[Dizzy]", "/:,@@", "/晕"));

        // 32. 衰
        cnToUnicode.put("[衰]", new String(Character.toChars(0xe01f)));
        unicodeToCn.put(new String(Character.toChars(0xe01f)), "[衰]");
        emojiMetaMap.put(new String(Character.toChars(0xe01f)), new EmojiMeta("[衰]", "[衰]", "[Toasted]", "/:,@!", "/衰"));

        // 33. 骷髅
        cnToUnicode.put("[骷髅]", new String(Character.toChars(0xe020)));
        unicodeToCn.put(new String(Character.toChars(0xe020)), "[骷髅]");
        emojiMetaMap.put(new String(Character.toChars(0xe020)), new EmojiMeta("[骷髅]", "[骷髏頭]", "[Skull]", "/:!!!", "/骷髅"));

        // 34. 敲打
        cnToUnicode.put("[敲打]", new String(Character.toChars(0xe021)));
        unicodeToCn.put(new String(Character.toChars(0xe021)), "[敲打]");
        emojiMetaMap.put(new String(Character.toChars(0xe021)), new EmojiMeta("[敲打]", "[敲打]", "[Hammer]", "/:xx", "/敲打"));

        // 35. 再见
        cnToUnicode.put("[再见]", new String(Character.toChars(0xe022)));
        unicodeToCn.put(new String(Character.toChars(0xe022)), "[再见]");
        emojiMetaMap.put(new String(Character.toChars(0xe022)), new EmojiMeta("[再见]", "[再見]", "[Wave]", "/:bye", "/再见"));

        // 36. 擦汗
        cnToUnicode.put("[擦汗]", new String(Character.toChars(0xe023)));
        unicodeToCn.put(new String(Character.toChars(0xe023)), "[擦汗]");
        emojiMetaMap.put(new String(Character.toChars(0xe023)), new EmojiMeta("[擦汗]", "[擦汗]", "[Speechless]", "/:wipe", "/擦汗"));

        // 37. 抠鼻
        cnToUnicode.put("[抠鼻]", new String(Character.toChars(0xe024)));
        unicodeToCn.put(new String(Character.toChars(0xe024)), "[抠鼻]");
        emojiMetaMap.put(new String(Character.toChars(0xe024)), new EmojiMeta("[抠鼻]", "[摳鼻]", "[NosePick]", "/:dig", "/抠鼻"));

        // 38. 鼓掌
        cnToUnicode.put("[鼓掌]", new String(Character.toChars(0xe025)));
        unicodeToCn.put(new String(Character.toChars(0xe025)), "[鼓掌]");
        emojiMetaMap.put(new String(Character.toChars(0xe025)), new EmojiMeta("[鼓掌]", "[鼓掌]", "[Clap]", "/:handclap", "/鼓掌"));

        // 39. 坏笑
        cnToUnicode.put("[坏笑]", new String(Character.toChars(0xe026)));
        unicodeToCn.put(new String(Character.toChars(0xe026)), "[坏笑]");
        emojiMetaMap.put(new String(Character.toChars(0xe026)), new EmojiMeta("[坏笑]", "[壞笑]", "[Trick]", "/:B-)", "/坏笑"));

        // 40. 右哼哼
        cnToUnicode.put("[右哼哼]", new String(Character.toChars(0xe027)));
        unicodeToCn.put(new String(Character.toChars(0xe027)), "[右哼哼]");
        emojiMetaMap.put(new String(Character.toChars(0xe027)), new EmojiMeta("[右哼哼]", "[右哼哼]", "[Bah！R]", "/:@>", "/右哼哼"));

        // 41. 鄙视
        cnToUnicode.put("[鄙视]", new String(Character.toChars(0xe028)));
        unicodeToCn.put(new String(Character.toChars(0xe028)), "[鄙视]");
        emojiMetaMap.put(new String(Character.toChars(0xe028)), new EmojiMeta("[鄙视]", "[鄙視]", "[Pooh-pooh]", "/:>-|", "/鄙视"));

        // 42. 委屈
        cnToUnicode.put("[委屈]", new String(Character.toChars(0xe029)));
        unicodeToCn.put(new String(Character.toChars(0xe029)), "[委屈]");
        emojiMetaMap.put(new String(Character.toChars(0xe029)), new EmojiMeta("[委屈]", "[委屈]", "[Shrunken]", "/:P-(", "/委屈"));

        // 43. 快哭了
        cnToUnicode.put("[快哭了]", new String(Character.toChars(0xe02a)));
        unicodeToCn.put(new String(Character.toChars(0xe02a)), "[快哭了]");
        emojiMetaMap.put(new String(Character.toChars(0xe02a)), new EmojiMeta("[快哭了]", "[快哭了]", "[TearingUp]", "/::'|", "/快哭了"));

        // 44. 阴险
        cnToUnicode.put("[阴险]", new String(Character.toChars(0xe02b)));
        unicodeToCn.put(new String(Character.toChars(0xe02b)), "[阴险]");
        emojiMetaMap.put(new String(Character.toChars(0xe02b)), new EmojiMeta("[阴险]", "[陰險]", "[Sly]", "/:X-)", "/阴险"));

        // 45. 亲亲
        cnToUnicode.put("[亲亲]", new String(Character.toChars(0xe02c)));
        unicodeToCn.put(new String(Character.toChars(0xe02c)), "[亲亲]");
        emojiMetaMap.put(new String(Character.toChars(0xe02c)), new EmojiMeta("[亲亲]", "[親親]", "[Kiss]", "/::*", "/亲亲"));

        // 46. 可怜
        cnToUnicode.put("[可怜]", new String(Character.toChars(0xe02d)));
        unicodeToCn.put(new String(Character.toChars(0xe02d)), "[可怜]");
        emojiMetaMap.put(new String(Character.toChars(0xe02d)), new EmojiMeta("[可怜]", "[可憐]", "[Whimper]", "/:8*", "/可怜"));

        // 47. 笑脸
        cnToUnicode.put("[笑脸]", new String(Character.toChars(0xe02e)));
        unicodeToCn.put(new String(Character.toChars(0xe02e)), "[笑脸]");
        // From this entry on, many records hold a bracketed English name in code instead of a
        // slash-prefixed short form, often equal to us. Anything that reads code must accept both
        // shapes.
        emojiMetaMap.put(new String(Character.toChars(0xe02e)), new EmojiMeta("[笑脸]", "[笑臉]", "[Happy]", "[Happy]", "/笑脸"));

        // 48. 生病
        cnToUnicode.put("[生病]", new String(Character.toChars(0xe02f)));
        unicodeToCn.put(new String(Character.toChars(0xe02f)), "[生病]");
        emojiMetaMap.put(new String(Character.toChars(0xe02f)), new EmojiMeta("[生病]", "[生病]", "[Sick]", "[Sick]", "/生病"));

        // 49. 脸红
        cnToUnicode.put("[脸红]", new String(Character.toChars(0xe030)));
        unicodeToCn.put(new String(Character.toChars(0xe030)), "[脸红]");
        emojiMetaMap.put(new String(Character.toChars(0xe030)), new EmojiMeta("[脸红]", "[臉紅]", "[Flushed]", "[Flushed]", "/脸红"));

        // 50. 破涕为笑
        cnToUnicode.put("[破涕为笑]", new String(Character.toChars(0xe031)));
        unicodeToCn.put(new String(Character.toChars(0xe031)), "[破涕为笑]");
        emojiMetaMap.put(new String(Character.toChars(0xe031)), new EmojiMeta("[破涕为笑]", "[破涕為笑]", "[Lol]", "[Lol]", "/破涕为笑"));

        // 51. 恐惧
        cnToUnicode.put("[恐惧]", new String(Character.toChars(0xe032)));
        unicodeToCn.put(new String(Character.toChars(0xe032)), "[恐惧]");
        emojiMetaMap.put(new String(Character.toChars(0xe032)), new EmojiMeta("[恐惧]", "[恐懼]", "[Terror]", "[Terror]", "/恐惧"));

        // 52. 失望
        cnToUnicode.put("[失望]", new String(Character.toChars(0xe033)));
        unicodeToCn.put(new String(Character.toChars(0xe033)), "[失望]");
        // us and code differ by a space here, so code is not a copy of us even among the bracketed
        // entries.
        emojiMetaMap.put(new String(Character.toChars(0xe033)), new EmojiMeta("[失望]", "[失望]", "[Let Down]", "[LetDown]", "/失望"));

        // 53. 无语
        cnToUnicode.put("[无语]", new String(Character.toChars(0xe034)));
        unicodeToCn.put(new String(Character.toChars(0xe034)), "[无语]");
        emojiMetaMap.put(new String(Character.toChars(0xe034)), new EmojiMeta("[无语]", "[無語]", "[Duh]", "[Duh]", "/无语"));

        // 54. 嘿哈
        cnToUnicode.put("[嘿哈]", new String(Character.toChars(0xe035)));
        unicodeToCn.put(new String(Character.toChars(0xe035)), "[嘿哈]");
        emojiMetaMap.put(new String(Character.toChars(0xe035)), new EmojiMeta("[嘿哈]", "[吼嘿]", "[Hey]", "[Hey]", "/嘿哈"));

        // 55. 捂脸
        cnToUnicode.put("[捂脸]", new String(Character.toChars(0xe036)));
        unicodeToCn.put(new String(Character.toChars(0xe036)), "[捂脸]");
        emojiMetaMap.put(new String(Character.toChars(0xe036)), new EmojiMeta("[捂脸]", "[掩面]", "[Facepalm]", "[Facepalm]", "/捂脸"));

        // 56. 奸笑
        cnToUnicode.put("[奸笑]", new String(Character.toChars(0xe037)));
        unicodeToCn.put(new String(Character.toChars(0xe037)), "[奸笑]");
        emojiMetaMap.put(new String(Character.toChars(0xe037)), new EmojiMeta("[奸笑]", "[奸笑]", "[Smirk]", "[Smirk]", "/奸笑"));

        // 57. 机智
        cnToUnicode.put("[机智]", new String(Character.toChars(0xe038)));
        unicodeToCn.put(new String(Character.toChars(0xe038)), "[机智]");
        emojiMetaMap.put(new String(Character.toChars(0xe038)), new EmojiMeta("[机智]", "[機智]", "[Smart]", "[Smart]", "/机智"));

        // 58. 皱眉
        cnToUnicode.put("[皱眉]", new String(Character.toChars(0xe039)));
        unicodeToCn.put(new String(Character.toChars(0xe039)), "[皱眉]");
        emojiMetaMap.put(new String(Character.toChars(0xe039)), new EmojiMeta("[皱眉]", "[皺眉]", "[Concerned]", "[Concerned]", "/皱眉"));

        // 59. 耶
        cnToUnicode.put("[耶]", new String(Character.toChars(0xe03a)));
        unicodeToCn.put(new String(Character.toChars(0xe03a)), "[耶]");
        emojiMetaMap.put(new String(Character.toChars(0xe03a)), new EmojiMeta("[耶]", "[歐耶]", "[Yeah!]", "[Yeah!]", "/耶"));

        // 60. 吃瓜
        cnToUnicode.put("[吃瓜]", new String(Character.toChars(0xe03b)));
        unicodeToCn.put(new String(Character.toChars(0xe03b)), "[吃瓜]");
        emojiMetaMap.put(new String(Character.toChars(0xe03b)), new EmojiMeta("[吃瓜]", "[吃西瓜]", "[Onlooker]", "[Onlooker]", "/吃瓜"));

        // 61. 加油
        cnToUnicode.put("[加油]", new String(Character.toChars(0xe03c)));
        unicodeToCn.put(new String(Character.toChars(0xe03c)), "[加油]");
        emojiMetaMap.put(new String(Character.toChars(0xe03c)), new EmojiMeta("[加油]", "[加油]", "[GoForIt]", "[GoForIt]", "/加油"));

        // 62. 汗
        cnToUnicode.put("[汗]", new String(Character.toChars(0xe03d)));
        unicodeToCn.put(new String(Character.toChars(0xe03d)), "[汗]");
        emojiMetaMap.put(new String(Character.toChars(0xe03d)), new EmojiMeta("[汗]", "[汗]", "[Sweats]", "[Sweats]", "/汗"));

        // 63. 天啊
        cnToUnicode.put("[天啊]", new String(Character.toChars(0xe03e)));
        unicodeToCn.put(new String(Character.toChars(0xe03e)), "[天啊]");
        emojiMetaMap.put(new String(Character.toChars(0xe03e)), new EmojiMeta("[天啊]", "[天啊]", "[OMG]", "[OMG]", "/天啊"));

        // 64. Emm
        cnToUnicode.put("[Emm]", new String(Character.toChars(0xe03f)));
        unicodeToCn.put(new String(Character.toChars(0xe03f)), "[Emm]");
        // The key here is Latin text in brackets, and encode treats it like any other name.
        // Matching is case-sensitive, because HashMap.get compares with String.equals, so only the
        // exact "[Emm]" is replaced.
        emojiMetaMap.put(new String(Character.toChars(0xe03f)), new EmojiMeta("[Emm]", "[一言難盡]", "[Emm]", "[Emm]", "/Emm"));

        // 65. 社会社会
        cnToUnicode.put("[社会社会]", new String(Character.toChars(0xe040)));
        unicodeToCn.put(new String(Character.toChars(0xe040)), "[社会社会]");
        emojiMetaMap.put(new String(Character.toChars(0xe040)), new EmojiMeta("[社会社会]", "[失敬失敬]", "[Respect]", "[Respect]", "/社会社会"));

        // 66. 旺柴
        cnToUnicode.put("[旺柴]", new String(Character.toChars(0xe041)));
        unicodeToCn.put(new String(Character.toChars(0xe041)), "[旺柴]");
        emojiMetaMap.put(new String(Character.toChars(0xe041)), new EmojiMeta("[旺柴]", "[旺柴]", "[Doge]", "[Doge]", "/旺柴"));

        // 67. 好的
        cnToUnicode.put("[好的]", new String(Character.toChars(0xe042)));
        unicodeToCn.put(new String(Character.toChars(0xe042)), "[好的]");
        emojiMetaMap.put(new String(Character.toChars(0xe042)), new EmojiMeta("[好的]", "[好的]", "[NoProb]", "[NoProb]", "/好的"));

        // 68. 打脸
        cnToUnicode.put("[打脸]", new String(Character.toChars(0xe043)));
        unicodeToCn.put(new String(Character.toChars(0xe043)), "[打脸]");
        emojiMetaMap.put(new String(Character.toChars(0xe043)), new EmojiMeta("[打脸]", "[打臉]", "[MyBad]", "[MyBad]", "/打脸"));

        // 69. 哇
        cnToUnicode.put("[哇]", new String(Character.toChars(0xe044)));
        unicodeToCn.put(new String(Character.toChars(0xe044)), "[哇]");
        emojiMetaMap.put(new String(Character.toChars(0xe044)), new EmojiMeta("[哇]", "[哇]", "[Wow]", "[Wow]", "/哇"));

        // 70. 翻白眼
        cnToUnicode.put("[翻白眼]", new String(Character.toChars(0xe045)));
        unicodeToCn.put(new String(Character.toChars(0xe045)), "[翻白眼]");
        emojiMetaMap.put(new String(Character.toChars(0xe045)), new EmojiMeta("[翻白眼]", "[翻白眼]", "[Boring]", "[Boring]", "/翻白眼"));

        // 71. 666
        cnToUnicode.put("[666]", new String(Character.toChars(0xe046)));
        unicodeToCn.put(new String(Character.toChars(0xe046)), "[666]");
        // code "[666]" differs from us "[Awesome]", another case where the two English-side fields
        // cannot be swapped for each other.
        emojiMetaMap.put(new String(Character.toChars(0xe046)), new EmojiMeta("[666]", "[666]", "[Awesome]", "[666]", "/666"));

        // 72. 让我看看
        cnToUnicode.put("[让我看看]", new String(Character.toChars(0xe047)));
        unicodeToCn.put(new String(Character.toChars(0xe047)), "[让我看看]");
        emojiMetaMap.put(new String(Character.toChars(0xe047)), new EmojiMeta("[让我看看]", "[讓我看看]", "[LetMeSee]", "[LetMeSee]", "/让我看看"));

        // 73. 叹气
        cnToUnicode.put("[叹气]", new String(Character.toChars(0xe048)));
        unicodeToCn.put(new String(Character.toChars(0xe048)), "[叹气]");
        emojiMetaMap.put(new String(Character.toChars(0xe048)), new EmojiMeta("[叹气]", "[嘆息]", "[Sigh]", "[Sigh]", "/叹气"));

        // 74. 苦涩
        cnToUnicode.put("[苦涩]", new String(Character.toChars(0xe049)));
        unicodeToCn.put(new String(Character.toChars(0xe049)), "[苦涩]");
        emojiMetaMap.put(new String(Character.toChars(0xe049)), new EmojiMeta("[苦涩]", "[難受]", "[Hurt]", "[Hurt]", "/苦涩"));

        // 75. 裂开
        cnToUnicode.put("[裂开]", new String(Character.toChars(0xe04a)));
        unicodeToCn.put(new String(Character.toChars(0xe04a)), "[裂开]");
        emojiMetaMap.put(new String(Character.toChars(0xe04a)), new EmojiMeta("[裂开]", "[崩潰]", "[Broken]", "[Broken]", "/裂开"));

        // 76. 嘴唇
        cnToUnicode.put("[嘴唇]", new String(Character.toChars(0xe04b)));
        unicodeToCn.put(new String(Character.toChars(0xe04b)), "[嘴唇]");
        emojiMetaMap.put(new String(Character.toChars(0xe04b)), new EmojiMeta("[嘴唇]", "[嘴唇]", "[Lips]", "/:showlove", "/示爱"));

        // 77. 爱心
        cnToUnicode.put("[爱心]", new String(Character.toChars(0xe04c)));
        unicodeToCn.put(new String(Character.toChars(0xe04c)), "[爱心]");
        emojiMetaMap.put(new String(Character.toChars(0xe04c)), new EmojiMeta("[爱心]", "[愛心]", "[Heart]", "/:heart", "/爱心"));

        // 78. 心碎
        cnToUnicode.put("[心碎]", new String(Character.toChars(0xe04d)));
        unicodeToCn.put(new String(Character.toChars(0xe04d)), "[心碎]");
        emojiMetaMap.put(new String(Character.toChars(0xe04d)), new EmojiMeta("[心碎]", "[心碎]", "[BrokenHeart]", "/:break", "/心碎"));

        // 79. 拥抱
        cnToUnicode.put("[拥抱]", new String(Character.toChars(0xe04e)));
        unicodeToCn.put(new String(Character.toChars(0xe04e)), "[拥抱]");
        emojiMetaMap.put(new String(Character.toChars(0xe04e)), new EmojiMeta("[拥抱]", "[擁抱]", "[Hug]", "/:hug", "/拥抱"));

        // 80. 强
        cnToUnicode.put("[强]", new String(Character.toChars(0xe04f)));
        unicodeToCn.put(new String(Character.toChars(0xe04f)), "[强]");
        emojiMetaMap.put(new String(Character.toChars(0xe04f)), new EmojiMeta("[强]", "[強]", "[ThumbsUp]", "/:strong", "/强"));

        // 81. 弱
        cnToUnicode.put("[弱]", new String(Character.toChars(0xe050)));
        unicodeToCn.put(new String(Character.toChars(0xe050)), "[弱]");
        emojiMetaMap.put(new String(Character.toChars(0xe050)), new EmojiMeta("[弱]", "[弱]", "[ThumbsDown]", "/:weak", "/弱"));

        // 82. 握手
        cnToUnicode.put("[握手]", new String(Character.toChars(0xe051)));
        unicodeToCn.put(new String(Character.toChars(0xe051)), "[握手]");
        emojiMetaMap.put(new String(Character.toChars(0xe051)), new EmojiMeta("[握手]", "[握手]", "[Shake]", "/:share", "/握手"));

        // 83. 胜利
        cnToUnicode.put("[胜利]", new String(Character.toChars(0xe052)));
        unicodeToCn.put(new String(Character.toChars(0xe052)), "[胜利]");
        emojiMetaMap.put(new String(Character.toChars(0xe052)), new EmojiMeta("[胜利]", "[勝利]", "[Peace]", "/:v", "/胜利"));

        // 84. 抱拳
        cnToUnicode.put("[抱拳]", new String(Character.toChars(0xe053)));
        unicodeToCn.put(new String(Character.toChars(0xe053)), "[抱拳]");
        emojiMetaMap.put(new String(Character.toChars(0xe053)), new EmojiMeta("[抱拳]", "[抱拳]", "[Fight]", "/:@)", "/抱拳"));

        // 85. 勾引
        cnToUnicode.put("[勾引]", new String(Character.toChars(0xe054)));
        unicodeToCn.put(new String(Character.toChars(0xe054)), "[勾引]");
        emojiMetaMap.put(new String(Character.toChars(0xe054)), new EmojiMeta("[勾引]", "[勾引]", "[Beckon]", "/:jj", "/勾引"));

        // 86. 拳头
        cnToUnicode.put("[拳头]", new String(Character.toChars(0xe055)));
        unicodeToCn.put(new String(Character.toChars(0xe055)), "[拳头]");
        emojiMetaMap.put(new String(Character.toChars(0xe055)), new EmojiMeta("[拳头]", "[拳頭]", "[Fist]", "/:@@", "/拳头"));

        // 87. OK
        cnToUnicode.put("[OK]", new String(Character.toChars(0xe056)));
        unicodeToCn.put(new String(Character.toChars(0xe056)), "[OK]");
        // Here cn, hk and us are all "[OK]". encode replaces the exact text "[OK]" wherever it
        // appears, including in otherwise English text.
        emojiMetaMap.put(new String(Character.toChars(0xe056)), new EmojiMeta("[OK]", "[OK]", "[OK]", "/:ok", "/OK"));

        // 88. 合十
        cnToUnicode.put("[合十]", new String(Character.toChars(0xe057)));
        unicodeToCn.put(new String(Character.toChars(0xe057)), "[合十]");
        // Unlike its neighbours, this entry holds a bracketed name in code instead of a slash
        // form.
        emojiMetaMap.put(new String(Character.toChars(0xe057)), new EmojiMeta("[合十]", "[合十]", "[Worship]", "[Worship]", "/合十"));

        // 89. 啤酒
        cnToUnicode.put("[啤酒]", new String(Character.toChars(0xe058)));
        unicodeToCn.put(new String(Character.toChars(0xe058)), "[啤酒]");
        emojiMetaMap.put(new String(Character.toChars(0xe058)), new EmojiMeta("[啤酒]", "[啤酒]", "[Beer]", "/:beer", "/啤酒"));

        // 90. 咖啡
        cnToUnicode.put("[咖啡]", new String(Character.toChars(0xe059)));
        unicodeToCn.put(new String(Character.toChars(0xe059)), "[咖啡]");
        emojiMetaMap.put(new String(Character.toChars(0xe059)), new EmojiMeta("[咖啡]", "[咖啡]", "[Coffee]", "/:coffee", "/咖啡"));

        // 91. 蛋糕
        cnToUnicode.put("[蛋糕]", new String(Character.toChars(0xe05a)));
        unicodeToCn.put(new String(Character.toChars(0xe05a)), "[蛋糕]");
        emojiMetaMap.put(new String(Character.toChars(0xe05a)), new EmojiMeta("[蛋糕]", "[蛋糕]", "[Cake]", "/:cake", "/蛋糕"));

        // 92. 玫瑰
        cnToUnicode.put("[玫瑰]", new String(Character.toChars(0xe05b)));
        unicodeToCn.put(new String(Character.toChars(0xe05b)), "[玫瑰]");
        emojiMetaMap.put(new String(Character.toChars(0xe05b)), new EmojiMeta("[玫瑰]", "[玫瑰]", "[Rose]", "/:rose", "/玫瑰"));

        // 93. 凋谢
        cnToUnicode.put("[凋谢]", new String(Character.toChars(0xe05c)));
        unicodeToCn.put(new String(Character.toChars(0xe05c)), "[凋谢]");
        emojiMetaMap.put(new String(Character.toChars(0xe05c)), new EmojiMeta("[凋谢]", "[枯萎]", "[Wilt]", "/:fade", "/凋谢"));

        // 94. 菜刀
        cnToUnicode.put("[菜刀]", new String(Character.toChars(0xe05d)));
        unicodeToCn.put(new String(Character.toChars(0xe05d)), "[菜刀]");
        emojiMetaMap.put(new String(Character.toChars(0xe05d)), new EmojiMeta("[菜刀]", "[菜刀]", "[Cleaver]", "/:pd", "/菜刀"));

        // 95. 炸弹
        cnToUnicode.put("[炸弹]", new String(Character.toChars(0xe05e)));
        unicodeToCn.put(new String(Character.toChars(0xe05e)), "[炸弹]");
        emojiMetaMap.put(new String(Character.toChars(0xe05e)), new EmojiMeta("[炸弹]", "[炸彈]", "[Bomb]", "/:bome", "/炸弹"));

        // 96. 便便
        cnToUnicode.put("[便便]", new String(Character.toChars(0xe05f)));
        unicodeToCn.put(new String(Character.toChars(0xe05f)), "[便便]");
        emojiMetaMap.put(new String(Character.toChars(0xe05f)), new EmojiMeta("[便便]", "[便便]", "[Poop]", "/:shit", "/便便"));

        // 97. 月亮
        cnToUnicode.put("[月亮]", new String(Character.toChars(0xe060)));
        unicodeToCn.put(new String(Character.toChars(0xe060)), "[月亮]");
        emojiMetaMap.put(new String(Character.toChars(0xe060)), new EmojiMeta("[月亮]", "[月亮]", "[Moon]", "/:moon", "/月亮"));

        // 98. 太阳
        cnToUnicode.put("[太阳]", new String(Character.toChars(0xe061)));
        unicodeToCn.put(new String(Character.toChars(0xe061)), "[太阳]");
        emojiMetaMap.put(new String(Character.toChars(0xe061)), new EmojiMeta("[太阳]", "[太陽]", "[Sun]", "/:sun", "/太阳"));

        // 99. 庆祝
        cnToUnicode.put("[庆祝]", new String(Character.toChars(0xe062)));
        unicodeToCn.put(new String(Character.toChars(0xe062)), "[庆祝]");
        emojiMetaMap.put(new String(Character.toChars(0xe062)), new EmojiMeta("[庆祝]", "[慶祝]", "[Party]", "/:Party", "/庆祝"));

        // 100. 礼物
        cnToUnicode.put("[礼物]", new String(Character.toChars(0xe063)));
        unicodeToCn.put(new String(Character.toChars(0xe063)), "[礼物]");
        emojiMetaMap.put(new String(Character.toChars(0xe063)), new EmojiMeta("[礼物]", "[禮物]", "[Gift]", "/:gift", "/礼物"));

        // 101. 红包
        cnToUnicode.put("[红包]", new String(Character.toChars(0xe064)));
        unicodeToCn.put(new String(Character.toChars(0xe064)), "[红包]");
        // hk holds the English bracketed name here, so hk is not always Chinese text.
        emojiMetaMap.put(new String(Character.toChars(0xe064)), new EmojiMeta("[红包]", "[Packet]", "[Packet]", "[Packet]", "/红包"));

        // 102. 發
        cnToUnicode.put("[發]", new String(Character.toChars(0xe065)));
        unicodeToCn.put(new String(Character.toChars(0xe065)), "[發]");
        emojiMetaMap.put(new String(Character.toChars(0xe065)), new EmojiMeta("[發]", "[發]", "[Rich]", "[Rich]", "/發"));

        // 103. 福
        cnToUnicode.put("[福]", new String(Character.toChars(0xe066)));
        unicodeToCn.put(new String(Character.toChars(0xe066)), "[福]");
        emojiMetaMap.put(new String(Character.toChars(0xe066)), new EmojiMeta("[福]", "[福]", "[Blessing]", "[Blessing]", "/福"));

        // 104. 烟花
        cnToUnicode.put("[烟花]", new String(Character.toChars(0xe067)));
        unicodeToCn.put(new String(Character.toChars(0xe067)), "[烟花]");
        emojiMetaMap.put(new String(Character.toChars(0xe067)), new EmojiMeta("[烟花]", "[煙花]", "[Fireworks]", "[Fireworks]", "/烟花"));

        // 105. 爆竹
        cnToUnicode.put("[爆竹]", new String(Character.toChars(0xe068)));
        unicodeToCn.put(new String(Character.toChars(0xe068)), "[爆竹]");
        emojiMetaMap.put(new String(Character.toChars(0xe068)), new EmojiMeta("[爆竹]", "[爆竹]", "[Firecracker]", "[Firecracker]", "/爆竹"));

        // 106. 猪头
        cnToUnicode.put("[猪头]", new String(Character.toChars(0xe069)));
        unicodeToCn.put(new String(Character.toChars(0xe069)), "[猪头]");
        emojiMetaMap.put(new String(Character.toChars(0xe069)), new EmojiMeta("[猪头]", "[豬頭]", "[Pig]", "/:pig", "/猪头"));

        // 107. 跳跳
        cnToUnicode.put("[跳跳]", new String(Character.toChars(0xe06a)));
        unicodeToCn.put(new String(Character.toChars(0xe06a)), "[跳跳]");
        emojiMetaMap.put(new String(Character.toChars(0xe06a)), new EmojiMeta("[跳跳]", "[跳跳]", "[Waddle]", "/:jump", "/跳跳"));

        // 108. 发抖
        cnToUnicode.put("[发抖]", new String(Character.toChars(0xe06b)));
        unicodeToCn.put(new String(Character.toChars(0xe06b)), "[发抖]");
        emojiMetaMap.put(new String(Character.toChars(0xe06b)), new EmojiMeta("[发抖]", "[發抖]", "[Tremble]", "/:shake", "/发抖"));

        // 109. 转圈
        cnToUnicode.put("[转圈]", new String(Character.toChars(0xe06c)));
        unicodeToCn.put(new String(Character.toChars(0xe06c)), "[转圈]");
        // Last entry. Code points run without gaps from 0xe000 to here, one per entry, and any
        // added entry needs all three puts to stay consistent.
        emojiMetaMap.put(new String(Character.toChars(0xe06c)), new EmojiMeta("[转圈]", "[轉圈]", "[Twirl]", "/:circle", "/转圈"));

    }

    /**
     * 将文本中的Emoji Unicode转换为中文描述
     */
    public static String decode(String text) {
        // Null and empty input both return the empty string, so callers never get null back.
        if (text == null || text.isEmpty()) {
            return "";
        }
        
        // Output is built in a single pass. Unmapped text is copied through unchanged, so text
        // with no mapped characters decodes to an equal string.
        StringBuilder result = new StringBuilder();
        int len = text.length();
        
        // i indexes UTF-16 chars, not code points, and advances by the width of each code point it
        // reads.
        int i = 0;
        while (i < len) {
            // codePointAt joins a valid surrogate pair into one value, so a character outside the
            // Basic Multilingual Plane, such as U+1F600, is read whole and copied intact rather
            // than split. An unpaired surrogate comes back as itself and is copied as is.
            int codePoint = text.codePointAt(i);
            // Every mapped code point lies between 0xe000 and 0xe06c, inside the Basic
            // Multilingual Plane. Each map key is therefore one char long, and a string built this
            // way matches it exactly.
            String charStr = new String(Character.toChars(codePoint));
            String replacement = unicodeToCn.get(charStr);
            
            // Example: for "a" + U+E000 + "b", the first and last lookups miss and are copied, the
            // middle one returns "[微笑]", and the result is "a[微笑]b".
            if (replacement != null) {
                result.append(replacement);
            } else {
                result.append(charStr);
            }
            // Adds 2 for a surrogate pair and 1 otherwise. Always stepping by 1 would read the low
            // half of a pair as a separate character.
            i += Character.charCount(codePoint);
        }
        return result.toString();
    }

    /**
     * 将文本中的中文描述转换为Emoji Unicode
     */
    public static String encode(String text) {
        // Follows the same null and empty rule as decode: the result is "" and never null.
        if (text == null || text.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        int len = text.length();
        
        // Scans char by char. When a name matches, the loop body moves i forward, and the
        // for-update then steps past the closing bracket.
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
             // Only a '[' can start a name, so every other char goes straight to the output.
             if (c == '[') {
                // 尝试匹配完整的表情代码 [xxx]
                int endIndex = text.indexOf(']', i);
                // indexOf returns the first ']' at or after i, which is never i itself because
                // that char is '['. This test therefore only rules out -1, when no ']' follows. An
                // empty "[]" still reaches the lookup and simply misses.
                if (endIndex > i) {
                    // The candidate runs from this '[' to the nearest ']', inclusive. No key
                    // contains ']' except as its last char, so the nearest one is the only one
                    // that can close a match. For "[[微笑]" the first candidate "[[微笑]" misses, the
                    // outer '[' is copied, and the next '[' matches.
                    String potentialCode = text.substring(i, endIndex + 1);
                    // Exact match on the whole bracketed key: "[微笑 ]" with a space, or "[ok]"
                    // instead of "[OK]", stays as plain text.
                    String emoji = cnToUnicode.get(potentialCode);
                    if (emoji != null) {
                        result.append(emoji);
                        // Example: for "hi[微笑]!", i is 2 and endIndex is 5. The span "[微笑]"
                        // becomes U+E000, i is set to 5, and the loop's i++ moves to 6, so '!' is
                        // copied next.
                        i = endIndex; // 跳过已匹配部分
                        continue;
                    }
                }
            }
            // Reached for plain chars and for a '[' whose span did not match. In that case only
            // the '[' is written here, and the rest of the span is copied char by char on later
            // passes, with surrogate halves kept in order.
            result.append(c);
        }
        // The two methods are inverses only on text that does not already contain the other form.
        // encode then decode turns "[微笑]" back into "[微笑]", but decode leaves "[微笑]" untouched, so
        // a following encode turns it into U+E000.
        return result.toString();
    }

    /**
     * Resolves metadata from a full bracketed name in two lookups: name to character through
     * cnToUnicode, then character to record through emojiMetaMap. HashMap accepts null keys, so a
     * null cnCode returns null rather than throwing.
     */
    public static EmojiMeta getMetaByCn(String cnCode) {
        String emoji = cnToUnicode.get(cnCode);
        // Every value the static block stores is one char long, so only an unknown name makes this
        // return null. Example: "[强]" maps to U+E04F, and the record returned has us "[ThumbsUp]".
        return emoji != null && !emoji.isEmpty() ? emojiMetaMap.get(emoji) : null;
    }

    /**
     * Expects the one-char string that encode produces and decode consumes. A string holding
     * several emoticon characters, or a name such as "[微笑]", returns null.
     */
    public static EmojiMeta getMetaByEmoji(String emoji) {
        return emojiMetaMap.get(emoji);
    }

    /**
     * Fixed record of one emoticon's spellings: public final fields set once in the constructor,
     * with no setters.
     */
    public static class EmojiMeta {
        /**
         * In every entry of the static block this equals the cnToUnicode key, so it can be passed
         * back to encode or getMetaByCn.
         */
        public final String cn;
        /**
         * Alternative bracketed spelling. It is often the same as cn, sometimes entirely different
         * text, and for "[红包]" an English name.
         */
        public final String hk;
        /**
         * Bracketed English name, which may contain spaces or punctuation, as in "[Let Down]" and
         * "[Yeah!]".
         */
        public final String us;
        /**
         * Either a slash-prefixed short form such as "/::)" or a bracketed English name such as
         * "[Happy]"; the shape varies by entry.
         */
        public final String code;
        /**
         * For most entries this is the name with '/' in place of the brackets, but a few hold a
         * different word than cn.
         */
        public final String webCode;

        /**
         * Stores the five strings as given, with no null check. Callers must pass them in the
         * order cn, hk, us, code, webCode, since all five share one type and a swap would not fail
         * to compile.
         */
        public EmojiMeta(String cn, String hk, String us, String code, String webCode) {
            this.cn = cn;
            this.hk = hk;
            this.us = us;
            this.code = code;
            this.webCode = webCode;
        }

        @Override
        public String toString() {
            // Debug text listing all five fields in declaration order. decode and encode never use
            // it.
            return "EmojiMeta{" +
                    "cn='" + cn + '\'' +
                    ", hk='" + hk + '\'' +
                    ", us='" + us + '\'' +
                    ", code='" + code + '\'' +
                    ", webCode='" + webCode + '\'' +
                    '}';
        }
    }

}
