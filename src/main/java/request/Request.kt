package request

/**
 * Where a request comes from: the app's own HTTP client or a web view.
 */
enum class Request {
    NATIVE,
    WEB_VIEW
}
