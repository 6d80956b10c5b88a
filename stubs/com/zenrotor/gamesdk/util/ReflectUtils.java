// Stand-in for the game SDK: reflection, handed on to jOOR.
package com.zenrotor.gamesdk.util;

import org.joor.Reflect;

public class ReflectUtils {
    private final Reflect reflect;

    private ReflectUtils(Reflect reflect) {
        this.reflect = reflect;
    }

    public static ReflectUtils reflect(String className, ClassLoader classLoader) {
        return new ReflectUtils(Reflect.onClass(className, classLoader));
    }

    public ReflectUtils method(String name, Object... args) {
        return new ReflectUtils(reflect.call(name, args));
    }
}
