/*
 * Stand-in for the Placebook web service (the app's retrofit/PlacebookResponse.kt), which can't be
 * had here. A small HTTP server on the JDK's com.sun.net.httpserver that keeps real state in memory:
 * it starts from placebook-data.json beside this file (read from the project directory, the working
 * directory of Maven's runs), answers every endpoint the app's repository calls with the query
 * parameters and multipart parts it sends and the JSON keys of the app's models, "mails" its
 * verification codes into [PlacebookServer.outbox], and serves the starting images and the uploaded
 * files under /DynamicImages/. Errors reach the app as it reads them: a non-2xx status with an
 * APIError body ({"message": …}) for a malformed request, else a `message` list whose first
 * `webserviceMsg` is the reason ("wrongcode", "place doesn't exists", …).
 * PlacebookServer.start(port) (0: a free loopback port) runs it and points the app at it through the
 * system property "placebook.server" (host:port) that the app's utls.Links reads.
 */
package placebookserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class PlacebookServer(port: Int = 0, private val dir: File = File(DATA_DIR)) {

    /** A mail the server has "sent": the address and the code it carried. */
    data class Mail(val to: String, val code: String)

    private class ApiError(val status: Int, message: String) : Exception(message)
    private class Upload(val fileName: String, val bytes: ByteArray)
    private class Request(private val values: Map<String, String>, val files: Map<String, Upload>) {
        fun str(name: String) = values[name.lowercase()]?.trim()?.takeUnless { it == "null" } ?: ""
        fun int(name: String) = str(name).let {
            if (it.isEmpty()) 0 else it.toIntOrNull() ?: throw ApiError(400, "$name must be a number")
        }
        fun position(lat: String, lon: String) =
            str(lat).toDoubleOrNull()?.let { la -> str(lon).toDoubleOrNull()?.let { la to it } }
    }

    private val gson = Gson()
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private val uploads: File = Files.createTempDirectory("placebook-uploads").toFile()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Every code the server has mailed, oldest first. */
    val outbox = mutableListOf<Mail>()

    /** The base URL of the endpoints, ending in "/". */
    val url: String get() = "http://$address/"

    /** host:port, the form of the app's server setting. */
    val address: String get() = "127.0.0.1:${http.address.port}"

    fun stop() {
        http.stop(0)
        uploads.deleteRecursively()
        if (System.getProperty(SERVER_SETTING) == address) System.clearProperty(SERVER_SETTING)
    }

    /** The stored rows of one table of the data file (Users, Places, Media, Favorites, Orders, ContactMessages, …). */
    @Synchronized
    fun rows(table: String): List<JsonObject> = tables[table].orEmpty().map { it.deepCopy() }

    private val routes: Map<String, (Request) -> JsonObject> = mapOf(
        "login" to ::login, "signup" to ::signup, "validateemail" to ::validateEmail,
        "sendverificationcode" to ::sendVerificationCode, "checkverifypass" to ::checkVerifyPass,
        "updateuserpassword" to ::updateUserPassword, "updateuserstatus" to ::updateUserStatus,
        "updateprofile" to ::updateProfile, "getuserdata" to ::getUserData,
        "getallcountries" to { q -> countries(q, false) }, "getcountries" to { q -> countries(q, true) },
        "getplacescategories" to { q -> reference(q, "Categories", "categories") },
        "getplans" to { q -> reference(q, "Plans", "plans") },
        "getterms" to { q -> reference(q, "Terms", "terms") },
        "getaboutus" to { q -> reference(q, "AboutInfo", "aboutInfo") },
        "getcontactus" to { q -> reference(q, "ContactInfo", "contactInfo") },
        "getcreatepostinfo" to { q -> reference(q, "CreatePostInfo", "createPostInfo") },
        "getnearbyplaces2" to ::nearByPlaces, "getnearbyplaces3" to ::nearByPlaces,
        "getplacescount2" to { q -> message(matchingPlaces(q).size.toString()) },
        "getplacebyid" to ::placeByID, "getuserplace" to ::userPlace, "updateplace" to ::updatePlace,
        "addplacetofavorite" to ::addFavorite, "removeplacefromfavorite" to ::removeFavorite,
        "adduserviews" to ::addUserViews, "addbasicinformation" to ::addBasicInformation,
        "addpostmedia" to ::addPostMedia, "publishorder" to ::publishOrder,
        "sendcontactus" to ::sendContactUs, "validateinstagram" to ::validateInstagram
    )

    init {
        val data = JsonParser.parseString(File(dir, DATA_FILE).readText()).asJsonObject
        for ((name, rows) in data.entrySet()) tables[name] = rows.asJsonArray.map { it.asJsonObject }.toMutableList()
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.rawPath
            if (path.startsWith("/DynamicImages/")) return serveFile(exchange, decode(path.removePrefix("/")))
            val route = routes[path.substringAfterLast('/').lowercase()] ?: throw ApiError(404, "No endpoint $path")
            val request = if (exchange.requestMethod == "POST") multipart(exchange) else Request(query(exchange), emptyMap())
            200 to synchronized(this) { route(request) }
        } catch (e: ApiError) {
            e.status to JsonObject().apply { addProperty("message", e.message) }
        } catch (e: Exception) {
            500 to JsonObject().apply { addProperty("message", e.toString()) }
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(text: String): String =
        try { URLDecoder.decode(text, "UTF-8") } catch (e: IllegalArgumentException) { throw ApiError(400, "Bad encoding: $text") }

    private fun query(exchange: HttpExchange) = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')).lowercase() to decode(it.substringAfter('=', "")) }

    /** Reads a multipart/form-data body (as OkHttp writes it): text parts and file parts by name. */
    private fun multipart(exchange: HttpExchange): Request {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/form-data") || boundary.isEmpty()) throw ApiError(400, "multipart/form-data expected")
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val values = HashMap(query(exchange))
        val files = HashMap<String, Upload>()
        for (part in body.split("--$boundary").drop(1).takeWhile { !it.startsWith("--") }) {
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName != null) files[name] = Upload(fileName, content) else values[name.lowercase()] = String(content)
        }
        return Request(values, files)
    }

    /** Uploaded files first, then the starting images beside the data file. */
    private fun serveFile(exchange: HttpExchange, path: String) {
        val file = listOf(uploads, dir).map { File(it, path) }.firstOrNull { it.isFile && !path.contains("..") }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val type = if (file.extension.lowercase() == "png") "image/png" else "image/jpeg"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }

    // ---------------------------------------------------------------- rows

    // The models spell their keys in mixed case (ID, title, Priority …): a key is looked up ignoring case.
    private fun JsonObject.key(name: String) = keySet().firstOrNull { it.equals(name, true) } ?: name
    private fun JsonObject.str(name: String): String = get(key(name))?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun JsonObject.int(name: String): Int = str(name).toDoubleOrNull()?.toInt() ?: 0
    private fun JsonObject.set(name: String, value: Any?) = add(key(name), when {
        (get(key(name)) as? JsonPrimitive)?.isString == true || value == null -> JsonPrimitive(value?.toString() ?: "")
        value is Number -> JsonPrimitive(value)
        value is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    })

    private fun table(name: String) = tables.getOrPut(name) { mutableListOf() }

    /** A new row of a table with every key of its first row, at its empty value, and the next ID. */
    private fun newRow(name: String): JsonObject {
        val row = JsonObject()
        for ((key, value) in table(name).firstOrNull()?.entrySet().orEmpty()) {
            val p = value as? JsonPrimitive
            row.add(key, if (p == null || p.isString) JsonPrimitive("") else if (p.isBoolean) JsonPrimitive(false) else JsonPrimitive(0))
        }
        row.set("ID", (table(name).maxOfOrNull { it.int("ID") } ?: 0) + 1)
        if (row.size() == 1 || row.has(row.key("CreationDate"))) row.set("CreationDate", now())
        table(name).add(row)
        return row
    }

    private fun now(date: Date = Date()) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    private fun live(row: JsonObject) = row.int("Deleted") != 1
    private fun code() = (1000..9999).random().toString()

    private fun list(vararg lists: Pair<String, List<JsonObject>>) = JsonObject().apply {
        for ((key, rows) in lists) add(key, JsonArray().apply { rows.forEach { add(it) } })
    }

    /** The answer of an action endpoint, or the reason a data endpoint refused. */
    private fun message(text: String) = list("message" to listOf(JsonObject().apply { addProperty("webserviceMsg", text) }))

    // ---------------------------------------------------------------- users

    private fun user(id: Int) = table("Users").firstOrNull { it.int("ID") == id && live(it) }
    private fun userByEmail(email: String) =
        table("Users").firstOrNull { email.isNotEmpty() && it.str("email").equals(email, true) && live(it) }
    private fun socialUser(q: Request) = listOf("AID" to "appleID", "FID" to "facebookID", "GID" to "googleID")
        .firstOrNull { q.str(it.first).isNotEmpty() }
        ?.let { (param, key) -> table("Users").firstOrNull { it.str(key) == q.str(param) && live(it) } }
    private fun validEmail(email: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)
    private fun countryTitle(id: Int) = table("Countries").firstOrNull { it.int("ID") == id }?.str("title") ?: ""

    /** A user as the app receives it: without the password and the codes, which only the server checks. */
    private fun users(vararg rows: JsonObject) = list("users" to rows.map { row ->
        row.deepCopy().apply { remove(key("password")); remove(key("verifyKey")); remove(key("verifyKeyPassword")) }
    })

    private fun mail(to: String, code: String) {
        outbox.add(Mail(to, code))
        println("PlacebookServer: mailed code $code to $to")
    }

    private fun login(q: Request): JsonObject {
        val social = listOf("AID" to "appleID", "FID" to "facebookID", "GID" to "googleID").firstOrNull { q.str(it.first).isNotEmpty() }
        if (social == null) {
            if (q.str("Email").isEmpty()) throw ApiError(400, "Email and Password, or a social id, are required")
            val user = userByEmail(q.str("Email"))
            if (user == null || user.str("password") != q.str("Password")) return message("Wrong email or password")
            user.set("deviceID", q.str("DeviceID"))
            return users(user)
        }
        // A social sign-in finds its user by the social id, else joins the user of that email, else signs up.
        val email = q.str("SocialEmail")
        val user = socialUser(q) ?: userByEmail(email) ?: newRow("Users").apply {
            set("fullName", q.str("SocialFullName"))
            set("email", email)
            set("type", "Client")
            set("active", 1)
            set("verifyKey", code())
            set("status", if (email.isEmpty()) "NeedEmail" else "Active")
        }
        user.set(social.second, q.str(social.first))
        user.set("deviceID", q.str("DeviceID"))
        return users(user)
    }

    private fun signup(q: Request): JsonObject {
        val email = q.str("Email")
        when {
            q.str("FullName").isEmpty() -> return message("Full name is required")
            !validEmail(email) -> return message("Invalid email")
            q.str("Password").isEmpty() -> return message("Password is required")
            userByEmail(email) != null -> return message("Email already exists")
        }
        val user = newRow("Users").apply {
            set("fullName", q.str("FullName"))
            set("email", email)
            set("password", q.str("Password"))
            set("countryID", q.int("CountryID"))
            set("countryName", countryTitle(q.int("CountryID")))
            set("deviceID", q.str("DeviceID"))
            set("type", "Client")
            set("active", 1)
            set("status", "Email")
            set("verifyKey", code())
        }
        mail(email, user.str("verifyKey"))
        return users(user)
    }

    private fun validateEmail(q: Request) = message(when {
        !validEmail(q.str("Email")) -> "Invalid email"
        userByEmail(q.str("Email")) != null -> "Email already exists"
        else -> "success"
    })

    private fun sendVerificationCode(q: Request): JsonObject {
        val email = q.str("email")
        if (!validEmail(email)) return message("Invalid email")
        when (q.str("type")) {
            "email" -> userByEmail(email)?.let { mail(email, it.str("verifyKey")) } ?: return message("Email not found")
            "socialemail" -> {
                val user = socialUser(q) ?: return message("User not found")
                if (userByEmail(email).let { it != null && it !== user }) return message("Email already exists")
                mail(email, user.str("verifyKey"))
            }
            "password" -> {
                val user = userByEmail(email) ?: return message("Email not found")
                user.set("verifyKeyPassword", code())
                mail(email, user.str("verifyKeyPassword"))
            }
            else -> throw ApiError(400, "Unknown type ${q.str("type")}")
        }
        return message("success")
    }

    private fun resetCodeMatches(email: String, code: String) =
        userByEmail(email)?.takeIf { code.isNotEmpty() && it.str("verifyKeyPassword") == code }

    private fun checkVerifyPass(q: Request) =
        message(if (resetCodeMatches(q.str("email"), q.str("verifyPass")) != null) "success" else "wrongcode")

    private fun updateUserPassword(q: Request): JsonObject {
        val user = resetCodeMatches(q.str("Email"), q.str("verifyPass")) ?: return message("wrongcode")
        if (q.str("NewPassword").isEmpty()) return message("Password is required")
        user.set("password", q.str("NewPassword"))
        user.set("verifyKeyPassword", "")
        user.set("modificationDate", now())
        return users(user)
    }

    private fun updateUserStatus(q: Request): JsonObject {
        val user = user(q.int("MemberID")) ?: return message("User doesn't exists")
        if (q.str("VerifyKey").isEmpty() || q.str("VerifyKey") != user.str("verifyKey")) return message("wrongcode")
        val status = q.str("NewStatus")
        if (status !in listOf("Active", "Email", "NeedEmail", "Not Active")) return message("Invalid status")
        val email = q.str("Email")
        if (email.isNotEmpty()) {
            if (!validEmail(email)) return message("Invalid email")
            if (userByEmail(email).let { it != null && it !== user }) return message("Email already exists")
            user.set("email", email)
        }
        user.set("status", status)
        user.set("modificationDate", now())
        return users(user)
    }

    private fun updateProfile(q: Request): JsonObject {
        val user = user(q.int("MemberID")) ?: return message("User doesn't exists")
        val email = q.str("Email")
        when {
            q.str("FullName").isEmpty() -> return message("Full name is required")
            !validEmail(email) -> return message("Invalid email")
            userByEmail(email).let { it != null && it !== user } -> return message("Email already exists")
        }
        user.set("fullName", q.str("FullName"))
        user.set("email", email)
        user.set("countryID", q.int("CountryID"))
        user.set("countryName", countryTitle(q.int("CountryID")))
        user.set("modificationDate", now())
        return users(user)
    }

    private fun getUserData(q: Request) = user(q.int("MemberID"))?.let { users(it) } ?: message("User doesn't exists")

    // ---------------------------------------------------------------- reference data

    private fun inLanguage(table: String, q: Request) =
        table(table).filter { it.int("Language") == q.int("Language") && live(it) }

    /** A row is sent again only when it changed after the client's last sync (yyyy-MM-dd HH:mm:ss, as both write it). */
    private fun changedSince(row: JsonObject, q: Request) =
        maxOf(row.str("CreationDate"), row.str("ModificationDate")) > q.str("LastSyncedDate")

    private fun current(table: String, q: Request) =
        inLanguage(table, q).filter { (!it.has(it.key("Active")) || it.int("Active") == 1) && changedSince(it, q) }

    private fun reference(q: Request, table: String, key: String) = list(key to current(table, q).sortedBy { it.int("Priority") })

    /** All countries, or only those with listed places. */
    private fun countries(q: Request, withPlaces: Boolean): JsonObject {
        val used = table("Places").filter(::listed).map { it.int("countryID") }.toSet()
        return list("countries" to current("Countries", q).filter { !withPlaces || it.int("ID") in used })
    }

    // ---------------------------------------------------------------- places

    private fun listed(place: JsonObject) = live(place) && place.int("active") == 1
    private fun place(id: Int) = table("Places").firstOrNull { it.int("ID") == id && live(it) }
    private fun ownPlace(member: Int, id: Int = 0) = table("Places")
        .firstOrNull { live(it) && member > 0 && it.int("createdBy") == member && (id == 0 || it.int("ID") == id) }
    private fun favorites(member: Int) = table("Favorites").filter { it.int("MemberID") == member }.map { it.int("PlaceID") }.toSet()
    private fun media(place: Int) = table("Media").filter { it.int("recordID") == place && it.int("Active") == 1 }.sortedBy { it.int("Priority") }

    /** Great-circle distance in metres. */
    private fun metres(from: Pair<Double, Double>, place: JsonObject): Double {
        val lat = place.str("latitude").toDoubleOrNull() ?: return Double.MAX_VALUE
        val lon = place.str("longitude").toDoubleOrNull() ?: return Double.MAX_VALUE
        val dLat = Math.toRadians(lat - from.first)
        val dLon = Math.toRadians(lon - from.second)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(from.first)) * cos(Math.toRadians(lat)) * sin(dLon / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    /** A place as one member sees it: its layout by media count (1, 2, else 0: many), favourite flag, category icon, country, distance. */
    private fun shown(place: JsonObject, member: Int, from: Pair<Double, Double>?) = place.deepCopy().apply {
        val country = table("Countries").firstOrNull { it.int("ID") == place.int("countryID") && it.int("Language") == place.int("Language") }
        set("postsType", media(place.int("ID")).size.let { if (it == 1 || it == 2) it else 0 })
        set("isFavorite", if (place.int("ID") in favorites(member)) 1 else 0)
        set("categoryIcon", table("Categories").firstOrNull { it.int("ID") == place.int("categoryID") }?.str("icon"))
        set("countryTitle", country?.str("title"))
        set("country", country?.str("title"))
        set("distance", from?.let { metres(it, place).takeIf { d -> d < Double.MAX_VALUE }?.toLong()?.toString() } ?: "")
    }

    /** The listed places that the filters of a GetNearByPlaces/GetPlacesCount request let through. */
    private fun matchingPlaces(q: Request): List<JsonObject> {
        val categories = q.str("CategoryID").split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it > 0 }
        val text = q.str("SearchText").lowercase()
        val favorites = favorites(q.int("MemberID"))
        val code = q.str("Country")
        val countries = table("Countries").filter { it.str("countryCode").equals(code, true) }.map { it.int("ID") }
        return table("Places").filter { p ->
            listed(p) && p.int("Language") == q.int("Language") &&
                (categories.isEmpty() || p.int("categoryID") in categories) &&
                (q.int("OnlyFavorite") != 1 || p.int("ID") in favorites) &&
                (code.isEmpty() || p.int("countryID") in countries) &&
                (text.isEmpty() || listOf("title", "subtitle", "longDescription", "city", "street").any { p.str(it).lowercase().contains(text) })
        }
    }

    /** One page of places (PageSize, else 10): nearest first from the picked position, or shuffled by the Random seed, after `exclude` (or StartPos) rows. */
    private fun nearByPlaces(q: Request): JsonObject {
        val from = q.position("MyLat", "myLon")
        val seed = q.int("Random")
        val sorted = matchingPlaces(q).sortedWith(compareBy({ it.int("Priority") }, { it.int("ID") })).let { places ->
            when {
                seed > 0 -> places.shuffled(Random(seed))
                from != null -> places.sortedBy { metres(from, it) }
                else -> places
            }
        }
        val page = sorted.drop(maxOf(q.int("exclude"), q.int("StartPos"))).take(q.int("PageSize").takeIf { it > 0 } ?: PAGE_SIZE)
        val distanceFrom = q.position("GPSLat", "GPSLon") ?: from
        return list("places" to page.map { shown(it, q.int("MemberID"), distanceFrom) }, "media" to page.flatMap { media(it.int("ID")) })
    }

    private fun placeByID(q: Request): JsonObject {
        val place = place(q.int("PlaceID"))?.takeIf(::listed) ?: ownPlace(q.int("MemberID"), q.int("PlaceID"))
            ?: throw ApiError(404, "place not found or expired!")
        return list("places" to listOf(shown(place, q.int("MemberID"), null)), "media" to media(place.int("ID")))
    }

    private fun userPlace(q: Request): JsonObject {
        val place = ownPlace(q.int("memberID")) ?: return message("place doesn't exists")
        val id = place.int("ID")
        val views = JsonObject().apply { set("Views", place.int("viewed")); set("PlaceID", id) }
        return list("places" to listOf(shown(place, q.int("memberID"), null)), "media" to media(id),
            "Orders" to table("Orders").filter { it.int("PlaceID") == id }, "NbViews" to listOf(views))
    }

    private fun updatePlace(q: Request): JsonObject {
        val place = ownPlace(q.int("MemberID"), q.int("PlaceID")) ?: return message("place doesn't exists")
        place.set("phone", q.str("Phone"))
        place.set("website", q.str("Website"))
        place.set("longDescription", q.str("Description"))
        q.position("Lat", "Lon")?.let { place.set("latitude", q.str("Lat")); place.set("longitude", q.str("Lon")) }
        if (q.int("CountryID") > 0) place.set("countryID", q.int("CountryID"))
        place.set("city", q.str("City"))
        place.set("street", q.str("Street"))
        place.set("modificationDate", now())
        place.set("modifiedBy", q.int("MemberID"))
        return message("success")
    }

    private fun addFavorite(q: Request): JsonObject {
        val member = q.int("MemberID")
        if (user(member) == null) return message("User doesn't exists")
        if (place(q.int("PlaceID"))?.let(::listed) != true) return message("place doesn't exists")
        if (q.int("PlaceID") !in favorites(member)) newRow("Favorites").apply { set("MemberID", member); set("PlaceID", q.int("PlaceID")) }
        return message("success")
    }

    private fun removeFavorite(q: Request): JsonObject {
        if (user(q.int("MemberID")) == null) return message("User doesn't exists")
        table("Favorites").removeAll { it.int("MemberID") == q.int("MemberID") && it.int("PlaceID") == q.int("PlaceID") }
        return message("success")
    }

    private fun addUserViews(q: Request): JsonObject {
        val place = place(q.int("PlaceID")) ?: return message("place doesn't exists")
        place.set("viewed", place.int("viewed") + 1)
        return message("success")
    }

    private fun store(upload: Upload, name: String): String {
        val file = File(uploads, "DynamicImages/Places/$name.${upload.fileName.substringAfterLast('.', "jpg")}")
        file.parentFile.mkdirs()
        file.writeBytes(upload.bytes)
        return file.name
    }

    /** Creates the member's place, or changes its name, category, Instagram account and logo. */
    private fun addBasicInformation(q: Request): JsonObject {
        val member = q.int("member_id")
        val user = user(member) ?: return message("User doesn't exists")
        if (q.str("place_name").isEmpty()) return message("Place name is required")
        if (table("Categories").none { it.int("ID") == q.int("category_id") }) return message("Category doesn't exists")
        val place = if (q.int("place_id") > 0) ownPlace(member, q.int("place_id")) ?: return message("place doesn't exists")
        else ownPlace(member) ?: newRow("Places").apply {
            set("Language", 1)
            set("createdBy", member)
            set("countryID", user.int("countryID"))
            set("createdByUserType", user.str("type"))
        }
        place.set("title", q.str("place_name"))
        place.set("categoryID", q.int("category_id"))
        place.set("instagram", q.str("instagram"))
        q.files.values.firstOrNull()?.let { place.set("thumbnail", store(it, "logo${place.int("ID")}-${System.nanoTime()}")) }
        place.set("modificationDate", now())
        return list("places" to listOf(shown(place, member, null)))
    }

    /** Stores an image as the media of a place in the given slot, replacing the slot's former image. */
    private fun addPostMedia(q: Request): JsonObject {
        val upload = q.files.values.firstOrNull() ?: throw ApiError(400, "An image file is required")
        val place = place(q.int("place_id")) ?: return message("place doesn't exists")
        val slot = q.int("place_media_id")
        val media = table("Media").firstOrNull { it.int("recordID") == place.int("ID") && it.int("Priority") == slot }
            ?: newRow("Media").apply { set("recordID", place.int("ID")); set("Priority", slot); set("Active", 1) }
        val name = store(upload, "place${place.int("ID")}-${media.int("ID")}-${System.nanoTime()}")
        media.set("picture", name)
        media.set("Thumbnail", name)
        media.set("FileSize", upload.bytes.size)
        return list("media" to listOf(media))
    }

    /** Publishes the member's place under a plan until the plan's months run out. */
    private fun publishOrder(q: Request): JsonObject {
        val place = ownPlace(q.int("MemberID"), q.int("placeID")) ?: return message("place doesn't exists")
        val plan = inLanguage("Plans", q).firstOrNull { it.int("ID") == q.int("PlanID") } ?: return message("plan doesn't exists")
        val expiry = Calendar.getInstance().apply { add(Calendar.MONTH, plan.int("monthsDuration")) }.time
        val order = newRow("Orders").apply {
            set("HID", table("Orders").count { it.int("PlaceID") == place.int("ID") } + 1)
            set("PlanID", plan.int("ID"))
            set("PlaceID", place.int("ID"))
            set("ExpiryDate", now(expiry))
        }
        place.set("active", 1)
        place.set("isApproved", 1)
        place.set("lastApprovalDate", now())
        return list("orders" to listOf(order)).apply { add("message", message("success").get("message")) }
    }

    private fun sendContactUs(q: Request): JsonObject {
        when {
            q.str("Message").isEmpty() -> return message("Message is required")
            !validEmail(q.str("Email")) -> return message("Invalid email")
        }
        newRow("ContactMessages").apply {
            for (name in listOf("MemberID", "CountryID")) set(name, q.int(name))
            for (name in listOf("FullName", "Email", "Message")) set(name, q.str(name))
        }
        return message("success")
    }

    /** An account name is valid once, on one place. */
    private fun validateInstagram(q: Request): JsonObject {
        val account = q.str("instagram").substringAfterLast("instagram.com/").trim('/', '@', ' ')
        return message(when {
            !Regex("[A-Za-z0-9._]{1,30}").matches(account) -> "Invalid instagram account"
            table("Places").any { live(it) && it.int("ID") != q.int("PlaceID") &&
                it.str("instagram").substringAfterLast("instagram.com/").trim('/', '@', ' ').equals(account, true) } ->
                "Instagram account already used"
            else -> "success"
        })
    }

    companion object {
        const val DATA_DIR = "stubs/placebookserver"
        const val DATA_FILE = "placebook-data.json"
        const val PAGE_SIZE = 10
        const val SERVER_SETTING = "placebook.server"

        /** Starts a server with the starting data on a loopback port (0: a free one) and points the app at it. */
        fun start(port: Int = 0) = PlacebookServer(port).also { System.setProperty(SERVER_SETTING, it.address) }

        /** Runs the server until the process is stopped: `... placebookserver.PlacebookServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("Placebook stand-in server listening at ${server.url}")
        }
    }
}
