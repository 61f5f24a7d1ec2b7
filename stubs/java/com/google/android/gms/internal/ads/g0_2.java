package com.google.android.gms.internal.ads;

// Stand-in for media3's ExtensionLoader.ConstructorSupplier.
public interface g0_2 {
    java.lang.reflect.Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;
}
