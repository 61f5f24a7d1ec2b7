package com.google.firebase.components;

// Stand-in for Firebase's ComponentRegistrar.
public interface ComponentRegistrar {
    java.util.List<components.ComponentInfo> getComponents();
}
