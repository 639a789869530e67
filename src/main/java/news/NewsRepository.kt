package news

import app.report.HttpClientHolder
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.News
import okhttp3.Request
import org.json.JSONArray

/** Setting (page_default) with the news and weather server's address, e.g. http://127.0.0.1:8092. */
const val KEY_SERVER_URL = "key_news_weather_url"

/** GET on the news and weather server; null when no address is set or the request fails. */
internal fun serverGet(path: String): String? {
    val base = PreferenceHolder.getInstance(App.getApp()).preferences.getString(KEY_SERVER_URL, "")
    if (base.isNullOrEmpty()) return null
    return try {
        HttpClientHolder.getClient().newCall(Request.Builder().url(base + path).build()).execute().use {
            if (it.isSuccessful) it.body?.string() else null
        }
    } catch (e: Exception) {
        null
    }
}

/** The news list: pages of GET /news?page=N, kept in memory for the process. */
object NewsRepository {
    private val newsList = mutableListOf<News.Article>()
    private var nextPage = 0

    fun getNewsList(): List<News.Article> = newsList.toList()

    /** Fetches the next page; on the main thread the callback gets the whole list, or null on failure. */
    fun requestNews(callback: (List<News.Article>?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val page = serverGet("/news?page=$nextPage")?.let { parse(it) }
            withContext(Dispatchers.Main) {
                if (page != null) {
                    newsList.addAll(page)
                    nextPage++
                }
                callback(if (page == null) null else getNewsList())
            }
        }
    }

    @JvmStatic
    fun preload() {
        if (newsList.isEmpty()) requestNews {}
    }

    private fun parse(text: String): List<News.Article>? = try {
        val array = JSONArray(text)
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            News.Article().apply {
                title = o.optString("title")
                url = o.optString("url")
                date = o.optString("date")
                readCount = o.optInt("readCount")
                val pics = o.optJSONArray("images") ?: JSONArray()
                images = Array(pics.length()) { pics.getString(it) }
            }
        }
    } catch (e: Exception) {
        null
    }
}
