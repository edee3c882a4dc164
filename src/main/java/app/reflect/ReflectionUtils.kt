/*
 * Wraps Java reflection lookups and calls so that failures come back as null instead of
 * exceptions. Each method first asks CrashGuard whether this class is disabled and returns null if
 * so. Expected misses such as a class or method not being found are dropped silently, while any
 * other Throwable goes to CrashGuard.handleThrowable. Callers must treat null as "not available",
 * and cannot tell a missing member apart from a disabled guard.
 */
package app.reflect

import android.content.Context
import crashguard.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    @JvmStatic
    fun findClass(className: String): Class<*>? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) {
            return null
        }
        var clazz: Class<*>? = null
        try {
            clazz = Class.forName(className)
        } catch (ignored: ClassNotFoundException) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionUtils::class.java)
        }
        return clazz
    }

    @JvmStatic
    fun findClassWithContext(context: Context, className: String): Class<*>? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) {
            return null
        }
        var clazz: Class<*>? = null
        try {
            // The context's class loader may differ from the one Class.forName uses in findClass.
            val classLoader = context.classLoader
            clazz = classLoader.loadClass(className)
        } catch (ignored: ClassNotFoundException) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionUtils::class.java)
        }
        return clazz
    }

    @JvmStatic
    fun getDeclaredMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>?
    ): Method? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) {
            return null
        }
        var method: Method? = null
        try {
            // getDeclaredMethod finds methods of any visibility declared on clazz itself, but not
            // inherited ones.
            method = clazz.getDeclaredMethod(methodName, *parameterTypes)
        } catch (ignored: NoSuchMethodException) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionUtils::class.java)
        }
        return method
    }

    @JvmStatic
    fun getMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>?
    ): Method? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) {
            return null
        }
        var method: Method? = null
        try {
            // getMethod finds only public methods, including those inherited from superclasses and
            // interfaces.
            method = clazz.getMethod(methodName, *parameterTypes)
        } catch (ignored: NoSuchMethodException) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionUtils::class.java)
        }
        return method
    }

    @JvmStatic
    fun invokeMethodSafely(
        clazz: Class<*>,
        method: Method,
        receiver: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) {
            return null
        }
        var result: Any? = null
        try {
            // A null receiver stays null for static methods, and a receiver that is not a clazz
            // instance makes cast throw ClassCastException, which goes to CrashGuard.
            val receiverClazz = receiver?.let { clazz.cast(it) }
            // A null result can mean a void method, a null return or a swallowed access or
            // invocation failure.
            result = method.invoke(receiverClazz, *args)
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: InvocationTargetException) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ReflectionUtils::class.java)
        }
        return result
    }
}
