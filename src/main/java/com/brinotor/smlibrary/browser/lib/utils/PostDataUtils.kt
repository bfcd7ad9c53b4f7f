/*
 * Sends every server call of the browser game centre through static entry points, each gathering
 * identity fields from SMGameClient, serialising them with toFastJson, posting through
 * HttpClientUtils.post and unwrapping the BaseHttpBean envelope before handing the payload to a
 * callback. The VIP methods first obtain the user through getUserInfo so the uid can go into the
 * body; all other methods build their request inside the getBaseUrlStr callback. Parsing is
 * identical everywhere: a blank or unparseable reply, a nonzero code or a missing data field
 * becomes onError, and anything else becomes onSuccess. Two caches, smWebGameList and
 * smWebGamePair, each paired with an in-flight flag, let repeat callers of the two list loaders
 * reuse a single result, and clearWebGameNewList resets the second cache. The report methods
 * discard their outcome, and several skip the post when a LocalSave flag is already set.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.listener.IUserInfoCallback
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.URLContent
import com.brinotor.smlibrary.utils.gson.GsonFactory

object PostDataUtils {
    /**
     * Cached result of getWebGameList. Assigning null, or a parent whose gameList is empty, makes
     * the next getWebGameList call go back to the network.
     */
    @JvmStatic
    var smWebGameList: SMGameListParent? = null
        set(value) {
            field = value
            // Every assignment also ends the in-flight state. getWebGameList's success path
            // depends on this, because storing the response here is the only way that path clears
            // isGetWebGameList.
            isGetWebGameList = false
        }

    //左一右二的数据
    @JvmStatic
    var smWebGamePair: Pair<SMGameListParent?, List<List<SMGameListParent>>?>? = null

    /**
     * True from the moment getWebGameList starts a request until the response is stored or the
     * request fails; while it is true, further getWebGameList calls return at once.
     */
    private var isGetWebGameList = false

    /**
     * Plays the same role for getWebGameNewList and smWebGamePair. It is set when a column request
     * starts and cleared at the start of that request's success or error handling, and also by
     * clearWebGameNewList.
     */
    private var isGetWebNewGameList = false

    /**
     * Posts thirdPartName and the current user's uid to SIGN_GET_VIP and delivers the parsed
     * SmVipTimeBean. Two asynchronous steps happen in order: getUserInfo must succeed before the
     * body can be built, and only then does the network call start.
     */
    @JvmStatic
    fun sign(callback: HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean>) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(userInfo: SMGameUser?) {
                userInfo ?: return

                val url: String = SMGameClient.baseUrl + URLContent.SIGN_GET_VIP
                // The body carries only thirdPartName and uid; unlike the report methods, no
                // thirdPartKey or language is sent.
                val postInfo: Map<String, Any> = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "uid" to userInfo.uid,
                )

                // Serialised once and reused by every log line, so the logged body is exactly the
                // text that was posted.
                val json = postInfo.toFastJson()

                // Forwards straight to callback. Each branch of the response handler below ends in
                // exactly one call on this object: a parse error, a server error or a success.
                val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                    override fun onSuccess(bean: SmVipTimeBean) {
                        callback.onSuccess(bean)
                    }

                    override fun onError(errorMsg: String?) {
                        callback.onError(errorMsg)
                    }
                }

                // Logged before posting, so the request is recorded even when no reply ever
                // arrives.
                logE("url:$url\n\n参数：$json","网络请求参数，请求前")

                //网络请求，成功后回调
                HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                    // Receives the raw response text. A successful transport still has to pass the
                    // envelope checks below before it counts as a success.
                    override fun onSuccess(result: String?) {
                        logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                        // Stays null in three cases: the text is null or blank, Gson throws, or
                        // the parsed object is not a BaseHttpBean. All three lead to the
                        // parse-error branch.
                        var bean: BaseHttpBean<SmVipTimeBean>? = null
                        try {
                            if (!result.isNullOrBlank()){
                                // The TypeToken carries the full generic type, so Gson builds an
                                // SmVipTimeBean for the data field rather than a generic map. The
                                // call is typed Any?, which is why the cast follows.
                                val fromJson = GsonFactory.getSingletonGson()
                                    .fromJson<Any?>(
                                        result,
                                        object : TypeToken<BaseHttpBean<SmVipTimeBean>>() {}.type
                                    )
                                // Because generics are erased, as? only checks the raw
                                // BaseHttpBean class at runtime; the SmVipTimeBean argument comes
                                // from the TypeToken, not from this check.
                                bean = fromJson as? BaseHttpBean<SmVipTimeBean>
                            }
                        } catch (e: Throwable) {
                            // Catching Throwable turns malformed JSON and type mismatches into a
                            // null bean instead of letting an exception escape the network
                            // callback.
                            e.printStackTrace()
                        }

                        // let is inline, so the return inside it leaves onSuccess entirely, not
                        // just the lambda. Example: a result of "" skips parsing, bean stays null,
                        // and onError receives the parse-error text.
                        bean ?: let {
                            //解析异常，走错误通知
                            httpCallback.onError("解析异常")
                            return
                        }

                        // Success needs both code == 0 and a non-null data. Example: {code:0,
                        // data:null} and {code:1, data:{...}} both go to onError with the
                        // envelope's msg, which can itself be null.
                        if (bean!!.code != 0 || bean!!.data == null){
                            //服务端返回错误
                            httpCallback.onError(bean!!.msg)
                        }else{
                            // When the payload is a ChildWithTimeBean, the envelope's tm is copied
                            // onto it so the consumer gets that value without the envelope;
                            // payloads of any other type pass through unchanged.
                            bean?.data?.apply {
                                (this as? ChildWithTimeBean)?.apply {
                                    this.tm = bean!!.tm
                                }
                            }
                            //服务端返回正确，数据正常，走成功方法
                            httpCallback.onSuccess(bean!!.data)
                        }

                    }

                    // Transport-level failure: the message from HttpClientUtils is logged together
                    // with the url and body, then forwarded unchanged.
                    override fun onError(errorMsg: String?) {
                        logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                        httpCallback.onError(errorMsg)
                    }

                })

            }

            // A failure to obtain the user reaches the same callback.onError as a request failure,
            // so the caller can only tell the two apart by the message text.
            override fun onError(message: String?) {
                callback.onError(message)
            }

        })
    }

    /**
     * Follows the same flow as sign but targets REWARD_VIP: obtain the user, post thirdPartName
     * and uid, then apply the envelope checks, ending in one call on callback.
     */
    @JvmStatic
    fun rewardVip(callback: HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean>) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(userInfo: SMGameUser?) {
                userInfo ?: return

                val url = SMGameClient.baseUrl + URLContent.REWARD_VIP
                // The body is identical to sign's, so the server can distinguish the two requests
                // only by endpoint.
                val postInfo: Map<String, Any> = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "uid" to userInfo.uid,
                )

                val json = postInfo.toFastJson()

                // Forwards straight to callback; the response handler below calls only this
                // object.
                val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                    override fun onSuccess(bean: SmVipTimeBean) {
                        callback.onSuccess(bean)
                    }

                    override fun onError(errorMsg: String?) {
                        callback.onError(errorMsg)
                    }
                }

                // Written before HttpClientUtils.post is called, so it shows up in the log even if
                // the request later fails.
                logE("url:$url\n\n参数：$json","网络请求参数，请求前")

                //网络请求，成功后回调
                HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                    // The raw text arrives here first, and the envelope decides whether it is a
                    // success.
                    override fun onSuccess(result: String?) {
                        logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                        // Ends up null for the same three reasons as in sign: missing text, a Gson
                        // failure, or the wrong top-level type.
                        var bean: BaseHttpBean<SmVipTimeBean>? = null
                        try {
                            if (!result.isNullOrBlank()){
                                val fromJson = GsonFactory.getSingletonGson()
                                    .fromJson<Any?>(
                                        result,
                                        object : TypeToken<BaseHttpBean<SmVipTimeBean>>() {}.type
                                    )
                                // The runtime check covers only the BaseHttpBean class, not its
                                // type argument.
                                bean = fromJson as? BaseHttpBean<SmVipTimeBean>
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // Non-local return out of onSuccess; only a parsed envelope reaches the
                        // code check.
                        bean ?: let {
                            //解析异常，走错误通知
                            httpCallback.onError("解析异常")
                            return
                        }

                        // code is tested before data, and either test failing sends msg as the
                        // error text.
                        if (bean!!.code != 0 || bean!!.data == null){
                            //服务端返回错误
                            httpCallback.onError(bean!!.msg)
                        }else{
                            bean?.data?.apply {
                                (this as? ChildWithTimeBean)?.apply {
                                    // tm is copied from the envelope to the payload only when the
                                    // payload is a ChildWithTimeBean.
                                    this.tm = bean!!.tm
                                }
                            }
                            //服务端返回正确，数据正常，走成功方法
                            httpCallback.onSuccess(bean!!.data)
                        }

                    }

                    // Transport errors are logged and passed through unchanged.
                    override fun onError(errorMsg: String?) {
                        logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                        httpCallback.onError(errorMsg)
                    }

                })

            }

            // A getUserInfo failure goes directly to the caller without any logging here.
            override fun onError(message: String?) {
                callback.onError(message)
            }

        })
    }

    /**
     * Returns the VIP time for the current user, preferring the value from
     * LocalSave.getVipTimeBean(uid); it posts to VIP_FREE_TIME only when nothing is stored for
     * that uid.
     */
    @JvmStatic
    fun refreshVipTime(callback: HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean>) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(userInfo: SMGameUser?) {
                userInfo ?: return

                // The lookup is keyed by the uid just obtained, so each user's stored value is
                // looked up separately.
                val saveValue = LocalSave.getVipTimeBean(userInfo.uid)
                // A null result means nothing is stored. Example: the first call for a uid goes to
                // the network, while a non-null stored bean is returned at once from the else
                // branch and no request is made.
                if (saveValue == null) {

                    val url = SMGameClient.baseUrl + URLContent.VIP_FREE_TIME
                    val postInfo: Map<String, Any> = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "uid" to userInfo.uid,
                    )

                    val json = postInfo.toFastJson()

                    // Serves the same forwarding role as httpCallback in sign.
                    val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                        override fun onSuccess(bean: SmVipTimeBean) {
                            callback.onSuccess(bean)
                        }

                        override fun onError(errorMsg: String?) {
                            callback.onError(errorMsg)
                        }
                    }

                    logE("url:$url\n\n参数：$json","网络请求参数，请求前")

                    //网络请求，成功后回调
                    HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                        override fun onSuccess(result: String?) {
                            logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                            // Parsed against BaseHttpBean<SmVipTimeBean>, the same target type as
                            // sign and rewardVip.
                            var bean: BaseHttpBean<SmVipTimeBean>? = null
                            try {
                                if (!result.isNullOrBlank()){
                                    val fromJson = GsonFactory.getSingletonGson()
                                        .fromJson<Any?>(
                                            result,
                                            object : TypeToken<BaseHttpBean<SmVipTimeBean>>() {}.type
                                        )
                                    bean = fromJson as? BaseHttpBean<SmVipTimeBean>
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            // A blank or unparseable reply ends here with the parse-error message.
                            bean ?: let {
                                //解析异常，走错误通知
                                httpCallback.onError("解析异常")
                                return
                            }

                            // A nonzero code or an absent payload reports the server's msg.
                            if (bean!!.code != 0 || bean!!.data == null){
                                //服务端返回错误
                                httpCallback.onError(bean!!.msg)
                            }else{
                                // tm is copied into the payload when the payload is a
                                // ChildWithTimeBean.
                                bean?.data?.apply {
                                    (this as? ChildWithTimeBean)?.apply {
                                        this.tm = bean!!.tm
                                    }
                                }
                                //服务端返回正确，数据正常，走成功方法
                                httpCallback.onSuccess(bean!!.data)
                            }

                        }

                        // Network failure on the uncached path; the cached path never reaches this
                        // point.
                        override fun onError(errorMsg: String?) {
                            logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                            httpCallback.onError(errorMsg)
                        }

                    })

                } else {
                    // Cached path: the stored bean is handed over as it is, inside getUserInfo's
                    // callback, with no logging and no envelope checks.
                    callback.onSuccess(saveValue)
                }
            }

            // A user lookup failure is reported even when a stored value might exist, because the
            // lookup needs the uid first.
            override fun onError(message: String?) {
                callback.onError(message)
            }

        })
    }

    //获取广告白名单
    @JvmStatic
    fun getAdWhiteList(callback: HttpClientUtils.OnRequestCallBackBean<List<String>>) {
        //获取域名
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = "$baseUrlStr${URLContent.AD_WHITE_LIST}"
            // Unlike the VIP calls, this body needs no user: thirdPartName, thirdPartKey and the
            // client language make up the request. The URL is built from the baseUrlStr passed to
            // this lambda, so the request waits until getBaseUrlStr supplies it.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "language" to SMGameClient.getInstance().getLanguage(),
            )

            // This body is logged and posted as built; no user lookup comes first.
            val json = postInfo.toFastJson()
            // The payload is a list of strings. An empty list is still non-null data, so it counts
            // as a success and reaches callback as an empty list.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<List<String>> {
                override fun onSuccess(bean: List<String>) {
                    callback.onSuccess(bean)
                }

                override fun onError(errorMsg: String?) {
                    callback.onError(errorMsg)
                }
            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            //网络请求，成功后回调
            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                // Gets the raw reply; the whitelist is taken from the envelope's data field.
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Typed for a List<String> payload, so Gson decodes data as a JSON array of
                    // strings.
                    var bean: BaseHttpBean<List<String>>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<List<String>>>() {}.type
                                )
                            // Erasure means the element type is not checked at runtime; only the
                            // outer BaseHttpBean is.
                            bean = fromJson as? BaseHttpBean<List<String>>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A missing or malformed reply ends here with the parse-error message.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // Example: {code:0, data:[]} passes this check, while {code:0} without data
                    // fails it.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        // This check runs for every payload type; a list payload fails the as? and
                        // is left as it is.
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // Errors are logged with the URL built from baseUrlStr.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }
    }

    //获取网页版游戏列表
    @JvmStatic
    fun getWebGameList(callback: HttpClientUtils.OnRequestCallBackBean<SMGameListParent>) {

        //有数据，并且列表大小大于0，不需要再次请求
        if (smWebGameList != null && !smWebGameList?.gameList.isNullOrEmpty()) {
            // Cache hit: a non-null list containing at least one game is returned immediately.
            // Example: a cached parent whose gameList is empty fails this test and starts a new
            // request.
            callback.onSuccess(smWebGameList!!)
            // Also clears the in-flight flag, so a later cache miss is free to start a request.
            isGetWebGameList = false
            return
        }

        //已经在请求
        if (isGetWebGameList) {
            // A getWebGameList request is already running, so this call returns without invoking
            // its own callback; only the callback passed to the call that started the request is
            // notified.
            return
        }

        // Set before the asynchronous work begins, so a second caller arriving while getBaseUrlStr
        // or the post is pending is turned away.
        isGetWebGameList = true

        // The request waits for getBaseUrlStr; the URL itself is composed from
        // SMGameClient.baseUrl.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.WEB_GAME_LIST
            // Language is included, so the list is fetched for the client's current language and
            // then cached without regard to later language changes.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // Success stores and forwards the list; failure reopens the way for the next request.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<SMGameListParent> {
                override fun onSuccess(bean: SMGameListParent) {
                    // Assigning through the setter stores the list and clears isGetWebGameList in
                    // one step, before the caller is notified.
                    smWebGameList = bean
                    callback.onSuccess(bean)
                }

                override fun onError(errorMsg: String?) {
                    // Clearing the flag on failure lets the next call try again; smWebGameList
                    // keeps whatever it held before.
                    isGetWebGameList = false
                    callback.onError(errorMsg)
                }
            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            //网络请求，成功后回调
            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                // Raw reply for the game list, decoded as BaseHttpBean<SMGameListParent>.
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // A null bean here means the reply was blank, malformed or of the wrong type.
                    var bean: BaseHttpBean<SMGameListParent>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<SMGameListParent>>() {}.type
                                )
                            // Only the outer type is checked at runtime.
                            bean = fromJson as? BaseHttpBean<SMGameListParent>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // The parse-error branch goes through httpCallback.onError, which also resets
                    // isGetWebGameList.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // Server errors go the same route, so every failure, whatever its cause,
                    // clears the flag.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        // The tm copy applies only when SMGameListParent is a ChildWithTimeBean.
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // Transport errors also pass through httpCallback, so the in-flight flag is
                // cleared on every failure path.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //清除game list
    @JvmStatic
    fun clearWebGameNewList(){
        // Dropping the pair makes the next getWebGameNewList call fetch again, and resetting the
        // flag lets that call start a request even while an earlier one is still outstanding.
        smWebGamePair = null
        isGetWebNewGameList = false
    }

    //左一右二的数据
    @JvmStatic
    fun getWebGameNewList(callback: HttpClientUtils.OnRequestCallBackBean<Pair<SMGameListParent?, List<List<SMGameListParent>>?>>) {

        // Any stored pair counts as a hit, even one with both halves null, because only the pair
        // itself is tested.
        if (smWebGamePair != null){
            callback.onSuccess(smWebGamePair!!)
            // Clears the flag on a hit, just as getWebGameList does.
            isGetWebNewGameList = false
            return
        }

        //已经在请求
        if (isGetWebNewGameList) {
            // A column request is already running; this call does nothing further and its callback
            // is not called.
            return
        }

        // Set before getBaseUrlStr, so concurrent callers are turned away during both asynchronous
        // steps.
        isGetWebNewGameList = true

        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.BROWSER_COLUMN_LIST
            // The body matches the one getWebGameList sends; only the endpoint differs.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The server payload is GameH5NewData, which this callback reshapes into the
            // left-one/right-two pair before anything reaches callback.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<GameH5NewData> {
                override fun onSuccess(bean: GameH5NewData) {
                    // Cleared first, so every exit from this method, including the early return
                    // below, leaves the flag off.
                    isGetWebNewGameList = false

                    val columns = bean.columns
                    // Columns with no games are dropped before splitting, so the left item and the
                    // pairs below contain only populated columns.
                    val filterGame = columns.filter { it.games.isNotEmpty() }
                    // With no populated column, nothing is stored, the caller's onError is
                    // called and the method ends here.
                    if (filterGame.isNullOrEmpty()){
                        callback.onError(null)
                        return
                    }
                    var firstP: SMGameListParent? = null
                    var secondP: List<List<SMGameListParent>>? = null
                    smWebGamePair = null

                    try {
                        // The first populated column becomes the left item. Its tagName uses name
                        // when isChina() returns true and nameEn otherwise, and tagId is the
                        // column id.
                        firstP = filterGame.firstOrNull()?.let {
                            SMGameListParent().apply {
                                this.gameList = it.games
                                this.tagId = it.id
                                this.tagName = if (isChina()){
                                    it.name
                                }else{
                                    it.nameEn
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure while building the left item leaves it null; the right side is
                        // still built.
                        firstP = null
                    }

                    try {
                        // Every column after the first populated one is wrapped the same way and
                        // grouped two per row by chunked(2). Example: 5 populated columns give
                        // first = c0 and [[c1,c2],[c3,c4]]; 4 give [[c1,c2],[c3]]; 1 gives an
                        // empty list, because subList(1,1) is empty.
                        secondP = filterGame.subList(1, filterGame.size).filter { it.games.isNotEmpty() }.map {
                            SMGameListParent().apply {
                                this.gameList = it.games
                                this.tagId = it.id
                                this.tagName = if (isChina()){
                                    it.name
                                }else{
                                    it.nameEn
                                }
                            }
                        }.chunked(2)
                    } catch (e: Throwable) {
                        // A failure here leaves the right side null while the left item survives.
                        secondP = null
                    }

                    secondP?.apply {
                        // Logs the grouped rows only when they were built.
                        logE(this,"secondP")
                    }

                    // Stored before the callback, so a getWebGameNewList call made from inside
                    // onSuccess gets a cache hit instead of a second request.
                    smWebGamePair = Pair(firstP, secondP)
                    callback.onSuccess(smWebGamePair!!)
                }

                override fun onError(errorMsg: String?) {
                    // Failure leaves any earlier smWebGamePair untouched and only reopens the
                    // flag.
                    isGetWebNewGameList = false
                    callback.onError(errorMsg)
                }
            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            // The reply is decoded as BaseHttpBean<GameH5NewData> and only then reshaped by
            // httpCallback.
            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Stays null for a blank reply, a Gson failure or the wrong outer type.
                    var bean: BaseHttpBean<GameH5NewData>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<GameH5NewData>>() {}.type
                                )
                            // Unchecked cast: only BaseHttpBean itself is verified.
                            bean = fromJson as? BaseHttpBean<GameH5NewData>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A parse failure goes through httpCallback.onError, which clears
                    // isGetWebNewGameList.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // An empty columns list passes this check, because only data's nullness is
                    // tested; filtering happens later in httpCallback.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        // The tm copy applies only if GameH5NewData is a ChildWithTimeBean.
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport error clears the flag via httpCallback and reaches the caller.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //每天第一次进游戏中心
    @JvmStatic
    fun reportTodayFirstInCenter() {

        // Skips the report when LocalSave.getTodayInMotionCenter() is true; this method only reads
        // that flag and never writes it.
        if (LocalSave.getTodayInMotionCenter()){
            return
        }

        // From here on, every report method follows the same steps: base URL callback, body, log,
        // post, envelope checks.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_IN_ADD
            // Identity-only body: thirdPartName, language and thirdPartKey.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // Both callback bodies are empty, so the outcome is discarded: after the envelope
            // checks nothing happens apart from the log lines.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            // Because the callbacks do nothing, these log lines are the only trace of whether the
            // report went through.
            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Decoded as BaseHttpBean<BaseResultBooleanBean>; the boolean result is never
                    // read.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            // Only the outer class is checked at runtime.
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Ends in the empty onError, so a bad reply has no effect beyond the log.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // A server rejection is ignored in the same way.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        // The tm copy runs only if BaseResultBooleanBean is a ChildWithTimeBean,
                        // and its result is discarded anyway.
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport failure is logged, then passed to the empty handler.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //游戏中心页面
    @JvmStatic
    fun reportInCenter() {

        // Guarded by a different LocalSave flag than the daily report and posted to REPORT_NEW_ADD
        // instead; the body is otherwise identical.
        if (LocalSave.getInMotionCenter()){
            return
        }

        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_NEW_ADD
            // The same three identity fields as every other report.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // A no-op callback, so the report is fire-and-forget.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            // Logged ahead of the post, as in every other method.
            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // A null bean after parsing leads to the empty error handler.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            // The cast checks BaseHttpBean only.
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Returns out of onSuccess for a blank or malformed reply.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // Failure and success both end in empty handlers.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport error only produces a log line.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //第一次完成游戏引导
    @JvmStatic
    fun reportFirstGuideFinish(){
        // Sent only while LocalSave.getFirstGuideFinish() is false; marking the flag is not done
        // in this method.
        if (LocalSave.getFirstGuideFinish()){
            return
        }

        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_GUIDE
            // No guide-specific data is sent; the endpoint alone identifies the event.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The outcome is ignored, as with the other reports.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Stays null if the reply cannot be decoded.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            // An unchecked generic cast.
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A bad reply exits here without notifying anyone.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // A server error code is logged only through the empty handler path.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // Network failures are logged and otherwise dropped.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }
    }

    //上报在游戏中心的停留时长
    @JvmStatic
    fun reportCenterTime(diffTime: Long){

        // No guard: every call sends a report.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_BROWSER_TIME
            // diffTime is sent unchanged under the key second; nothing here converts it, so
            // callers must pass it in the unit the server expects.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "second" to diffTime,
            )

            val json = postInfo.toFastJson()
            // The result is ignored, so a failed duration report is not retried here.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Parsed the same way as the other reports.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // An unreadable reply ends the handling here.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // The server's verdict is checked but has no effect beyond the empty handlers.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport error is logged with the duration included in the logged body.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //点击游戏上报
    @JvmStatic
    fun reportStartH5Game(gameId: Int){

        // No guard, so one post is made per call, and repeated taps on the same game each report.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_START_H5_GAME
            // gameId travels as given, with no validation here.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "gameId" to gameId,
            )

            val json = postInfo.toFastJson()
            // A no-op callback; the caller never learns the result.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Decoded as BaseHttpBean<BaseResultBooleanBean>.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A parse failure is silent apart from the log.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // Server rejections are also silent.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // Network errors are logged only.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //开通vip上报
    @JvmStatic
    fun reportOpenVip(){

        // No guard and no user lookup: the body identifies the integrating party, not the user who
        // opened the VIP.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_OPEN_VIP
            // Only identity fields are sent; nothing about the VIP purchase itself.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The outcome is discarded.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Parsed like every other report.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Exits onSuccess for an unreadable reply.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // The code check runs even though both branches do nothing visible.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport failure is logged and dropped.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //第一次点击语言上报
    @JvmStatic
    fun reportFirstLanguage(){
        // Sent only while LocalSave.getFirstReportLanguage() is false; this method does not change
        // that flag.
        if (LocalSave.getFirstReportLanguage()){
            return
        }

        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE
            // type 1 here versus 2 in reportFirstInLanguage is the only body difference between
            // the two reports to REPORT_FINISH_LANGUAGE. language comes from getLocaleLanguage
            // rather than the getLanguage the other methods use.
            val postInfo: Map<String, Any> = mutableMapOf(
                "type" to 1,
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLocaleLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The outcome is ignored.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Decoded as BaseHttpBean<BaseResultBooleanBean>.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A bad reply ends handling silently.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // Success and failure are indistinguishable to the caller.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport error is logged only.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }
    }

    //第一次进入语言选择上报
    @JvmStatic
    fun reportFirstInLanguage(){
        // Guarded by its own LocalSave flag, separate from reportFirstLanguage's, so each of the
        // two reports can be sent once under its own condition.
        if (LocalSave.getFirstReportInLanguage()){
            return
        }

        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE
            // Same endpoint and fields as reportFirstLanguage, with type 2; the key order differs,
            // but the fields are the same.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "type" to 2,
                "language" to SMGameClient.getInstance().getLocaleLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The outcome is discarded.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Parsed the same way as the other reports.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // An unreadable reply returns here.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // The server verdict has no effect beyond the empty handlers.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport failure is logged only.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }
    }

    //滚动上报
    @JvmStatic
    fun reportScroll(){

        // No guard: every call posts, so how often it is called sets the report volume.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_SCROLL
            // Identity-only body; no scroll position or amount is sent.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The result is ignored.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Decoded as BaseHttpBean<BaseResultBooleanBean>.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // A malformed reply exits silently.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // The code and data checks run, but both outcomes are dropped.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A network error is logged only.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

    //滚动到底部上报
    @JvmStatic
    fun reportScrollBottom(){

        // No guard, like reportScroll, but posted to REPORT_BOTTOM_SCROLL; the body is identical.
        SMGameClient.getInstance().getBaseUrlStr { baseUrlStr ->

            val url = SMGameClient.baseUrl + URLContent.REPORT_BOTTOM_SCROLL
            // The same three identity fields; the endpoint alone marks the bottom-of-list event.
            val postInfo: Map<String, Any> = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )

            val json = postInfo.toFastJson()
            // The outcome is discarded.
            val httpCallback = object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                override fun onSuccess(bean: BaseResultBooleanBean) {

                }

                override fun onError(errorMsg: String?) {

                }

            }

            logE("url:$url\n\n参数：$json","网络请求参数，请求前")

            HttpClientUtils.post(url, json, object : HttpClientUtils.OnRequestCallBack{
                override fun onSuccess(result: String?) {
                    logE("url:$url\n\n参数：$json\n\n返回：$result","网络请求")
                    // Parsed like every other report.
                    var bean: BaseHttpBean<BaseResultBooleanBean>? = null
                    try {
                        if (!result.isNullOrBlank()){
                            val fromJson = GsonFactory.getSingletonGson()
                                .fromJson<Any?>(
                                    result,
                                    object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
                                )
                            bean = fromJson as? BaseHttpBean<BaseResultBooleanBean>
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // An unreadable reply returns here without notice.
                    bean ?: let {
                        //解析异常，走错误通知
                        httpCallback.onError("解析异常")
                        return
                    }

                    // The server verdict is checked, then ignored.
                    if (bean!!.code != 0 || bean!!.data == null){
                        //服务端返回错误
                        httpCallback.onError(bean!!.msg)
                    }else{
                        bean?.data?.apply {
                            (this as? ChildWithTimeBean)?.apply {
                                this.tm = bean!!.tm
                            }
                        }
                        //服务端返回正确，数据正常，走成功方法
                        httpCallback.onSuccess(bean!!.data)
                    }

                }

                // A transport failure ends in a log line only.
                override fun onError(errorMsg: String?) {
                    logE("url:$url\n\n参数：$json\n\n错误：$errorMsg","网络请求")
                    httpCallback.onError(errorMsg)
                }

            })

        }

    }

}
