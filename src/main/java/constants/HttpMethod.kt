/*
 * The two HTTP request methods as plain enum constants: GET and POST.
 */
package constants

enum class HttpMethod {
    GET,
    POST
}
