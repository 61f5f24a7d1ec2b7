package app.ads;

// An object handed out by a pool factory.
public final class e0_2 {
}
