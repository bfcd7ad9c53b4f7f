/*
 * Receives ChatSession progress: recognized text, chat replies, TTS readiness and state changes;
 * every method defaults to empty.
 */
package com.sysadex.wear.sdk.v2.session

abstract class ChatSessionCallback {
    open fun onSpeechRecognitionResultUpdate(chatSession: ChatSession, message: String) {}
    open fun onChatResponseUpdate(chatSession: ChatSession, message: String) {}
    open fun onChatTtsUpdate(chatSession: ChatSession) {}
    open fun onStateChanged(state: Int){}
}
