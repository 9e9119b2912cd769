/*
 * Searches live object graphs by reflection for objects that match a condition, and returns each
 * hit together with the chain of steps that leads to it from the root. The public finders cover
 * several kinds of target: a class, a class loader type, equal objects, method names, strings,
 * URLs, and objects of given classes inside the mediation SDK. Each finder builds a predicate and
 * an expand filter, then hands them to either the recursive deepSearch or the queue-based
 * breadthSearch. Both searches walk list, array and map elements, and they walk fields only for
 * objects that the expand filter accepts. A per-call IdentityHashMap stops cycles from looping
 * forever.
 */
package com.jallenia.ad.gether.tool

import android.util.SparseArray
import com.bytedance.pangle.Zeus
import com.bytedance.pangle.plugin.Plugin
import com.bytedance.sdk.openadsdk.TTClientBidding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.Reference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

object Utils {
    private const val TAG = "Utils"

    /** BFS 节点：对象、深度、父节点及到达该对象的步骤 */
    private data class Node(val obj: Any, val depth: Int, val parent: Node?, val step: PathItem?)

    /** 广度优先查找 */
    private fun breadthSearch(
        o: Any?,
        maxDepth: Int,
        predict: (Any) -> Boolean,
        firstOnly: Boolean,
        keepShallowest: Boolean = false,
        expandFilter: (Any) -> Boolean,
        enqueueFilter: (Any) -> Boolean
    ): List<FindItem> {
        /**
         * Hits in discovery order; because the queue runs level by level, earlier hits are never
         * deeper than later ones.
         */
        val list = mutableListOf<FindItem>()   // 命中列表
        /**
         * Maps each object, by identity, to the depth at which it was first enqueued, so every
         * object enters the queue at most once.
         */
        val visitDepth = IdentityHashMap<Any, Int>()                     // key: 对象引用, value: 入队时的层级
        /**
         * The root is enqueued without passing enqueueFilter, so a root of any type is still
         * tested against predict.
         */
        val queue = ArrayDeque<Node>(256).apply {
            if (o != null) {
                addLast(Node(o, 0, /*parent=*/null, /*step=*/null))
                visitDepth[o] = 0
            }
        }       // BFS 队列

        while (true) {
            // Nodes keep a parent link instead of a copied path, so the path is rebuilt only when
            // a node is a hit.
            val cur = queue.removeFirstOrNull() ?: break

            val co = cur.obj
            // 命中检测
            if (predict(co)) {
                // 重建路径（从 cur 回溯到根）
                val path = ArrayList<PathItem>(cur.depth)
                // Walks the parent links until it reaches the root, whose step is null; the steps
                // come out leaf-first and are then reversed.
                var p: Node? = cur
                while (p != null && p.step != null) {
                    path.add(p.step)
                    p = p.parent
                }
                path.reverse()

                // Removes earlier hits that are equal by equals() and no shallower than this one,
                // so only the newest shallowest entry for an object remains.
                if (keepShallowest && list.isNotEmpty()) {
                    // 移除同一对象中不比当前路径更浅的已有结果
                    val it = list.iterator()
                    while (it.hasNext()) {
                        val f = it.next()
                        if (f.obj == co && f.depth >= cur.depth) {
                            it.remove()
                        }
                    }
                }
                list.add(FindItem(co, path))
                if (firstOnly) return list
                // A matched object is never expanded, so a hit can never appear nested inside
                // another hit.
                continue // 命中后不再向下扩展该分支
            }

            // Nodes at maxDepth are tested but not expanded; with maxDepth 0 only the root is
            // tested.
            if (cur.depth >= maxDepth) continue
            // 扩展子节点（深度+1）
            // List
            if (co is List<*>) {
                co.forEachIndexed { i, v ->
                    if (v != null) enqueue(enqueueFilter, visitDepth, cur, queue, v, PathItem(i, co, RefType.INDEX))
                }
                continue
            }

            // 数组
            if (co is Array<*>) {
                co.forEachIndexed { i, v ->
                    if (v != null) enqueue(enqueueFilter, visitDepth, cur, queue, v, PathItem(i, co, RefType.INDEX))
                }
                continue
            }

            // Map（键/值分别入队）
            if (co is Map<*, *>) {
                // Keys and values are enqueued as separate children; a null key or value is
                // skipped.
                for ((k, v) in co) {
                    if (k != null) enqueue(enqueueFilter, visitDepth, cur, queue, k, PathItem(k, co, RefType.MAP_KEY))
                    if (v != null) enqueue(enqueueFilter, visitDepth, cur, queue, v, PathItem(v, co, RefType.MAP_VAL))
                }
                continue
            }

            // SparseArray
            if (co is SparseArray<*>) {
                // The path step records the sparse key, not the position; for example, keys 5 and
                // 9 are recorded as 5 and 9, not as 0 and 1.
                for (i in 0 until co.size()) {
                    val k = co.keyAt(i)
                    val v = co.valueAt(i)
                    if (v != null) enqueue(enqueueFilter, visitDepth, cur, queue, v, PathItem(k, co, RefType.INDEX))
                }
                continue
            }

            // Only objects that are not collections reach this check, so expandFilter decides
            // whether their fields are reflected.
            if (!expandFilter(co)) {
                continue
            }

            // 项目对象：反射遍历字段
            for (f in getAllFields(co.javaClass)) {
                // Each field is read in its own runCatching, so a field that cannot be read or
                // made accessible is skipped while its siblings are still tried. getAllFields also
                // returns static fields, so static values become children too.
                runCatching {
                    f.isAccessible = true
                    val valAny = f.get(co) ?: return@runCatching
                    if (visitDepth.containsKey(valAny)) return@runCatching
                    // Fields declared in android.* classes are not followed, even when the
                    // object's own class lies outside that package.
                    if (!f.declaringClass.name.startsWith("android.")) {
                        enqueue(enqueueFilter, visitDepth, cur, queue, valAny, PathItem(f, co, RefType.FIELD))

                    }
                }
            }
        }
        return list
    }

