package app.robot

import android.content.Context
import android.graphics.Color
import app.data.CodeTable
import app.robot.AppPrefs as AppConfig
import app.robot.GeminiService as ChatRepository
import app.util.StringDecoder
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.core.AiRobotBean
import com.nornezo.aifox.core.AiRobotConfig
import com.nornezo.aifox.core.AiStyle
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import org.json.JSONArray
import androidx.annotation.Keep as ApiExposed

object RobotRepository {

    @JvmField
    val url: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var baseUrl: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val presetIds = arrayOf(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    var cache: RobotListState? = null

    fun init() {
        initCache()
        saveDefaults()
        fetchRobots()
    }

    fun fetchRobots() {
        val request = JsonArrayRequest(
            /* method = */ Request.Method.GET,
            /* url = */ url,
            /* jsonRequest = */ null,
            /* listener = */ { response -> parseRobots(response) },
            /* errorListener = */ { error -> onError(error) }
        )
        request.retryPolicy = DefaultRetryPolicy(30_000, 1, 1.0f)
        RequestQueues.getInstance(Utils.getApp()).add(request)
    }

    private fun parseRobots(array: JSONArray) {
        try {
            val robots = Gson().fromJson(
                array.toString(),
                Array<AiRobotBean>::class.java
            )
            ChatRepository.setPresetsFrom(robots)
        } catch (_: Throwable) {
            // Parsing error
        }
    }

    private fun onError(error: VolleyError) {
        // Could log or report error
    }

    fun saveDefaults() {
        val currentId = AppConfig.getStringOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (currentId == null) {
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppConfig.setStringOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    @ApiExposed
    fun findById(robotId: String): AiRobotConfig? =
        cache?.robotList?.find { it.id == robotId }

    @ApiExposed
    fun getNonGirlsRobots(): List<AiRobotConfig> {
        if (cache == null) initCache()
        return cache!!.robotList.filterNot { it.category == R.string.girls_id }
    }


    @ApiExposed
    fun randomExclusive(): AiRobotConfig {
        val list = cache?.robotList
        val allRobots = mutableListOf<AiRobotConfig>()

        list?.let {
            for (robot in it) {
                if (robot.exclusive != null) {
                    allRobots.add(robot)
                }
            }
        }

        return allRobots[Random.nextInt(allRobots.size)]
    }

    @ApiExposed
    fun listByCategory(category: RobotCategory): List<AiRobotConfig> {
        if (cache == null) initCache()
        val list = cache?.robotList ?: return emptyList()
        return list.filter { it.category == category.id }
    }


    @ApiExposed
    fun girlsRobots(): List<AiRobotConfig> {
        return listByCategory(RobotCategory(R.string.girls_id, 0))
    }


    fun getPresetRobots(): List<AiRobotConfig> {
        val girls = listByCategory(RobotCategory(R.string.girls_id, 0))
        return presetIds.mapNotNull { id -> girls.find { it.id == id } }
    }

    fun getFirstId(): String = girlsRobots()[0].id

    @ApiExposed
    fun defaultRobot(): AiRobotConfig =
        AiRobotConfig(
            id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            category = R.string.girls_id,
            shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            description = R.string.girl_details_jennifer,
            greetings = mutableListOf(
                R.string.opening_remarks_Jennifer_1,
                R.string.opening_remarks_Jennifer_2
            ),
            mainCategory = 0,
            style = AiStyle(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ),
            mipmapId = R.mipmap.jennifer_1,
            introductionID = R.string.introduction_jennifer,
            nameID = R.string.lable_jennifer,
            labelId = R.string.lable_home_jennifer,
            personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            secondaryCategory = R.string.girls_realism,
            age = 26,
        )

    @ApiExposed
    fun emmaRobot(): AiRobotConfig {
        return AiRobotConfig(
            id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            category = R.string.girls_id,
            shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            description = R.string.girl_details_1,
            greetings = mutableListOf(
                R.string.opening_remarks_emma1,
                R.string.opening_remarks_emma2
            ),
            mainCategory = 0,
            pickUpLines = listOf(
                R.string.Emma_1,
                R.string.Emma_2,
                R.string.Emma_3
            ),
            age = 20,
            style = AiStyle(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ),
            mipmapId = R.mipmap.home_large_4,
            introductionID = R.string.introduction_emme,
            nameID = R.string.lable_emme,
            labelId = R.string.lable_home_emme,
            personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            exclusive = listOf(
                R.string.exclusive_emma_1,
                R.string.exclusive_emma_2,
                R.string.exclusive_emma_3,
                R.string.exclusive_emma_4
            ),
            secondaryCategory = R.string.girls_realism,
        )
    }

    @ApiExposed
    fun isNameUnused(localNameKey: Int): Boolean =
        getNonGirlsRobots().none {
            CodeTable.getCode(it.name) == localNameKey
        }

    fun getMainCategories(): List<RobotCategory> {
        val categories = mutableListOf<RobotCategory>()
        categories.add(RobotCategory(R.string.boyfriend_id, 0))
        categories.add(RobotCategory(R.string.expert_id, 0))
        categories.add(RobotCategory(R.string.sm_id, 0))
        categories.add(RobotCategory(R.string.education_id, 0))
        categories.add(RobotCategory(R.string.fun_id, 0))
        categories.add(RobotCategory(R.string.work_id, 0))
        categories.add(RobotCategory(R.string.health_id, 0))
        return categories
    }

    fun getGirlFilters(): List<RobotCategory> {
        val filters = mutableListOf<RobotCategory>()
        filters.add(RobotCategory(R.string.all, 0))
        filters.add(RobotCategory(R.string.girls_realism, 0))
        filters.add(RobotCategory(R.string.girls_anime_game, 0))
        return filters
    }

    @ApiExposed
    fun filterByCategory(category: RobotCategory): List<AiRobotConfig> {
        if (category.id == R.string.all) {
            return getPresetRobots()
        }
        val girls = listByCategory(RobotCategory(R.string.girls_id, 0))
        val filtered = mutableListOf<AiRobotConfig>()
        val targetCategory = category.id
        for (robot in girls) {
            val robotCategory = robot.secondaryCategory
            if (robotCategory != null && targetCategory == robotCategory) {
                filtered.add(robot)
            }
        }
        return filtered
    }

    @Synchronized
    fun fetchAndStore(robotId: String, name: String, category: Int) {
        GlobalScope.launch(Dispatchers.IO) { }
    }

    @Synchronized
    fun saveSelectedId(robotId: String) {
        AppConfig.addFavorite(robotId)
    }

    @Synchronized
    fun isInPreferenceSet(robotId: String): Boolean {
        val favorites = AppConfig.getFavoriteSet() ?: return false
        for (id in favorites) {
            if (robotId == id) return true
        }
        return false
    }


    fun initCache() {
        if (cache != null) return
        val categories = mutableListOf<RobotCategory>()
        categories.add(RobotCategory(R.string.boyfriend_id, 0))
        categories.add(RobotCategory(R.string.expert_id, 0))
        categories.add(RobotCategory(R.string.sm_id, 0))
        categories.add(RobotCategory(R.string.education_id, 0))
        categories.add(RobotCategory(R.string.fun_id, 0))
        categories.add(RobotCategory(R.string.work_id, 0))
        categories.add(RobotCategory(R.string.health_id, 0))
        val robots = mutableListOf<AiRobotConfig>()

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_jennifer,
                greetings = mutableListOf(
                    R.string.opening_remarks_Jennifer_1,
                    R.string.opening_remarks_Jennifer_2
                ),
                mainCategory = 0,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_jennifer,
                mipmapId = R.mipmap.jennifer_1,
                nameID = R.string.lable_jennifer,
                labelId = R.string.lable_home_jennifer,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 26,
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_valerie,
                greetings = mutableListOf(
                    R.string.opening_remarks_Valerie1,
                    R.string.opening_remarks_Valerie2,
                    R.string.opening_remarks_Valerie3
                ),
                mainCategory = 0,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Valerie,
                mipmapId = R.mipmap.valerie_1,
                nameID = R.string.lable_Valerie,
                labelId = R.string.lable_home_Valerie,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 25,
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_maria,
                greetings = mutableListOf(
                    R.string.opening_remarks_Maria1,
                    R.string.opening_remarks_Maria2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_maria,
                mipmapId = R.mipmap.photo_maria,
                nameID = R.string.lable_maria,
                labelId = R.string.lable_home_maria,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 24,
                secondaryCategory = R.string.girls_realism,
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_1,
                greetings = mutableListOf(
                    R.string.opening_remarks_emma1,
                    R.string.opening_remarks_emma2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Emma_1,
                    R.string.Emma_2,
                    R.string.Emma_3
                ),
                age = 20,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_emme,
                mipmapId = R.mipmap.home_large_4,
                nameID = R.string.lable_emme,
                labelId = R.string.lable_home_emme,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                exclusive = listOf(
                    R.string.exclusive_emma_1,
                    R.string.exclusive_emma_2,
                    R.string.exclusive_emma_3,
                    R.string.exclusive_emma_4
                ),
                secondaryCategory = R.string.girls_realism,
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_9,
                greetings = mutableListOf(
                    R.string.opening_remarks_vivian1,
                    R.string.opening_remarks_vivian2
                ),
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                mainCategory = 0,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_vivian,
                mipmapId = R.mipmap.photo_vivian_home,
                nameID = R.string.lable_vivian,
                labelId = R.string.lable_home_vivian,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 22,
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_8,
                greetings = mutableListOf(
                    R.string.opening_remarks_elina1

                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_elina,
                mipmapId = R.mipmap.photo_elina_home,
                nameID = R.string.lable_elina,
                labelId = R.string.lable_home_elina,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 20,
                secondaryCategory = R.string.girls_realism,
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_2,
                greetings = mutableListOf(
                    R.string.opening_remarks_lily1,
                    R.string.opening_remarks_lily2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Lily_1,
                    R.string.Lily_2,
                    R.string.Lily_3
                ),
                age = 18,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_lily,
                mipmapId = R.mipmap.home_large_6,
                nameID = R.string.lable_lily,
                labelId = R.string.lable_home_lily,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                exclusive = listOf(
                    R.string.exclusive_lily_1,
                    R.string.exclusive_lily_2,
                    R.string.exclusive_lily_3,
                    R.string.exclusive_lily_4
                ),
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_3,
                greetings = mutableListOf(
                    R.string.opening_remarks_sophie1,
                    R.string.opening_remarks_sophie2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Sophie_1,
                    R.string.Sophie_2,
                    R.string.Sophie_3
                ),
                age = 19,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_sophie,
                mipmapId = R.mipmap.home_sophie,
                nameID = R.string.lable_sophie,
                labelId = R.string.lable_home_sophie,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                exclusive = listOf(
                    R.string.exclusive_sophie_1,
                    R.string.exclusive_sophie_2,
                    R.string.exclusive_sophie_3,
                    R.string.exclusive_sophie_4
                ),
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_4,
                greetings = mutableListOf(
                    R.string.opening_remarks_julia1,
                    R.string.opening_remarks_julia2
                ),
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                mainCategory = 0,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Julia,
                mipmapId = R.mipmap.home_large_17,
                nameID = R.string.lable_Julia,
                labelId = R.string.lable_home_Julia,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 23,
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_5,
                greetings = mutableListOf(
                    R.string.opening_remarks_olivia
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                age = 24,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_olivia,
                mipmapId = R.mipmap.photo_olivia_home,
                nameID = R.string.lable_olivia,
                labelId = R.string.lable_home_olivia,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                exclusive = listOf(
                    R.string.exclusive_olivia_1,
                    R.string.exclusive_olivia_2,
                    R.string.exclusive_olivia_3,
                ),
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_6,
                greetings = mutableListOf(
                    R.string.opening_remarks_avril1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                age = 19,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_avril,
                mipmapId = R.mipmap.photo_avril_home,
                nameID = R.string.lable_avril,
                labelId = R.string.lable_home_Avril,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_realism,
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_7,
                greetings = mutableListOf(
                    R.string.opening_remarks_stella1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Julia_1,
                    R.string.Julia_2,
                    R.string.Julia_3
                ),
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_stella,
                mipmapId = R.mipmap.photo_stella_home,
                nameID = R.string.lable_stella,
                labelId = R.string.lable_home_stella,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                age = 22,
                secondaryCategory = R.string.girls_realism,

                )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_10,
                greetings = mutableListOf(
                    R.string.welcome_furina
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Furina,
                mipmapId = R.mipmap.photo_furina_home,
                nameID = R.string.lable_genshin,
                labelId = R.string.lable_genshin,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_11,
                greetings = mutableListOf(
                    R.string.welcome_HuTao
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Hu_Tao,
                mipmapId = R.mipmap.photo_hutao_home,
                nameID = R.string.lable_genshin,
                labelId = R.string.lable_genshin,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_12,
                greetings = mutableListOf(
                    R.string.welcome_Yae_Miko
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Yae_Miko,
                mipmapId = R.mipmap.photo_yeamiko_home,
                nameID = R.string.lable_genshin,
                labelId = R.string.lable_genshin,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_14,
                greetings = mutableListOf(
                    R.string.welcome_Asuna_1,
                    R.string.welcome_Asuna_2
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_asuna,
                mipmapId = R.mipmap.photo_asuna_home,
                nameID = R.string.lable_sword,
                labelId = R.string.lable_sword,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_13,
                greetings = mutableListOf(
                    R.string.welcome_Mona
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_Mona,
                mipmapId = R.mipmap.photo_mona_home,
                nameID = R.string.lable_genshin,
                labelId = R.string.lable_genshin,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.girls_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.girl_details_15,
                greetings = mutableListOf(
                    R.string.welcome_Sis_Four_1,
                    R.string.welcome_Sis_Four_2
                ),
                mainCategory = 0,
                age = -1,
                style = AiStyle(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ),
                introductionID = R.string.introduction_six_four,
                mipmapId = R.mipmap.photo_sisfour_home,
                nameID = R.string.lable_black_myth,
                labelId = R.string.lable_black_myth,
                personality = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                secondaryCategory = R.string.girls_anime_game
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.boyfriend_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.boyfriends_details_1,
                greetings = mutableListOf(
                    R.string.boyfriends_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Ethan_1,
                    R.string.Ethan_2,
                    R.string.Ethan_3
                ),
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.boyfriend_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.boyfriends_details_2,
                greetings = mutableListOf(
                    R.string.boyfriends_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Connor_1,
                    R.string.Connor_2,
                    R.string.Connor_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.boyfriend_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.boyfriends_details_3,
                greetings = mutableListOf(
                    R.string.boyfriends_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Felix_1,
                    R.string.Felix_2,
                    R.string.Felix_3
                )
            )
        )

        //=========expert

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.expert_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.expert_details_1,
                greetings = mutableListOf(
                    R.string.expert_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.George_1,
                    R.string.George_2,
                    R.string.George_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.expert_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.expert_details_2,
                greetings = mutableListOf(
                    R.string.expert_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Zoe_1,
                    R.string.Zoe_2,
                    R.string.Zoe_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.expert_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.expert_details_3,
                greetings = mutableListOf(
                    R.string.expert_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Samuel_1,
                    R.string.Samuel_2,
                    R.string.Samuel_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.expert_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.expert_details_4,
                greetings = mutableListOf(
                    R.string.expert_welcome_4
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Henry_1,
                    R.string.Henry_2,
                    R.string.Henry_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.expert_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.expert_details_5,
                greetings = mutableListOf(
                    R.string.expert_welcome_5
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Yvonne_1,
                    R.string.Yvonne_2,
                    R.string.Yvonne_3
                )
            )
        )

        //===========SM

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.sm_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.sm_details_1,
                greetings = mutableListOf(
                    R.string.sm_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.James_1,
                    R.string.James_2,
                    R.string.James_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.sm_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.sm_details_2,
                greetings = mutableListOf(
                    R.string.sm_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Xena_1,
                    R.string.Xena_2,
                    R.string.Xena_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.sm_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.sm_details_3,
                greetings = mutableListOf(
                    R.string.sm_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Kevin_1,
                    R.string.Kevin_2,
                    R.string.Kevin_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.sm_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.sm_details_4,
                greetings = mutableListOf(
                    R.string.sm_welcome_4
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Liam_1,
                    R.string.Liam_2,
                    R.string.Liam_3
                )
            )
        )

        //===========education

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.education_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.education_details_1,
                greetings = mutableListOf(
                    R.string.education_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Nathan_1,
                    R.string.Nathan_2,
                    R.string.Nathan_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.education_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.education_details_2,
                greetings = mutableListOf(
                    R.string.education_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Sienna_1,
                    R.string.Sienna_2,
                    R.string.Sienna_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.education_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.education_details_3,
                greetings = mutableListOf(
                    R.string.education_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Victoria_1,
                    R.string.Victoria_2,
                    R.string.Victoria_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.education_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.education_details_4,
                greetings = mutableListOf(
                    R.string.education_welcome_4
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Oliver_1,
                    R.string.Oliver_2,
                    R.string.Oliver_3
                )
            )
        )

        //===================fun

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.fun_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.fun_details_1,
                greetings = mutableListOf(
                    R.string.fun_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Carter_1,
                    R.string.Carter_2,
                    R.string.Carter_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.fun_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.fun_details_2,
                greetings = mutableListOf(
                    R.string.fun_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Isabella_1,
                    R.string.Isabella_2,
                    R.string.Isabella_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.fun_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.fun_details_3,
                greetings = mutableListOf(
                    R.string.fun_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Wendy_1,
                    R.string.Wendy_2,
                    R.string.Wendy_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.fun_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.fun_details_4,
                greetings = mutableListOf(
                    R.string.fun_welcome_4
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Ulysses_1,
                    R.string.Ulysses_2,
                    R.string.Ulysses_3
                )
            )
        )

        //==============work

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.work_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.work_details_1,
                greetings = mutableListOf(
                    R.string.work_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Aaron_1,
                    R.string.Aaron_2,
                    R.string.Aaron_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.work_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.work_details_2,
                greetings = mutableListOf(
                    R.string.work_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Tiffany_1,
                    R.string.Tiffany_2,
                    R.string.Tiffany_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.work_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.work_details_3,
                greetings = mutableListOf(
                    R.string.work_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Xavier_1,
                    R.string.Xavier_2,
                    R.string.Xavier_3
                )
            )
        )

        //===============health

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.health_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.health_details_1,
                greetings = mutableListOf(
                    R.string.health_welcome_1
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Daniel_1,
                    R.string.Daniel_2,
                    R.string.Daniel_3
                )
            )
        )

        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.health_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.health_details_2,
                greetings = mutableListOf(
                    R.string.health_welcome_2
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Penelope_1,
                    R.string.Penelope_2,
                    R.string.Penelope_3
                )
            )
        )
        robots.add(
            AiRobotConfig(
                id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                category = R.string.health_id,
                shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                description = R.string.health_details_3,
                greetings = mutableListOf(
                    R.string.health_welcome_3
                ),
                mainCategory = 0,
                pickUpLines = listOf(
                    R.string.Quinn_1,
                    R.string.Quinn_2,
                    R.string.Quinn_3
                )
            )
        )

        val staticRobots = robots

        val girlDefault = AiRobotConfig(
            id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            imageUrl = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            category = R.string.girls_id,
            shortDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            description = R.string.girl_details_1,
            greetings = ArrayList(),
            mainCategory = 0,
            pickUpLines = null
        )

        cache = RobotListState(
            categories,
            staticRobots,
            girlDefault
        )

    }


    /**
     * Writes robot names to a file.
     */
    @Throws(IOException::class)
    fun writeRobotsToFile(context: Context, robots: List<AiRobotConfig>) {
        val fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use { stream ->
            var counter = 0
            for (robot in robots) {
                val line = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        robot.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (--counter)
                stream.write(line.toByteArray(Charsets.UTF_8))
                stream.write("\n".toByteArray(Charsets.UTF_8))
            }
        }
    }
}
