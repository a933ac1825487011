// Replacement (stubs/) of B4A's Reflection library: fields and methods of Target by name, with
// parameter types named as "java.lang.int".
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        for (Class<?> primitive : new Class<?>[] {int.class, boolean.class, float.class, long.class, double.class})
            if (name.equals("java.lang." + primitive.getName()))
                return primitive;
        return Class.forName(name);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Activity GetActivity(BA ba) {
        return ba.currentActivity();
    }

    /** Calls the method with one argument given as a string and converted to the named type. */
    public Object RunMethod2(String method, String arg, String typeName) throws Exception {
        Class<?> t = type(typeName);
        Object value = t == boolean.class ? Boolean.valueOf(arg) : t == int.class ? Integer.valueOf(arg) : t == float.class ? Float.valueOf(arg) : arg;
        return RunMethod4(method, new Object[] {value}, new String[] {typeName});
    }

    public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++)
            types[i] = type(typeNames[i]);
        return Target.getClass().getMethod(method, types).invoke(Target, args);
    }
}