    /**
     * Adds a child one level below node when c accepts it. Primitive-like values and empty
     * collections are dropped even after c accepts them, so they can be hits only when they are
     * the root.
     */
    private fun enqueue(
        c: (Any) -> Boolean,
        map: IdentityHashMap<Any, Int>,
        node: Node,
        p: ArrayDeque<Node>,
        o: Any,
        item: PathItem
    ) {
        if (c(o)) {
            if (o.isPrimitive()) return
            if (o is List<*> && o.isEmpty()) return
            if (o is Map<*, *> && o.isEmpty()) return
            if (o is Array<*> && o.isEmpty()) return
            if (o is SparseArray<*> && o.size() == 0) return
            // First enqueue wins; in level order that is the shallowest depth at which the object
            // is reached.
            val existed = map.containsKey(o)
            if (existed) return
            map[o] = node.depth + 1
            p.addLast(Node(o, node.depth + 1, node, item))
        }
    }

    /**
     * Calls every zero-argument method whose declared return type is exactly returnClz; subclasses
     * do not match. Methods come from the whole class chain, so a method and its override are both
     * invoked, each through virtual dispatch. Any exception is swallowed, and that method is then
     * missing from the result.
     */
    fun <T> callAllMethods(obj: Any, returnClz: Class<*>, publicOnly: Boolean = true): Map<Method, T> {
        val result = mutableMapOf<Method, T>()
        getAllMethods(obj.javaClass).forEach { method ->
            try {
                if (method.returnType != returnClz) {
                    return@forEach
                }
                if (method.parameterTypes.isNotEmpty()) {
                    return@forEach
                }
                if (publicOnly && !Modifier.isPublic(method.modifiers)) {
                    return@forEach
                }
                method.isAccessible = true
                // Because of erasure the cast to T is unchecked here, so a wrong T fails only
                // later, when the caller reads the value.
                result[method] = method.invoke(obj) as T
            } catch (e: Throwable) {
            }
        }
        return result
    }

