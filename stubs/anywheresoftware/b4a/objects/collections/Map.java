// Replacement (stubs/) of B4A's Map: holds a java.util.Map (Common.createMap fills it).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Declares no methods, unlike B4A's Map, which has its own Initialize, Put and Get.
 */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
}
