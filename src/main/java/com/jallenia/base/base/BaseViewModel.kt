package com.jallenia.base.base

import android.view.View
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base of the app's view models. R is the repository the model calls; it is made on first use from
 * the type argument a subclass gives (MonitorRepository, BaseRepository<*>), through its no-arg
 * constructor. A plain BaseViewModel<*> (screens that load nothing) has no repository.
 */
open class BaseViewModel<R> : ViewModel() {

    /**
     * Made on first access, not in the constructor. A repository type without a no-arg constructor
     * fails then, with NoSuchMethodException.
     */
    val repository: R by lazy { createRepository() }

    val requireRepository: R
        get() = repository

    @get:JvmName("api")
    val api: R
        get() = repository

    fun getApi(): R = repository

    // Feed ad views of BaseAdMultiItemQuickAdapter, kept by list position across rebinds.
    private val feedViews = mutableMapOf<String, View>()

    fun getFeedViews(): MutableMap<String, View> = feedViews

    @Suppress("UNCHECKED_CAST")
    private fun createRepository(): R {
        // Any class is accepted here, so the repository is the first concrete argument found from
        // the subclass upward.
        val cls = typeArgumentOf(javaClass, BaseViewModel::class.java) { true }
            ?: throw IllegalStateException("${javaClass.name} names no repository type")
        return cls.getDeclaredConstructor().newInstance() as R
    }
}

/**
 * The first class argument that [accept]s in the direct parameterization of [base]'s subclasses,
 * searched from [cls] up (so the most derived concrete argument wins); null when none is concrete.
 */
internal fun typeArgumentOf(cls: Class<*>, base: Class<*>, accept: (Class<*>) -> Boolean): Class<*>? {
    var c: Class<*>? = cls
    while (c != null && c != base) {
        val sup: Type? = c.genericSuperclass
        // Only superclasses within base's hierarchy are read, and unrelated generic parents are
        // passed over.
        if (sup is ParameterizedType && base.isAssignableFrom(sup.rawType as Class<*>)) {
            for (arg in sup.actualTypeArguments) {
                // An argument such as BaseRepository<Foo> yields its raw class. A type variable is
                // skipped, so the search moves one level up: for B : A<Repo>() with A<T> :
                // BaseViewModel<T>(), Repo is found at B.
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && accept(raw)) return raw
            }
        }
        c = c.superclass
    }
    return null
}
