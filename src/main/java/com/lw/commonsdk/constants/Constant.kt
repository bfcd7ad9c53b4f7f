package com.lw.commonsdk.constants

/**
 * Process-wide flags shared between screens and presenters. They live only as long as the process
 * and start false/empty on every launch.
 */
object Constant {
    /**
     * Set by SplashActivity once it has started the SDK itself, so MainActivity does not start it
     * a second time.
     */
    var ZH_INIT = false

    /**
     * Whether the AI chat engine is ready; screens offer AI entries only when it is.
     */
    var GPT_INIT = false

    /**
     * True while the watch plays a game driven by the phone's sensors.
     */
    var IN_GAME = false

    /**
     * Id of the current meeting-minutes request.
     */
    var REQUEST_ID = ""
}