    /**
     * 递归深度遍历。
     *
     * @param o 当前要处理的对象。
     * @param depth 当前对象在递归中的深度。
     * @param maxDepth 允许遍历的最大深度。
     * @param map 一个 IdentityHashMap，用于记录已访问过的对象及其深度，以防止在对象图中存在循环引用时发生无限循环。key是对象本身，value是已访问过该对象的最浅深度。
     * @param list 一个 FindItem 列表，用于存储所有找到的、满足 predict 条件的路径。
     * @param p 一个 PathItem 的双端队列，用于构建从根到当前节点的路径。
     * @param firstOnly 当前未使用，仅向下传递。
     * @param predict 一个函数，接收一个对象并返回一个布尔值，用于判断该对象是否是我们要找的目标。如果返回 true，则将当前路径添加到 list 中。
     */
    private fun deepSearch(
        o: Any?,
        depth: Int,
        maxDepth: Int,
        map: IdentityHashMap<Any, Int> /*obj -> depth*/,
        list: MutableList<FindItem>,
        p: ArrayDeque<PathItem>,
        firstOnly: Boolean,
        keepShallowest: Boolean = false,
        predict: (obj: Any) -> Boolean,
        expandFilter: (Any) -> Boolean
    ) {
        // 遍历过程中的异常不向外抛出，直接结束本层遍历
        runCatching {
            if (o == null) return
            // prev is the shallowest depth at which o was entered before. When o is reached again
            // at the same depth or deeper it is skipped, and when it is reached shallower it is
            // searched again. For example, an object first entered at depth 3 and later reached at
            // depth 1 is searched a second time with two more levels to spare.
            val prev = map[o]

            // ===== 前置检查（越界/循环） =====
            if (depth > maxDepth || (prev != null && prev <= depth)) {
                return
            }

            // ===== 标记访问 =====
            map[o] = depth

            // ===== 命中判定：命中就不再扩展该子树 =====
            if (predict(o)) {
                // This point is reached with prev non-null only when prev > depth, so earlier hits
                // of the same instance (by identity) that are deeper than this one are dropped.
                if (keepShallowest && list.isNotEmpty() && prev != null) {
                    val it = list.iterator()
                    while (it.hasNext()) {
                        val f = it.next()
                        if (f.obj === o && f.depth > depth) {
                            it.remove()
                        }
                    }
                }
                // p holds the steps from the root to o, so the hit stores a snapshot copy of it.
                list.add(FindItem(o, p.toList()))
                return
            }

            // At maxDepth the object can still match above but has no children searched.
            if (depth >= maxDepth) return
            // 进一步检测，是否是对应的属性或者数组
            if (o is List<*>) {
                for (i in o.indices) {
                    val childObj = o[i] ?: continue
                    // Each push is paired with a removeLast outside the runCatching, so p is
                    // restored even when the child search throws.
                    runCatching {
                        p.addLast(PathItem(i, o, RefType.INDEX))
                        deepSearch(childObj, depth + 1, maxDepth, map, list, p, firstOnly, keepShallowest, predict, expandFilter)
                    }
                    p.removeLast()
                }
            }

            if (o is Array<*>) {
                for (i in o.indices) {
                    val childObj = o[i] ?: continue
                    runCatching {
                        p.addLast(PathItem(i, o, RefType.INDEX))
                        deepSearch(childObj, depth + 1, maxDepth, map, list, p, firstOnly, keepShallowest, predict, expandFilter)
                    }
                    p.removeLast()
                }
            }
            // map 的键和值分别递归

            if (o is Map<*, *>) {
                // Keys and values are searched as separate children with their own path steps.
                for ((k, v) in o) {
                    if (k != null) {
                        runCatching {
                            p.addLast(PathItem(k, o, RefType.MAP_KEY))
                            deepSearch(k, depth + 1, maxDepth, map, list, p, firstOnly, keepShallowest, predict, expandFilter)
                        }
                        p.removeLast()
                    }
                    if (v != null) {
                        runCatching {
                            p.addLast(PathItem(v, o, RefType.MAP_VAL))
                            deepSearch(v, depth + 1, maxDepth, map, list, p, firstOnly, keepShallowest, predict, expandFilter)
                        }
                        p.removeLast()
                    }
                }
            }

            // After collection elements are handled, only objects that expandFilter accepts have
            // their fields walked; needStepClass rejects collections and strings, so their
            // internal fields are never reflected.
            if (!expandFilter(o)) {
                return
            }

            // 反射遍历字段
            for (f in getAllFields(o.javaClass)) {
                // The return inside this inline handler leaves the whole deepSearch call for o, so
                // one field that cannot be opened stops all remaining fields of that object.
                runCatching { f.isAccessible = true }.onFailure {
                    // 无法设置可访问时结束遍历
                    return
                }
                val isLambda = f.type.name.startsWith("kotlin.jvm.internal.Lambda")
                val fieldObj = runCatching { f.get(o) }.getOrNull() ?: continue
                val existingDepth = map[fieldObj]
                // Skips values already entered at depth + 1 or shallower before any step is
                // pushed; this matches the check made at the top of the recursive call.
                if (existingDepth != null && existingDepth <= depth + 1) continue
                if (f.declaringClass.name.startsWith("android.")) continue
                try {
                    // The finally pops the field step even when the recursion throws, keeping p
                    // aligned with the current depth.
                    p.addLast(PathItem(f, o, RefType.FIELD))
                    deepSearch(fieldObj, depth + 1, maxDepth, map, list, p, firstOnly, keepShallowest, predict, expandFilter)
                } catch (t: Throwable) {
                } finally {
                    runCatching { p.removeLast() }
                }
            }
        }
    }

