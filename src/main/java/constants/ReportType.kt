/*
 * Kinds of report; CLIENT_ERROR is the only constant.
 */
package constants

enum class ReportType {
    CLIENT_ERROR
}
