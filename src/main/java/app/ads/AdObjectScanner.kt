package app.ads

import app.util.StringDecoder
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Обход графа объектов рекламы через рефлексию для извлечения AdValue3.
 */
object AdObjectScanner {

    val adVersions = mapOf(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to KeyHolder(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    )

    val enumClassName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getSdkVersion(): String? = runCatching {
        val v = MobileAds.getVersion()
        "${v.majorVersion}.${v.minorVersion}.${v.microVersion}"
    }.getOrNull()

    fun findAdInfo(ad: Ad, shouldContinue: () -> Boolean): AdValue3? {
        if (!shouldContinue()) return null

        val version = getSdkVersion()

        // ── Приоритетный путь по версии SDK ──
        val priorityInfo = version?.let { adVersions[it] }?.let { holder ->
            val target = holder.key
            val visited = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            val queue = ArrayDeque<Any>()
            queue.add(ad)
            var nodeCount = 0
            val maxNodes = 4_000
            var found: Any? = null

            while (queue.isNotEmpty() && nodeCount < maxNodes && shouldContinue()) {
                val current = queue.removeFirst()
                if (!visited.add(current)) continue
                nodeCount++
                if (current.javaClass.name == target) { found = current; break }
                enqueueChildren(current, queue, shouldContinue)
            }

            found?.let {
                val keyName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val callback = runCatching {
                    val f = it.javaClass.getDeclaredField(keyName)
                    f.isAccessible = true
                    f.get(it)
                }.getOrNull()
                callback?.let { cb -> extractInfo(cb, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + version, shouldContinue) }
            }
        }
        if (priorityInfo != null) return priorityInfo

        if (!shouldContinue()) return null

        // ── Поиск поля с заданным именем в каждом узле графа ──
        val visited = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        val queue = ArrayDeque<Any>()
        queue.add(ad)
        var nodeCount = 0
        val maxNodes = 6_000

        while (queue.isNotEmpty() && nodeCount < maxNodes && shouldContinue()) {
            val current = queue.removeFirst()
            if (!visited.add(current)) continue
            nodeCount++

            val adInfoField = runCatching {
                current.javaClass.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }.getOrNull()
            if (adInfoField != null && !Modifier.isStatic(adInfoField.modifiers)) {
                val fieldType = adInfoField.type
                if (hasInfoFields(fieldType, shouldContinue)) {
                    val fieldValue = runCatching { adInfoField.isAccessible = true; adInfoField.get(current) }.getOrNull()
                    if (fieldValue != null) {
                        val path = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .append(current.javaClass.simpleName)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .toString()
                        val info = extractInfo(fieldValue, path, shouldContinue)
                        if (info != null) return info
                    }
                }
            }
            enqueueChildren(current, queue, shouldContinue)
        }

        if (!shouldContinue()) return null

        // ── Финальный fallback: ищем любой объект с подходящим набором полей ──
        val genericVisited = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        val genericQueue = ArrayDeque<Any>()
        genericQueue.add(ad)
        var genericNodeCount = 0
        val genericMaxNodes = 6_000

        while (genericQueue.isNotEmpty() && genericNodeCount < genericMaxNodes && shouldContinue()) {
            val current = genericQueue.removeFirst()
            if (!genericVisited.add(current)) continue
            genericNodeCount++

            if (hasInfoFields(current.javaClass, shouldContinue)) {
                val simpleName = current.javaClass.simpleName
                val path = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + simpleName
                val info = extractInfo(current, path, shouldContinue)
                if (info != null) return info
            }
            enqueueChildren(current, genericQueue, shouldContinue)
        }

        // Ни один из проходов ничего не нашёл
        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return null
    }

    /** Собирает AdValue3 из первых найденных нестатических полей long, String и enum-поля нужного типа. */
    fun extractInfo(
        obj: Any,
        callbackInfo: String,
        shouldContinue: () -> Boolean
    ): AdValue3? {
        var clazz: Class<*>? = obj.javaClass
        var foundMicros: Long? = null
        var foundPrecision = -1
        var foundCurrency: String? = null
        var hops = 0
        while (clazz != null && clazz != Any::class.java && hops++ < 4 && shouldContinue()) {
            for (field in clazz.declaredFields) {
                if (!shouldContinue()) return null
                if (Modifier.isStatic(field.modifiers)) continue
                val type = field.type
                when {
                    type == Long::class.javaPrimitiveType && foundMicros == null -> {
                        foundMicros = runCatching { field.isAccessible = true; field.getLong(obj) }.getOrNull()
                    }
                    type == String::class.java && foundCurrency == null -> {
                        foundCurrency = runCatching { field.isAccessible = true; field.get(obj) as? String }.getOrNull()
                    }
                    type.name == enumClassName && foundPrecision < 0 -> {
                        foundPrecision = runCatching {
                            field.isAccessible = true
                            (field.get(obj) as? Enum<*>)?.ordinal ?: -1
                        }.getOrDefault(-1)
                    }
                }
            }
            clazz = clazz.superclass
        }
        return foundMicros?.let { AdValue3(it, foundCurrency, foundPrecision, callbackInfo) }
    }

    /** Добавляет в очередь дочерние объекты из полей, пропуская исключённые типы. */
    fun enqueueChildren(current: Any, queue: ArrayDeque<Any>, shouldContinue: () -> Boolean) {
        val fields = ArrayList<Field>(4)
        var clazz: Class<*>? = current.javaClass
        var hops = 0
        collect@ while (clazz != null && clazz != Any::class.java && hops++ < 8 && shouldContinue()) {
            for (field in clazz.declaredFields) {
                if (!shouldContinue()) break@collect
                if (Modifier.isStatic(field.modifiers)) continue
                runCatching { field.isAccessible = true; fields.add(field) }
            }
            clazz = clazz.superclass
        }
        fields.forEach { field ->
            if (!shouldContinue()) return
            val value = runCatching { field.get(current) }.getOrNull() ?: return@forEach
            if (isExcludedType(value)) return@forEach

            when (value) {
                is Iterable<*> -> value.forEach { item ->
                    if (!shouldContinue()) return
                    if (item != null && !isExcludedType(item)) queue.add(item)
                }
                is Map<*, *> -> value.values.forEach { item ->
                    if (!shouldContinue()) return
                    if (item != null && !isExcludedType(item)) queue.add(item)
                }
                else -> queue.add(value)
            }
        }
    }

    /**
     * Проверяем, есть ли в классе (или одном из первых суперклассов) ровно 4 нестатических поля,
     * среди которых ровно одно long, ровно одно String и ровно одно типа enumClassName.
     */
    fun hasInfoFields(cls: Class<*>?, shouldContinue: () -> Boolean): Boolean {
        var clazz: Class<*>? = cls
        var hops = 0
        while (clazz != null && clazz != Any::class.java && hops++ < 4 && shouldContinue()) {
            val instanceFields = clazz.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
            if (instanceFields.size == 4) {
                val types = instanceFields.map { it.type }
                val longCount   = types.count { it == Long::class.javaPrimitiveType }
                val stringCount = types.count { it == String::class.java }
                val enumCount   = types.count { it.name == enumClassName }
                if (longCount == 1 && stringCount == 1 && enumCount == 1) return true
            }
            clazz = clazz.superclass
        }
        return false
    }

    fun isExcludedType(o: Any): Boolean {
        val n = o.javaClass.name
        return n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                n.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
