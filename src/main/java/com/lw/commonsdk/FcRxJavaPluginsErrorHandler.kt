/*
 * Consumes RxJava errors, silently dropping those whose type matches an ignored class, or where
 * any member of a composite matches, and printing and logging all others. accept hands the
 * decision to handle, which unwraps the error and inspects it, and handle asks isIgnore about each
 * throwable.
 */
package com.lw.commonsdk

import com.blankj.utilcode.util.LogUtils

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

class FcRxJavaPluginsErrorHandler(private val ignores: Set<Class<out Throwable>>) : Consumer<Throwable> {

        override fun accept(throwable: Throwable?) {
            if (throwable == null) return
            if (handle(throwable)) {
                return
            }
            throwable.printStackTrace()
            LogUtils.e("RxJava", "Undeliverable exception caught", throwable)
        }

        private fun handle(throwable: Throwable?): Boolean {
            var e: Throwable? = throwable
            // Only one level of wrapping is removed, and an undeliverable wrapper with no cause is
            // swallowed.
            if (e is UndeliverableException) {
                e = e.cause
            }
            if (e == null) return true

            if (e is CompositeException) {
                var emptyCount = 0
                for (t in e.exceptions) {
                    if (t == null) {
                        emptyCount++
                        continue
                    }
                    if (isIgnore(t)) {
                        return true
                    }
                }
                // This also returns true for an empty composite, since a count of 0 equals a size
                // of 0.
                if (emptyCount == e.exceptions.size) {
                    return true
                }
            } else if (isIgnore(e)) {
                return true
            }
            return false
        }

        private fun isIgnore(e: Throwable): Boolean {
            val cls: Class<out Any> = e.javaClass
            for (ignoreClz in ignores) {
                // Because the check uses assignability, subclasses of an ignored class are dropped
                // too.
                if (ignoreClz.isAssignableFrom(cls)) {
                    return true
                }
            }
            return false
        }
    }