    /** 在 plugin 中遍历查找 targetClass*/
    fun findAdClz(obj: TTClientBidding, maxDepth: Int= 4): List<Any>? {
        // Searches depth-first for a non-empty list with fewer than 10 elements in which every
        // element is a non-null business class with a superclass other than Object. Each element
        // must also hold, within one step, a value equal to one of the four given strings.
        var res = getClzPath(obj, List::class.java, maxDepth, true ) { obj ->
            obj is List<*>
                && obj.size < 10 && obj.isNotEmpty() && obj.all { it!=null && usefulClass(it::class.java) && it::class.java.superclass != null
                && it::class.java.superclass != Any::class.java
                && getObjectPath(it, listOf("baidu", "ks", "gdt", "pangle").toList(), 1, true).isNotEmpty() // 要有pangle/baidu等字符串
        }
        }
        // 目前只生成诊断信息，不返回结果
        res.forEach { item ->
            if (item.obj is List<*>) {
                "findAdClz: possible ad clz:${(item.obj as List<*>).getOrNull(0)?.javaClass?.superclass?.name}"
            }
        }
        // The matches only feed the diagnostic string built above; the method returns null in
        // every case.
        return null
    }

    /**
     * 深度优先遍历对象的字段，查找GroMore广告SDK中的目标对象。
     *
     * 只处理类型为业务类（见 usefulClass）的字段。
     * 字段值的类与`keyClass`中任何一个类兼容时，直接返回该字段值；
     * 否则在深度允许时，在该字段值上递归查找。
     *
     * 该过程在以下情况下会停止：
     * 1. 找到目标对象。
     * 2. 达到最大递归深度（`maxDepth`）。
     * 3. 处理完对象图中所有可访问的字段。
     *
     * @param obj 遍历开始的起始对象。
     * @param keyClass 包含目标广告类（例如，特定的Ad SDK实现）的列表。
     * @param maxDepth 递归的最大深度，以避免无限循环。
     * @param depth 当前的递归深度，由函数内部使用。
     * @return 如果找到，则返回匹配`keyClass`中任何一个类的对象，否则返回null。
     */
    fun findAdObjFromGromore(obj: Any, keyClass: List<Class<*>>, maxDepth:Int, depth: Int = 0): Any? {
        // A plain depth-first walk with no visited set, bounded only by depth. With maxDepth 2 it
        // checks the root's fields, then the fields of those values, and stops there. Exceptions
        // from reflection are not caught and reach the caller.
        if (depth >= maxDepth) {
            return null
        }

        // 反射展开对象字段
        for (field in getAllFields(obj.javaClass)) {
            // Fields are filtered by their declared type, but keyClass is tested against the
            // runtime class of the value.
            field.isAccessible = true
            val fieldTypeClass = field.type
            if (!usefulClass(fieldTypeClass)) {
                continue
            }

            // 获取字段的值
            val fieldValue = field.get(obj) ?: continue
            val fieldClz = fieldValue::class.java

            keyClass.forEach {
                if (it.isAssignableFrom(fieldClz)) {
                    return fieldValue
                }
            }
            // Recurses only while another level fits, so the first match in field order wins, even
            // if a shallower match exists under a later field.
            if (depth + 1 < maxDepth) {
                val result = findAdObjFromGromore(fieldValue, keyClass, maxDepth, depth + 1)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * 是否对对应的对象Step
     */
    private fun needStepClass(o: Any) = if (o.isPrimitive()) false else when {
        // JSONObject is checked first so its fields are walked despite its package. Strings and
        // collections are never field-walked, because the searches reach collection elements
        // directly. Classes from the listed system packages are also refused.
        o is JSONObject -> true
        o is List<*> || o is Map<*, *> || o is Array<*> || o is String || o is CharSequence -> false
        else -> {
            val name = o.javaClass.name
            !(name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")
                    || name.startsWith("javax.") || name.startsWith("kotlin.coroutines."))
        }
    }

    /***
     * 找到 gromore  SDK 中 广告数据对象
     * @param obj 需要遍历的对象
     * @param keyClass 对应需要找到的 className 的class
     * @param maxDepth 遍历深度
     */
    fun findAdObjFromGromore2(obj: Any, keyClass: List<Class<*>>, maxDepth: Int): Any? {
        // A hit must be a business class and an instance of at least one of the key classes.
        val p = { o1: Any ->
            keyClass.any {
                usefulClass(o1.javaClass) && it.isInstance(o1)
            }
        }
        val s = { o1: Any ->
            if (o1 is JSONObject || o1 is JSONArray) {
                false
            } else {
                needStepClass(o1)
            }
        }
        // Breadth-first with firstOnly, so the result is a hit at the smallest depth; among equal
        // depths, the one enqueued first wins.
        val res = breadthSearch(
            obj,
            maxDepth,
            p,
            true,
            false,
            s
        ) { obj ->
            when {
                // References are never enqueued, so weakly or softly held objects are not reached
                // through their Reference wrapper.
                obj is Reference<*> -> false  // 关键屏蔽
                obj is Array<*> || obj is List<*> || obj is Map<*, *> -> true
                else -> {
                    val clsName = obj::class.java.name
                    when {
                        clsName.startsWith("java.")   -> false
                        clsName.startsWith("kotlin.") -> false
                        clsName.startsWith("android.")-> false
                        clsName.startsWith("androidx.")-> false
                        obj.isPrimitive()             -> false
                        obj is String                 -> false
                        else                          -> true
                    }
                }
            }
        }
        if (res.isNotEmpty()) {
            // Returns null when nothing is found within maxDepth.
            return res.getOrNull(0)?.obj
        } else {
            return null
        }
    }

    /**
     * Collects declared fields of every class up to, but not including, Object, subclass first.
     * The list includes private and static fields, and a name hidden by a subclass appears once
     * per declaring class.
     */
    fun getAllFields(clz: Class<*>): MutableList<Field> {
        val result = mutableListOf<Field>()
        var tmp: Class<*>? = clz
        while (tmp != null && tmp != Any::class.java) {
            for (f in tmp.declaredFields) {
                result.add(f)
            }
            tmp = tmp.superclass
        }
        return result
    }

    /**
     * Same walk as getAllFields, for declared methods; overrides appear once per declaring class.
     */
    fun getAllMethods(clz: Class<out Any>): MutableList<Method> {
        val result = mutableListOf<Method>()
        var tmp: Class<*>? = clz
        while (tmp != null && tmp != Any::class.java) {
            for (f in tmp.declaredMethods) {
                result.add(f)
            }
            tmp= tmp.superclass
        }
        return result
    }

    fun getClassLoaderPath(
        obj: Any,
        targetClass: Class<*>,
        maxDepth: Int,
        useDeepSearch: Boolean = true,
        firstOnly: Boolean = true,
        keepShallowest: Boolean = false
    ): List<FindItem> {
        // Matches an object whose class was loaded by a loader of type targetClass or one of its
        // subtypes; the test looks at the loader's class, not at the object's own class.
        val predict = { obj:Any -> targetClass.isAssignableFrom(
            obj::class.java.classLoader!!::class.java)}

        val step = { o1: Any ->
            needStepClass(o1)
        }

        // The deep path reports every hit unless firstOnly is set, and keepShallowest prunes
        // deeper repeats of the same instance. The breadth path ignores keepShallowest.
        if (useDeepSearch) {
            val map = IdentityHashMap<Any, Int>()
            val list = mutableListOf<FindItem>()
            deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), firstOnly, keepShallowest, predict, step)
            return list
        } else {
            // Enqueue filter for the breadth path: collections are allowed, while references, JDK,
            // Kotlin, Android and primitive values are refused.
            val s = { obj: Any ->
                when {
                    obj is Reference<*> -> false
                    obj is Array<*> || obj is List<*> || obj is Map<*, *> -> true
                    else -> {
                        val clsName = obj::class.java.name
                        when {
                            clsName.startsWith("java.")   -> false
                            clsName.startsWith("kotlin.") -> false
                            clsName.startsWith("android.")-> false
                            clsName.startsWith("androidx.")-> false
                            obj.isPrimitive()             -> false  // 基础类型，跳过
                            obj is String                 -> false
                            else                          -> true
                        }
                    }
                }
            }

            return breadthSearch(
                obj,
                maxDepth,
                predict,
                firstOnly,
                false,
                step,
                s
            )
        }
    }

    fun getClzPath(obj: Any, classLoader: ClassLoader, targetClass: String, maxDepth: Int): List<FindItem>? {
        val clz: Class<*>? =
            try {
                // Only ClassNotFoundException becomes null; other loading errors propagate.
                classLoader.loadClass(targetClass)
            } catch (e: ClassNotFoundException) {
                return null
            }
        clz?.let {
            return getClzPath(obj, it, maxDepth)
        }
        return null
    }

    /** 查找类型为 targetClass 且满足 predict1 的对象路径 */
    fun getClzPath(
        obj: Any,
        targetClass: Class<*>,
        maxDepth: Int,
        useDeepSearch: Boolean = true,
        firstOnly: Boolean = false,
        keepShallowest: Boolean = false,
        predict1: (Any) -> Boolean = { true }
    ): List<FindItem> {
        // Target class and subtypes both match, and predict1 narrows the match further; the
        // default accepts every instance.
        val p = { o1: Any ->
            targetClass.isAssignableFrom(o1::class.java) && predict1(o1)
        }
        val s = { o1: Any ->
            needStepClass(o1)
        }

        // By default this runs depth-first and collects every hit.
        if (useDeepSearch) {
            val map = IdentityHashMap<Any, Int>()
            val list = mutableListOf<FindItem>()
            deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), firstOnly, keepShallowest, p, s)
            return list
        } else {
            return breadthSearch(
                obj,
                maxDepth,
                p,
                firstOnly,
                false,
                s
            ) { obj ->
                when {
                    // Unlike the other breadth filters, this one lets java.* and kotlin.* objects
                    // through, and blocks only atomics and Android classes.
                    obj is Reference<*> -> false  // 关键屏蔽
                    obj is Array<*> || obj is List<*> || obj is Map<*, *> -> true
                    else -> {
                        val clsName = obj::class.java.name
                        when {
                            clsName.startsWith("java.util.concurrent.atomic.")   -> false  // 屏蔽
                            clsName.startsWith("android.")-> false
                            clsName.startsWith("androidx.")-> false
                            obj.isPrimitive()             -> targetClass != String::class.java && targetClass != JSONObject::class.java && targetClass != JSONArray::class.java
                            obj is String                 -> false
                            else                          -> true
                        }
                    }
                }
            }
        }
    }

    /***
     * 根据方法名，查看方法名是否存在
     *
     */
    fun getMethodPath(obj: Any, methodName: String, maxDepth:Int, allMatch:Boolean = false, ignoreCase:Boolean = true): List<FindItem> {
        val map = IdentityHashMap<Any, Int>()
        val list = mutableListOf<FindItem>()
        // An object matches when any class in its chain declares a method whose name equals or
        // contains methodName. A collection can match too, and a match stops the search below it.
        val p = { o1: Any ->
            getAllMethods(o1.javaClass).any {
                if (allMatch) {
                    it.name.equals(methodName, ignoreCase)
                } else {
                    it.name.contains(methodName, ignoreCase)
                }
            }
        }
        val s = { o1: Any ->
            needStepClass(o1)
        }
        // Every visited object has its methods listed again, so the cost grows with the number of
        // objects visited, not the number of classes.
        deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), false, predict = p, expandFilter = s)
        return list
    }

    /** 查找与 targetObj 相等的对象路径 */
    fun getObjectPath(obj: Any, targetObj: Any, maxDepth: Int, useDeepSearch: Boolean = true): List<FindItem> {
        return getObjectPath(obj, listOf(targetObj), maxDepth, useDeepSearch)
    }

    /**
     * 获取 Pangle 插件的版本号。
     * 插件已安装且版本号不为 0 时返回插件版本，否则返回 apiVersionCode。
     *
     * @return Int 插件版本号，如果插件未找到，则返回 0。
     */
    fun getPanglePluginVersion(): Int {
        // A missing plugin yields 0.
        val plugin: Plugin? = Zeus.getPlugin("com.byted.pangle")
        if (plugin == null) {
            // 插件不存在
            return 0
        }
        // A non-zero version is used only when the plugin is also installed; otherwise
        // apiVersionCode is returned.
        return if (plugin.version != 0 && Zeus.isPluginInstalled("com.byted.pangle")) {
            plugin.version
        } else {
            plugin.apiVersionCode
        }
    }

    /***
     * 根据 字符串的内容，查找相关属性
     * @param fullMatch 是否整个字符串相等
     * @param ignoreCase 忽略大小写
     */
    fun getStringPath(obj: Any, keyword: String, maxDepth: Int, fullMatch: Boolean = false, ignoreCase: Boolean = true, keepShallowest: Boolean = false): List<FindItem> {
        val map = IdentityHashMap<Any, Int>()
        val list = mutableListOf<FindItem>()
        // Byte arrays are decoded as UTF-8 and JSON values are compared through toString(), so a
        // hit can be a whole JSON value, not just a string inside it.
        val p = { o1: Any ->
            if (fullMatch) {
                when (o1) {
                    is String -> o1.equals(keyword, ignoreCase)
                    is CharSequence -> o1.toString().equals(keyword, ignoreCase)  // 包括 StringBuilder, StringBuffer
                    is CharArray -> String(o1).equals(keyword, ignoreCase)
                    is ByteArray -> String(o1, Charsets.UTF_8).equals(keyword, ignoreCase)
                    is JSONObject, is JSONArray -> o1.toString().equals(keyword, ignoreCase)
                    else -> false
                }
            } else {
                when (o1) {
                    is CharArray -> String(o1).contains(keyword, ignoreCase)
                    is ByteArray -> String(o1, Charsets.UTF_8).contains(keyword, ignoreCase)
                    is JSONObject, is JSONArray -> o1.toString().contains(keyword, ignoreCase)
                    is String -> o1.contains(keyword, ignoreCase)
                    is CharSequence -> o1.contains(keyword, ignoreCase)  // 包括 StringBuilder, StringBuffer
                    else -> false
                }
            }
        }
        // JSON values are not field-walked here, which keeps a JSON hit from also reporting the
        // strings stored inside it.
        val s = { o1: Any ->
            if (o1 is JSONObject || o1 is JSONArray) {
                false
            } else {
                needStepClass(o1)
            }
        }
        deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), false, keepShallowest, predict = p, expandFilter = s)
        return list
    }

    /***
     * 查找以 http:// 或者 https:// 开头（且包含 keyword）的字符串
     * @param fetchCategory 是否自动获取url的类型
     * @param categories url 类型 筛选
     */
    fun getUrlPaths(obj: Any, keyword: String, maxDepth: Int, ignoreCase: Boolean = true, fetchCategory: Boolean=false, categories: Set<MediaCategory>?=null): List<FindItem> {
        val map = IdentityHashMap<Any, Int>()
        val list = mutableListOf<FindItem>()
        val p = { o1: Any ->
             val str = when (o1) {
                is String -> o1
                is CharSequence -> o1.toString()
                is CharArray -> String(o1)
                is ByteArray -> String(o1, Charsets.UTF_8)
                else -> null
            }
            str != null && (str.startsWith("http://") || str.startsWith("https://")) && !(keyword.isNotEmpty() && !str.contains(keyword, ignoreCase))
        }
        // JSONObject 和 JSONArray 一律展开，以查找其中的链接
        val s = { obj: Any ->
            if (obj is JSONObject || obj is JSONArray) {
                true
            } else {
                needStepClass(obj)
            }
        }
        // JSON values are field-walked so that the strings held inside them are reached.
        deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), firstOnly=false, keepShallowest = true, predict = p, expandFilter = s)

        // 按对象（equals）去重，保留路径最浅的
        val uniqueList = list.groupBy { it.obj }
            .map { (_, findItems) -> findItems.minByOrNull { it.depth }!! }
        // Hits are grouped by equals(), so the same URL text reached through different objects
        // collapses to its shallowest path; minByOrNull cannot be null because every group is
        // non-empty.
        var tmp = uniqueList

        if (fetchCategory) {
            // runBlocking holds the calling thread until every lookup ends. SupervisorJob keeps
            // one failure from cancelling the other lookups, but awaitAll rethrows that failure.
            runBlocking {
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val deferred = uniqueList.filter { it.isHttpUrl }.map {
                    scope.async {
                        it.asyncGetUrlMediaCategory()
                    }
                }
                deferred.awaitAll()
            }
            // Category filtering applies only when fetchCategory is set. An item whose mediaInfo
            // is null never matches, because categories holds only non-null values.
            if (categories != null) {
                tmp = tmp.filter {
                    categories.any { that -> that == it.mediaInfo?.category }
                }
            }
        }
        return tmp
    }

    /**
     * A shallow copy: nested JSONObject and JSONArray values, and JSONObject.NULL, are stored as
     * they are.
     */
    fun jsonObjectToMap(jsonObject: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        val keysItr: Iterator<String> = jsonObject.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // The key comes from the object's own key iterator, so this lookup finds a value for
            // every key.
            val value = jsonObject[key]
            map[key] = value
        }
        return map
    }

    /**
     * Reads every declared field of the bean's class chain, including static ones, into a map
     * keyed by field name.
     */
    fun toMap(bean: Any?): Map<String, Any?> {
        val result = HashMap<String, Any?>()

        // 提前返回：如果 bean 为 null，直接退出
        if (bean == null) {
            return result
        }

        var clazz: Class<*>? = bean.javaClass
        while (clazz != null) {
            for (field in clazz.declaredFields) {
                try {
                    field.isAccessible = true
                    // A superclass field with the same name as a subclass field is read later and
                    // overwrites the subclass value.
                    result[field.name] = field.get(bean)
                } catch (e: IllegalAccessException) {
                }
            }
            // Only IllegalAccessException is swallowed; any other reflection error propagates to
            // the caller.
            clazz = clazz.superclass
        }
        return result
    }

    fun getObjectPath(obj: Any, targetObjs: List<Any>, maxDepth: Int, useDeepSearch: Boolean = true): List<FindItem> {
        // Matching uses equals() through contains, so equal strings in different instances are all
        // reported.
        val p = { o1: Any ->
            targetObjs.contains(o1)
        }
        val s = { o1: Any ->
            needStepClass(o1)
        }

        // When any target comes from android, androidx or java.util, objects from those system
        // packages stay enqueueable, so the targets can be reached.
        val hasSysClz = targetObjs.any {
            val name = it::class.java.name
            name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.util.")
        }
        // When every target is a string, primitive values are not enqueued.
        val allString = targetObjs.all { it is String }

        if (useDeepSearch) {
            val map = IdentityHashMap<Any, Int>()
            val list = mutableListOf<FindItem>()
            deepSearch(obj, 0, maxDepth, map, list, ArrayDeque(maxDepth), false, predict = p, expandFilter = s)
            return list
        } else {
            // Collections are accepted before the Reference test, so a collection is enqueued even
            // if it is also a Reference.
            return breadthSearch(obj, maxDepth, p, false, false, s) { obj ->
                when {
                    obj is Array<*> || obj is List<*> || obj is Map<*, *> -> true
                    obj is Reference<*> -> false  // 关键屏蔽
                    else -> {
                        val clsName = obj::class.java.name
                        val regular = clsName.startsWith("java.util.concurrent.atomic.") || clsName.startsWith("android.") || clsName.startsWith("androidx.")
                        if (!hasSysClz) {
                            if (regular) {
                                return@breadthSearch false
                            }
                        }
                        if (allString) {
                            // 可能是字符串或者基础类型等,
                            if (obj.isPrimitive()) {
                                return@breadthSearch false
                            }
                        }
                        return@breadthSearch true
                    }
                }
            }
        }
    }

}

private fun Any.isPrimitive(): Boolean {
    // Covers boxed scalars and primitive arrays; searches use it to treat these as leaves.
    return this::class.java.isPrimitive || this is Int || this is Long || this is Float || this is Double
            || this is Boolean || this is Byte || this is Short || this is Char || this is IntArray
            || this is ByteArray || this is CharArray || this is BooleanArray || this is FloatArray
            || this is DoubleArray
}

// 判定是否为业务类（非基础类型、String 及系统包下的类）
private fun usefulClass(c: Class<*>): Boolean {
    // Array classes have names starting with "[", so arrays of any element type count as business
    // classes here; kotlin.* classes count as well.
    when {
        c.isPrimitive -> return false
        c == String::class.java -> return false
        c.name.startsWith("java.") -> return false
        c.name.startsWith("android.") -> return false
        c.name.startsWith("androidx.") -> return false
        c.name.startsWith("javax.") -> return false
        else -> return true
    }
}
