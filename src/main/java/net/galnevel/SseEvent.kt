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

// One "name: value" line per field that is set; a multi-line value gives one line per part.
private fun StringBuilder.writeField(name: String, value: Any?) {
    if (value == null) return
    value.toString().split("\n").forEach { append(name).append(": ").append(it).append("\n") }
}
