// Replacement (stubs/) of B4A's JavaObject: fields and methods called by name with reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity where there is one, else the application context. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentActivity() != null ? ba.currentActivity() : BA.applicationContext);
        return this;
    }

    /** Wraps the class itself, for its static fields and methods. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        if (target instanceof Class)
            return ((Class<?>) target).getField(field).get(null);
        return target.getClass().getField(field).get(target);
    }

    /** Calls the public method of that name that takes these arguments. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        int count = args == null ? 0 : args.length;
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != count)
                continue;
            try {
                return m.invoke(target, args);
            } catch (IllegalArgumentException wrongTypes) {
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(method, args));
        return result;
    }
}
