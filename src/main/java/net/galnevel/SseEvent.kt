package net.galnevel

class SseEvent(
    private val data: String? = null,
    private val event: String? = null,
    private val id: String? = null,
    private val retry: Long? = null,
    private val comment: String? = null
) {
    override fun toString() = buildString {
        writeField("data", data)
        writeField("event", event)
        writeField("id", id)
        writeField("retry", retry)
        // In SSE, a line with an empty field name, starting with a colon, is a comment.
        writeField("", comment)
    }
}
