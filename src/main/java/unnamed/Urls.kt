/*
 * Holds the user-agreement page address: the url.userAgreement system property if set, else a
 * local default; code can replace it at run time.
 */
package unnamed

/**
 * The web pages the app opens. Like ApiClient.baseUrl, each address is a setting: a system
 * property, else the game-server stand-in on this machine, which serves the page. Code (tests) may
 * also set it.
 */
object Urls {
    @Volatile
    var userAgreementUrl: String =
        System.getProperty("url.userAgreement") ?: "http://127.0.0.1:8080/user-agreement.html"
}
