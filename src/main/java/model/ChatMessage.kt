package model

/**
 * One chat bubble: its text and whether the user wrote it (false: the AI).
 */
data class ChatMessage(val text: String, val isUser: Boolean)
