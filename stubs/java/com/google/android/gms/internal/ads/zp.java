/*
 * Every setter ignores its input, and I, H and J return fresh default objects.
 */
package com.google.android.gms.internal.ads;

// Stand-in for Tink's parameters builder.
public class zp {
    public Object d;
    public Object e;

    public zp() {
    }

    public zp(Object tag) {
    }

    public void u(int size) {
    }

    public void r(int size) {
    }

    public void i(int size) {
    }

    public void v(int size) {
    }

    public void A(int size) {
    }

    public void j() {
    }

    public void y() {
    }

    public void z() {
    }

    public h41 I() {
        return new h41();
    }

    public j51 H() {
        return new j51();
    }

    public h91 J() {
        return new h91();
    }
}
