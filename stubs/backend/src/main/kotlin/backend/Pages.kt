// Stand-in for the backend's web pages: the sign-in page at the root that the app's
// SSOLoginWebFragment opens (a plain form; a seeded shopper gets the "__Host-mons-sidp" session
// cookie the fragment looks for and is sent back to the root), plus the plain pages the app links
// to (announcement detail, KPI).
package backend

import java.net.URLDecoder
import java.util.UUID

internal class Pages(private val state: State) {

    /** The cookie SSO.MonsIdpCookies.AUTHENTICATION_SESSION names. */
    val sessionCookie = "__Host-mons-sidp"

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(title: String, body: String) =
        "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${esc(title)}</title></head><body>\n$body\n</body></html>\n"

    fun signInForm(query: String, error: String?) = page("Shopper sign-in", """
        <h1>Shopper sign-in</h1>
        ${error?.let { "<p id=\"error\" class=\"error\">${esc(it)}</p>" } ?: ""}
        <form action="/signin" method="post">
          <input type="hidden" name="return" value="${esc(query)}">
          <p><label for="login">Login</label> <input id="login" name="login" type="text" autocomplete="username"></p>
          <p><label for="password">Password</label> <input id="password" name="password" type="password" autocomplete="current-password"></p>
          <p><button type="submit">Sign in</button></p>
        </form>""".trimIndent())

    fun signedIn(shopper: Shopper) = page("Signed in", "<h1>Signed in</h1>\n<p id=\"shopper\">${esc(shopper.name)}</p>")

    fun announcement(id: String): String? {
        val a = state.announcements.firstOrNull { it.str("id") == id } ?: return null
        return page(a.str("title") ?: id, "<h1>${esc(a.str("title") ?: id)}</h1>\n<p>${esc(a.str("body") ?: "")}</p>")
    }

    fun kpi(shopper: Shopper?) = page("Performance", "<h1>Performance</h1>\n" +
        state.rewards[shopper?.id].orEmpty().joinToString("\n") { r ->
            val m = r.o("metricInfo"); "<p>${esc(m?.str("type") ?: "")}: ${m?.num("value") ?: ""}</p>"
        })

    /** A web tool opened from Home (drop-offs, stage tool, ...): the page runs in the app's web-app container.
     *  Opened for a pickup task (jobId, as the app adds it), it shows the task's customer and a form that completes it. */
    fun tool(name: String, jobId: String?): String {
        val t = state.dataTasks.firstOrNull { it.id == jobId } ?: return page(name, "<h1>${esc(name)}</h1>\n<p id=\"tool\">${esc(name)}</p>")
        val purchase = t.data.o("checkinPurchase")
        val lines = listOfNotNull(purchase?.str("customerName"), purchase?.str("orderId")?.let { "Order $it" }, t.data.str("parkingSpotId")?.let { "Parking spot $it" })
        return page(name, "<h1>${esc(name)}</h1>\n" + lines.joinToString("\n") { "<p>${esc(it)}</p>" } + "\n" +
            if (t.done) "<p id=\"done\">Handed over</p>"
            else "<form action=\"/tools/${esc(name)}?jobId=${esc(t.id)}\" method=\"post\"><button type=\"submit\">Handed over</button></form>")
    }

    fun storeMap(asin: String): String? {
        val p = state.product(asin) ?: return null
        val where = p.a("locations").objects().joinToString(", ") { "${it.str("name")} ${it.str("value")}" }
        return page("Store map", "<h1>${esc(p.str("title") ?: asin)}</h1>\n<p id=\"location\">${esc(where)}</p>")
    }

    fun account(shopper: Shopper?) = page("Account", "<h1>Account</h1>\n<p>${esc(shopper?.name ?: "Not signed in")}</p>\n<p><a href=\"/signout\">Sign out</a></p>" +
        (shopper?.let { "\n<form action=\"/signout\" method=\"post\"><button type=\"submit\">Sign out</button></form>" } ?: "") +
        (shopper?.let { "\n<form action=\"/auth/delete\" method=\"post\"><input type=\"hidden\" name=\"confirm\" value=\"yes\"><button type=\"submit\">Close my account</button></form>" } ?: ""))

    fun accountDeleted() = page("Account closed", "<h1>Account closed</h1>\n<p>Your shopper account is closed.</p>")

    fun form(body: String): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /** Returns the new session token for a seeded shopper's login and password, or null. */
    fun signIn(login: String?, password: String?): String? {
        val shopper = state.shoppers.firstOrNull { it.login == login && it.password == password && it.id !in state.closedAccounts } ?: return null
        val token = UUID.randomUUID().toString()
        state.sessions[token] = shopper.id
        return token
    }
}
